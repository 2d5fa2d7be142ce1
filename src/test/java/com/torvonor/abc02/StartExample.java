/*
 * Prints, rather than asserts, what the app's start left behind: the application class Robolectric
 * created, MyApplication.APP_DIR, the theme's primary colour and the default downloader
 * configuration.
 */
package com.torvonor.abc02;

import downloader.DownloaderConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import theme.ThemeColors;

/**
 * Starts the app in Robolectric, which creates App from the manifest, and prints what its start set
 * up. Run it with: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

  @Test
  public void start() {
    System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
    System.out.println("APP_DIR: " + MyApplication.APP_DIR);
    // %08X prints the int as eight hex digits with alpha first, so -16777216 prints as #FF000000.
    System.out.printf("Primary colour: #%08X%n", ThemeColors.getPrimaryColor());
    // The configuration is null unless the start set one, and then the next line throws
    // NullPointerException.
    DownloaderConfiguration config = downloader.DownloadClient.Companion.getDefaultConfiguration();
    System.out.println("Downloads: logging " + config.loggingEnabled + ", " + config.concurrentLimit
        + " at once, " + config.retryAttempts + " retries, " + config.httpDownloader.downloadType
        + " HTTP downloader");
  }
}
