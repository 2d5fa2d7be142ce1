/*
 * Same counting scheme as RateHelper, but the prompt invites the user to share the app: OK stores
 * a shared flag and hands off to WebUtils.shareApp. Its flag and counter keys differ from
 * RateHelper's, so the two prompts count independently.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.torvonor.abc02.R;

public abstract class ShareHelper {

  private static void saveSharedFlag(Activity a, boolean r) {
    PreferenceManager.getDefaultSharedPreferences(a).edit().putBoolean("sharecom.superlandpro.retrolandpro.retrogame", r).commit();
  }
  /**
   * Non-cancelable; Later leaves the flag unset, so the prompt returns after another triggerCount
   * calls.
   */
  private static void showShareDialog(final Activity a, final boolean setShared) {
    try {
      AlertDialog.Builder b = new AlertDialog.Builder(a);
      b.setTitle(R.string.share_title).setMessage(R.string.share_message)
          .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              if (setShared) {
                saveSharedFlag(a, true);
              }
              WebUtils.shareApp(a);
            }
          }).setNegativeButton(R.string.later, null).setCancelable(false).create().show();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * Passing false clears the flag, which resumes counting in countSharePrompt.
   */
  static void setSharedFlag(Activity a, boolean r) {
    saveSharedFlag(a, r);
  }
  public static void countSharePrompt(final Activity a, int triggerCount) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
    if (prefs.getBoolean("sharecom.superlandpro.retrolandpro.retrogame", false)) {
      return;
    }
    // The prompt shows once every triggerCount calls until the user has shared
    String countPrefkey = "com.superlandpro.retrolandpro.retrogameshare" + triggerCount;
    // The counter defaults to 1 and resets to 1 after the dialog shows. With triggerCount 5, the
    // dialog appears on the 5th, 10th and 15th calls until the user shares.
    int count = prefs.getInt(countPrefkey, 1);
    if (count == triggerCount) {
      showShareDialog(a, true);
      count = 1;
    } else {
      count++;
    }
    prefs.edit().putInt(countPrefkey, count).commit();
  }
}
