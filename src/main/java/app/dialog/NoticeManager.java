/*
 * Fetches a notice as JSON on a background thread and, when it is still current and not yet
 * acknowledged, shows it in a dialog on the UI thread. Acknowledgement is a boolean in default
 * SharedPreferences keyed by the notice id, written when the user taps OK, which also opens the
 * notice URL. Any fetch, parse or display failure is caught and printed, and the notice is then
 * not shown.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class NoticeManager {

    /**
     * Thin entry point to buildNoticeDialog; expects the UI thread, which checkRemoteNotice
     * arranges.
     */
    static void showNotice(Activity a, String noticeId, String title, String msg, String url, SharedPreferences prefs) {
        buildNoticeDialog(a, noticeId, title, msg, url, prefs);
    }
    public static void checkRemoteNotice(Activity a) {
        // The fetch and parse run on this new thread, off the caller's. getString and getLong
        // throw JSONException when a key is missing, and the outer catch absorbs it.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject jsonObj = new JSONObject(WebUtils.fetch("https://notice.example/cfg/n/a"));
                    String noticeNo = jsonObj.getString("no");
                    String url = jsonObj.getString("url");
                    // Notices that refer to this app itself are skipped
                    if ((!TextUtils.isEmpty(noticeNo) && noticeNo.contains("com.superlandpro.retrolandpro.retrogame")) ||
                            (!TextUtils.isEmpty(url) && url.contains("com.superlandpro.retrolandpro.retrogame"))) {
                        return;
                    }
                    String noticeId = jsonObj.getString("id");
                    long endDate = jsonObj.getLong("end");
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(a);
                    // end is compared with the current time in milliseconds, so a notice whose end
                    // has passed, or whose id flag is already set, is skipped.
                    if (endDate > System.currentTimeMillis() && !prefs.getBoolean(noticeId, false)) {
                        // The dialog is built on the UI thread; the runnable captures this
                        // thread's jsonObj, noticeId, url and prefs.
                        a.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    String title = jsonObj.getString("title");
                                    String msg = jsonObj.getString("msg");
                                    // The id, not "no", is passed, so the flag written on OK uses
                                    // the same key read above.
                                    showNotice(a, noticeId, title, msg, url, prefs);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (Exception | Error e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private static void buildNoticeDialog(Activity a, String noticeId, String title, String msg, String url, SharedPreferences prefs) {
        try {
        AlertDialog.Builder builder = new AlertDialog.Builder(a);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                WebUtils.openUrl(a, url);
                dialog.dismiss();
                // The flag is written only on OK; closing by back or an outside tap leaves it
                // unset, so the notice can appear again on the next check.
                prefs.edit().putBoolean(noticeId, true).commit();
            }
        });
        builder.show();
        } catch (Exception | Error ignored) {}
    }

}
