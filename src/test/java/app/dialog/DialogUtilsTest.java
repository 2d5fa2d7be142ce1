/*
 * Drives DialogUtils under Robolectric against one set-up activity. Dialog buttons are pressed
 * through the shared click helper and shown text is read through message; PremiumTest and
 * PromptsTest also import both helpers. Each test shows a dialog, toast, popup or toolbar,
 * triggers it, then checks the resulting intent, callback count, view state or conversion.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.torvonor.abc02.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DialogUtilsTest {

  /**
   * setup runs the activity through create, start and resume, so dialogs and the toolbar have a
   * live window.
   */
  private final AppCompatActivity activity =
      Robolectric.buildActivity(AppCompatActivity.class).setup().get();

  static void click(int button) {
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
    // Idling runs what the click posted to the main looper, so started intents and callbacks are
    // in place before the caller asserts.
    shadowOf(Looper.getMainLooper()).idle();
  }

  static String message() {
    return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
  }

  @Test
  public void agreementShowsUntilAgreed() {
    // Trace: cancel leaves agreed at 0, and the next call shows a second dialog. OK runs the
    // listener once, and the third call runs it again without a dialog, so agreed ends at 2 with
    // still only two dialogs shown.
    int[] agreed = {0};
    AgreementListener listener = () -> agreed[0]++;
    DialogUtils.showAgreementDialog(activity, listener);
    click(AlertDialog.BUTTON_NEGATIVE);
    DialogUtils.showAgreementDialog(activity, listener);
    assertEquals(2, ShadowDialog.getShownDialogs().size());
    assertEquals(0, agreed[0]);
    click(AlertDialog.BUTTON_POSITIVE);
    DialogUtils.showAgreementDialog(activity, listener);
    assertEquals(2, agreed[0]);
    assertEquals(2, ShadowDialog.getShownDialogs().size());
  }

  @Test
  public void confirmOkRunsCallback() {
    boolean[] ran = {false};
    // OK must invoke the click listener passed in.
    DialogUtils.showConfirmDialog(activity, android.R.string.ok, "Sure?", (d, w) -> ran[0] = true);
    click(AlertDialog.BUTTON_POSITIVE);
    assertTrue(ran[0]);
  }

  @Test
  public void dialogButtonsStartTheirIntents() {
    DialogUtils.showLinkTipDialog(activity);
    click(AlertDialog.BUTTON_POSITIVE);
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, intent.getAction());
    assertEquals("https://blog.example/?p=622", intent.getDataString());
    DialogUtils.showBlogTipDialog(activity);
    click(AlertDialog.BUTTON_POSITIVE);
    assertEquals("https://blog.example/?p=583", shadowOf(activity).getNextStartedActivity().getDataString());
    // Each Wi-Fi state picks its own message, yet OK opens the Wi-Fi settings screen either way.
    for (boolean on : new boolean[] {true, false}) {
      DialogUtils.showWifiDialog(activity, on);
      assertEquals(activity.getString(on ? R.string.wifi_enabled_message : R.string.wifi_disabled_message), message());
      click(AlertDialog.BUTTON_POSITIVE);
      assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }
  }

  @Test
  public void shortToastShowsAtOnceToastOnMainLooper() {
    DialogUtils.showShortToast(activity, R.string.tip);
    assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    // showToast posts to the main looper, so the count stays at 1 until idle runs it.
    DialogUtils.showToast(activity, R.string.loading);
    assertEquals(1, ShadowToast.shownToastCount());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.loading), ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void loadingPopupShowsTextAndObeysTouchOutside() {
    // The touch-outside flag follows the argument, and dismissing the returned popup must close
    // its dialog.
    for (boolean outside : new boolean[] {true, false}) {
      com.lxj.xpopup.core.a_2 popup = DialogUtils.showLoadingPopup(activity, outside);
      Dialog dialog = ShadowDialog.getLatestDialog();
      assertEquals(activity.getString(R.string.loading), message());
      assertEquals(outside, shadowOf(dialog).isCancelableOnTouchOutside());
      popup.dismiss();
      assertFalse(dialog.isShowing());
    }
  }

  @Test
  public void toolbarShowsBackArrowOnlyWhenAsked() {
    for (boolean back : new boolean[] {false, true}) {
      DialogUtils.setupToolbar(activity, new Toolbar(activity), back);
      assertEquals(back, (activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
    }
  }

  @Test
  public void checkedChipIsTheOnlyUnclickableOne() {
    ChipGroup group = new ChipGroup(activity);
    group.setSingleSelection(true);
    Chip[] chips = new Chip[3];
    for (int i = 0; i < 3; i++) {
      chips[i] = new Chip(activity);
      chips[i].setId(i + 1);
      chips[i].setCheckable(true);
      group.addView(chips[i]);
    }
    // Chips have ids 1 to 3; checking index 0 and then index 1 must leave only the checked chip
    // unclickable.
    for (int checked = 0; checked < 2; checked++) {
      group.check(checked + 1);
      DialogUtils.updateChipSelection(group);
      for (int i = 0; i < 3; i++) assertEquals(i != checked, chips[i].isClickable());
    }
    // With nothing checked, updateChipSelection is expected to leave the last state: chip 0
    // clickable, chip 1 not.
    group.clearCheck();
    DialogUtils.updateChipSelection(group);
    assertTrue(chips[0].isClickable() && !chips[1].isClickable());
  }

  @Test
  @Config(qualifiers = "xhdpi")
  public void dpToPxScalesByDensity() {
    // xhdpi has density 2, so 16 dp is 16 × 2 = 32 px.
    assertEquals(32f, DialogUtils.dpToPx(activity, 16), 0.001f);
  }
}
