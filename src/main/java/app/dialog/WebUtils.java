/*
 * Wraps three outward actions: opening a link in another app, offering the store listing through a
 * share chooser, and reading a URL's body as a string over a blocking HTTP GET.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.torvonor.abc02.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import load.HttpException;

public abstract class WebUtils {

  /**
   * Opens the link in whatever handles it; a failure to start one is ignored.
   */
  public static void openUrl(Activity a, String url) {
    try {
      a.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    } catch (Exception | Error e) {
      // A link that no app can handle ends here as a logged error instead of a crash.
      logging.AppLog.error("openUrl Error %s", e.getMessage());
    }
  }

  /**
   * Offers the app's store listing to a chooser of share targets.
   */
  public static void shareApp(Activity a) {
    Intent intent = new Intent(Intent.ACTION_SEND);
    intent.setType("text/plain");
    intent.putExtra(Intent.EXTRA_TEXT, RateHelper.STORE_LISTING);
    a.startActivity(Intent.createChooser(intent, a.getString(R.string.share_title)));
  }

  /**
   * Returns the body of a GET request; any status other than 200 throws HttpException.
   */
  public static String fetch(String url) throws IOException {
    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
    try {
      // getResponseCode sends the request; reading it first means a non-200 reply throws before
      // any body is read.
      int status = connection.getResponseCode();
      if (status != HttpURLConnection.HTTP_OK) {
        throw new HttpException(status);
      }
      try (InputStream in = connection.getInputStream()) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Each read returns up to 8192 bytes, so a 20000-byte body takes at least three reads, for
        // example 8192, 8192 and 3616.
        for (int n; (n = in.read(buffer)) != -1; ) {
          out.write(buffer, 0, n);
        }
        // Decodes as UTF-8 whatever charset the response names.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
      }
    } finally {
      connection.disconnect();
    }
  }
}
