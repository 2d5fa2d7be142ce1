/*
 * Formats a message with String.format and logs it at error level.
 */
package logging;

import android.util.Log;

public final class AppLog {

  private static final String TAG = "AppLog";

  public static void error(String format, Object... args) {
    Log.e(TAG, String.format(format, args));
  }
}
