/*
 * Checks the premium gates in DialogUtils. A guarded item asks a non-premium user to upgrade, and
 * OK opens the store listing. Unguarded items and premium users go straight to the link. The
 * watch-video dialog reports false without an activity or for premium users, rewards on OK, and
 * sends the negative button to the store.
 */
package app.dialog;

import static app.dialog.DialogUtilsTest.click;
import static app.dialog.DialogUtilsTest.message;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;
import com.torvonor.abc02.R;
import java.util.ArrayList;
import java.util.List;
import model.Item;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

  private final Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
  private final ShadowActivity shadow = shadowOf(activity);
  /**
   * Collects every RewardCallback result in order, so a test can assert what was reported and how
   * often.
   */
  private final List<Boolean> results = new ArrayList<>();

  @After
  public void forgetGuardedIds() {
    // premiumIds is static and shared by all tests, so an id added here would otherwise gate items
    // in later tests.
    PremiumManager.premiumIds.clear();
  }

  private void setPremium() {
    // commit writes synchronously, so the next isPremium read already sees true.
    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putBoolean(PremiumManager.PREMIUM_KEY, true).commit();
  }

  private void assertStoreListingOpened() {
    Intent intent = shadow.getNextStartedActivity();
    assertEquals("com.android.vending", intent.getPackage());
    assertEquals(RateHelper.STORE_LISTING, intent.getDataString());
    // Exactly one activity must have been started.
    assertNull(shadow.getNextStartedActivity());
  }

  @Test
  public void guardedItemAsksNonPremiumUserToUpgrade() {
    PremiumManager.premiumIds.add(7);
    DialogUtils.showGuardedDialog(activity, new Item(7, "https://game.example/7"));
    // Guarded id 7 and no premium flag: only a dialog appears until OK is pressed.
    assertNull(shadow.getNextStartedActivity());
    click(AlertDialog.BUTTON_POSITIVE);
    assertStoreListingOpened();
  }

  @Test
  public void unguardedItemOrPremiumUserOpensTheLink() {
    PremiumManager.premiumIds.add(7);
    DialogUtils.showGuardedDialog(activity, new Item(8, "https://game.example/8"));
    assertEquals("https://game.example/8", shadow.getNextStartedActivity().getDataString());
    setPremium();
    DialogUtils.showGuardedDialog(activity, new Item(7, "https://game.example/7"));
    assertEquals("https://game.example/7", shadow.getNextStartedActivity().getDataString());
    assertTrue(ShadowDialog.getShownDialogs().isEmpty());
  }

  @Test
  public void watchVideoNeedsActivityAndNoPremium() {
    DialogUtils.showWatchVideoDialog(null, results::add, false);
    setPremium();
    DialogUtils.showWatchVideoDialog(activity, results::add, false);
    // Neither call shows a dialog; each reports false at once.
    assertEquals(List.of(false, false), results);
    assertTrue(ShadowDialog.getShownDialogs().isEmpty());
  }

  @Test
  public void watchVideoRewardsAndGoPremiumOpensStore() {
    DialogUtils.showWatchVideoDialog(activity, results::add, true);
    assertEquals(activity.getString(R.string.watch_video_again_message), message());
    click(AlertDialog.BUTTON_POSITIVE);
    assertEquals(List.of(true), results);
    assertEquals("com.google.android.gms.ads.AdActivity", shadow.getNextStartedActivity().getComponent().getClassName());
    DialogUtils.showWatchVideoDialog(activity, results::add, false);
    assertEquals(activity.getString(R.string.watch_video_message), message());
    // The negative button leads to the store and adds no result.
    click(AlertDialog.BUTTON_NEGATIVE);
    assertStoreListingOpened();
    assertEquals(List.of(true), results);
  }
}
