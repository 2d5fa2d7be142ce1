/*
 * Checks what App start-up leaves behind under Robolectric, which creates the manifest's App and
 * so runs MyApplication.onCreate before each test. The first test covers the files directory, the
 * theme colour and the downloader defaults; the second covers the app-open ad cycle.
 */
package com.torvonor.abc02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import core.Downloader;
import downloader.DownloadClient;
import downloader.DownloaderConfiguration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import theme.ThemeColors;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  @Test
  public void startSetsUpDirectoryThemeColourAndDownloads() {
    // getApplication returns the instance Robolectric built from the manifest.
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof App);
    assertEquals(app.getExternalFilesDir(null).getAbsolutePath(), MyApplication.APP_DIR);
    assertEquals(app.getResources().getColor(R.color.colorPrimary), ThemeColors.getPrimaryColor());
    // Expected defaults: logging on, at most 6 concurrent downloads, 14 retry attempts and the
    // parallel download type.
    DownloaderConfiguration config = DownloadClient.Companion.getDefaultConfiguration();
    assertTrue(config.loggingEnabled);
    assertEquals(6, config.concurrentLimit);
    assertEquals(14, config.retryAttempts);
    assertSame(Downloader.DownloadType.PARALLEL, config.httpDownloader.downloadType);
  }

  @Test
  public void appOpenAdShowsOnceLoadedAndTheNextIsFetched() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    ShadowActivity shadow = shadowOf(activity);
    MyApplication.showAppOpenAds(activity);
    // Before fetchAppOpenAds no ad is held, so showing starts nothing.
    assertNull(shadow.getNextStartedActivity());

    MyApplication.fetchAppOpenAds();
    MyApplication.showAppOpenAds(activity);
    assertEquals("com.google.android.gms.ads.AdActivity",
        shadow.getNextStartedActivity().getComponent().getClassName());
    // One fetch yields one shown ad, so only one activity is started.
    assertNull(shadow.getNextStartedActivity());

    // The dismissed ad was dropped and the next one fetched, so it shows without another fetch.
    MyApplication.showAppOpenAds(activity);
    assertEquals("com.google.android.gms.ads.AdActivity",
        shadow.getNextStartedActivity().getComponent().getClassName());
  }
}
