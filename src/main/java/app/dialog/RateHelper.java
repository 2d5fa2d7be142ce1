/*
 * Counts calls and, on every triggerCount-th call, asks the user to rate the app. Tapping OK
 * stores a rated flag and opens the store listing, after which countRatePrompt returns early and
 * counting stops. The flag and the per-threshold counters live in default SharedPreferences.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.torvonor.abc02.R;

public abstract class RateHelper {

  static final String STORE_LISTING = "https://play.google.com/store/apps/details?id=com.superlandpro.retrolandpro.retrogame";

  /**
   * Tries the listing restricted to the com.android.vending package first. If startActivity
   * throws, for example because that app is absent, it retries with any handler of the URL, and a
   * second failure is ignored.
   */
  private static void openStoreListing(Activity a) {
    Uri marketUri = Uri.parse(STORE_LISTING);
    try {
      Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
      intent.setPackage("com.android.vending");
      a.startActivity(intent);
    } catch (Exception e1) {
      try {
        Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
        a.startActivity(intent);
      } catch (Exception e2) {
      }
    }
  }

  public static void countRatePrompt(final Activity a, final String feature, int triggerCount) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
    if (prefs.getBoolean("ratecom.superlandpro.retrolandpro.retrogame", false)) {
      return;
    }
    // The prompt shows once every triggerCount calls until the user has rated
    String countPrefkey = "com.superlandpro.retrolandpro.retrogametrue" + triggerCount;
    // The counter starts at 1 and its key includes triggerCount, so different thresholds keep
    // separate counters. With triggerCount 3, a stored 1 becomes 2, then 2 becomes 3, and at 3 the
    // dialog shows and the count resets to 1. With triggerCount 1, every call shows the dialog.
    int count = prefs.getInt(countPrefkey, 1);
    if (count == triggerCount) {
      showRateDialog(a, feature, true);
      count = 1;
    } else {
      count++;
    }
    prefs.edit().putInt(countPrefkey, count).commit();
  }

  private static void saveRatedFlag(Activity a, boolean r) {
    PreferenceManager.getDefaultSharedPreferences(a).edit().putBoolean("ratecom.superlandpro.retrolandpro.retrogame", r).commit();
  }

  /**
   * setCancelable(false) leaves only OK and Later to close it; Later stores nothing, so prompting
   * resumes in the next cycle.
   */
  private static void showRateDialog(final Activity a, String feature, final boolean setRated) {
    try {
      String title = a.getString(R.string.rate_title, feature);
      AlertDialog.Builder b = new AlertDialog.Builder(a);
      b.setTitle(title).setMessage(R.string.rate_message)
          .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              if (setRated) {
                saveRatedFlag(a, true);
              }
              openRateFallback(a);
            }
          }).setNegativeButton(R.string.later, null).setCancelable(false).create().show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  static void openRateFallback(Activity a) {
    openStoreListing(a);
  }
  /**
   * Passing false clears the flag, so countRatePrompt starts counting again.
   */
  static void setRatedFlag(Activity a, boolean r) {
    saveRatedFlag(a, r);
  }
}
