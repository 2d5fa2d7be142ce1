/*
 * Serves notice JSON from NoticeServer and checks when NoticeManager.checkRemoteNotice shows a
 * dialog. An unseen, unexpired notice shows once, and its OK opens the notice's url. Expired
 * notices, notices naming the OWN package as no or in the url, and non-200 replies show nothing.
 * Each check waits for the threads the manager starts, then idles the main looper to run what they
 * posted.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import java.util.Set;

import notice.NoticeServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class NoticeManagerTest {

  /**
   * A package the manager must treat as this app's own; notices carrying it are suppressed.
   */
  private static final String OWN = "com.superlandpro.retrolandpro.retrogame";
  private static final String SITE = "https://site.example/";
  /**
   * One day in milliseconds, added to or subtracted from now to put end in the future or the past.
   */
  private static final long DAY = 86_400_000L;

  private final Activity activity =
      Robolectric.buildActivity(AppCompatActivity.class).setup().get();

  private static String notice(String no, String url, long endsIn) {
    // id n7 is the preference key set after OK; end is an absolute time, now plus endsIn.
    return String.format("{\"no\":\"%s\",\"url\":\"%s\",\"id\":\"n7\",\"end\":%d,"
        + "\"title\":\"Update\",\"msg\":\"New levels\"}",
        no, url, System.currentTimeMillis() + endsIn);
  }

  /** Checks, waits for its thread, then runs what it posted; returns the showing dialog. */
  private AlertDialog check() throws InterruptedException {
    // Threads alive before the call are skipped, so only those checkRemoteNotice started are
    // joined, each for up to 5 seconds.
    Set<Thread> before = Thread.getAllStackTraces().keySet();
    NoticeManager.checkRemoteNotice(activity);
    for (Thread thread : Thread.getAllStackTraces().keySet()) {
      if (!before.contains(thread)) {
        thread.join(5000);
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
    Dialog dialog = ShadowDialog.getLatestDialog();
    return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
  }

  @Test
  public void unseenNoticeShowsAndOkOpensItsUrlOnce() throws Exception {
    try (AutoCloseable server = NoticeServer.start(200, notice("7", SITE, DAY))) {
      AlertDialog dialog = check();
      TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
      TextView message = dialog.findViewById(android.R.id.message);
      assertEquals("Update", title.getText().toString());
      assertEquals("New levels", message.getText().toString());
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Intent started = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, started.getAction());
      assertEquals(SITE, started.getDataString());
      // OK recorded n7 as seen, so a second check against the same notice shows nothing.
      assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("n7", false));
      assertNull(check());
    }
  }

  @Test
  public void expiredOwnAppOrUnservedNoticesShowNothing() throws Exception {
    String[] bodies = {
      notice("7", SITE, -DAY),
      notice(OWN, SITE, DAY),
      notice("7", "https://play.example/?id=" + OWN, DAY),
      notice("7", SITE, DAY), // served with 404
    };
    for (int i = 0; i < bodies.length; i++) {
      try (AutoCloseable server = NoticeServer.start(i == 3 ? 404 : 200, bodies[i])) {
        assertNull(bodies[i], check());
      }
    }
  }
}
