/*
 * Checks the counting prompts of RateHelper and ShareHelper. Each call counts, and the dialog
 * appears on every threshold-th call. Cancel lets the prompt return after another full count,
 * while OK stores a per-app flag that stops further prompts. OK on the rate prompt opens the store
 * app, or any handler of the listing when the store app is missing; OK on the share prompt starts
 * a share chooser.
 */
package app.dialog;

import static app.dialog.DialogUtilsTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PromptsTest {

  /** On a device without the store app. */
  public static class NoStoreActivity extends AppCompatActivity {
    @Override
    public void startActivity(Intent intent) {
      // Throws for intents aimed at the store app package, as on a device without it; other
      // intents start normally.
      if ("com.android.vending".equals(intent.getPackage())) {
        throw new ActivityNotFoundException();
      }
      super.startActivity(intent);
    }
  }

  private static AlertDialog shown() {
    // Idles first, so any dialog posted to the main looper is shown before the check.
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
  }

  private static boolean flag(Activity a, String what) {
    // The stored key is the prompt name followed by the app's package name.
    return PreferenceManager.getDefaultSharedPreferences(a)
        .getBoolean(what + "com.superlandpro.retrolandpro.retrogame", false);
  }

  private static void rate(Activity a, int times) {
    for (int i = 0; i < times; i++) {
      // Threshold 3: a prompt is due on every third call.
      RateHelper.countRatePrompt(a, "Racing", 3);
    }
  }

  @Test
  public void rateShowsEveryThirdCallUntilOkOpensTheStoreApp() {
    Activity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    for (int round = 0; round < 2; round++) {
      rate(a, 2);
      assertNull(shown());
      rate(a, 1);
      TextView title = shown().findViewById(androidx.appcompat.R.id.alertTitle);
      assertEquals("Enjoying Racing?", title.getText().toString());
      // Round 0 cancels, so the flag stays false and the prompt returns after three more calls;
      // round 1 presses OK and sets the flag.
      click(round == 0 ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_POSITIVE);
      assertEquals(round == 1, flag(a, "rate"));
    }
    Intent store = shadowOf(a).getNextStartedActivity();
    assertEquals("com.android.vending", store.getPackage());
    assertEquals(RateHelper.STORE_LISTING, store.getDataString());
    // With the flag set, another full count of three shows nothing.
    rate(a, 3);
    assertNull(shown());
  }

  @Test
  public void rateOkOpensTheListingInAnyHandlerWithoutTheStoreApp() {
    Activity a = Robolectric.buildActivity(NoStoreActivity.class).setup().get();
    RateHelper.countRatePrompt(a, "Racing", 1);
    click(AlertDialog.BUTTON_POSITIVE);
    Intent view = shadowOf(a).getNextStartedActivity();
    // No package on the intent means any app that handles the listing URL may open it.
    assertNull(view.getPackage());
    assertEquals(RateHelper.STORE_LISTING, view.getDataString());
  }

  @Test
  public void shareShowsEverySecondCallUntilOkStartsTheChooser() {
    Activity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    for (int round = 0; round < 2; round++) {
      ShareHelper.countSharePrompt(a, 2);
      assertNull(shown());
      ShareHelper.countSharePrompt(a, 2);
      click(round == 0 ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_POSITIVE);
      assertEquals(round == 1, flag(a, "share"));
    }
    Intent chooser = shadowOf(a).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals(RateHelper.STORE_LISTING, send.getStringExtra(Intent.EXTRA_TEXT));
    ShareHelper.countSharePrompt(a, 2);
    ShareHelper.countSharePrompt(a, 2);
    assertNull(shown());
  }
}
