package com.torvonor.abc02;

import core.Downloader;

import ads.AppOpenManager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Objects;

import theme.ThemeColors;

/**
 * Static startup holder, not an Application subclass. onCreate must run first: until then
 * appOpenManager is null, both ad methods return without doing anything, and APP_DIR stays empty.
 */
public class MyApplication {

    public static String APP_DIR = "";

    @SuppressLint("StaticFieldLeak")
    private static AppOpenManager appOpenManager;

    public static void fetchAppOpenAds() {
        if (appOpenManager != null) {
            appOpenManager.fetchAd();
        }
    }

    public static void showAppOpenAds(final Activity activity) {
        if (appOpenManager != null) {
            appOpenManager.showAdIfAvailable(activity);
        }
    }

    public static void onCreate(Application application) {
        // getExternalFilesDir can return null when shared storage is unavailable, and
        // requireNonNull turns that into a NullPointerException before any ad or downloader setup
        // runs.
        APP_DIR = Objects.requireNonNull(application.getExternalFilesDir(null)).getAbsolutePath();

        MobileAds.initialize(application, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        appOpenManager = new AppOpenManager(application);

        // Any Exception or Error raised while reading or applying the color is swallowed, so
        // startup continues without setting it.
        try {
            ThemeColors.setPrimaryColor(application.getResources().getColor(R.color.colorPrimary));
        } catch (Exception | Error ignored) {
        }

        // Sets a process-wide default: logging on, at most 6 concurrent downloads, 14 retry
        // attempts and parallel HTTP transfers.
        downloader.DownloaderConfiguration config = new downloader.DownloaderConfiguration.Builder(application)
                .enableLogging(true)
                .setConcurrentLimit(6)
                .setRetryAttempts(14)
                .setHttpDownloader(new http.HttpDownloader(Downloader.DownloadType.PARALLEL))
                .build();
        downloader.DownloadClient.Companion.setDefaultConfiguration(config);
    }

}
