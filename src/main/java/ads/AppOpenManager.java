/*
 * Keeps at most one app-open ad in memory. fetchAd starts a load only when no ad is held or
 * loading, and showAdIfAvailable shows the held ad. The dismiss or show-failure callback clears
 * the ad and calls fetchAd again, so the next ad is on its way. The fields isLoadingAd,
 * isShowingAd and appOpenAd are the shared state that gates both entry points. A failed load only
 * resets isLoadingAd, so nothing retries until fetchAd is called again.
 */
package ads;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Keeps one app-open ad loaded and shows it on request; after it closes the next one is fetched.
 */
public class AppOpenManager {

  private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/9257395921";

  private final Application application;
  private AppOpenAd appOpenAd;
  private boolean isLoadingAd;
  private boolean isShowingAd;

  public AppOpenManager(Application application) {
    this.application = application;
  }

  /**
   * Does nothing while an ad is loaded or loading.
   */
  public void fetchAd() {
    if (isLoadingAd || appOpenAd != null) {
      return;
    }
    isLoadingAd = true;
    AppOpenAd.load(application, AD_UNIT_ID, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
      @Override
      public void onAdLoaded(AppOpenAd ad) {
        appOpenAd = ad;
        isLoadingAd = false;
      }

      @Override
      public void onAdFailedToLoad(LoadAdError error) {
        isLoadingAd = false;
      }
    });
  }

  /**
   * Does nothing while an ad is showing or when none is loaded.
   */
  public void showAdIfAvailable(Activity activity) {
    if (isShowingAd || appOpenAd == null) {
      return;
    }
    appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
      @Override
      public void onAdDismissedFullScreenContent() {
        adClosed();
      }

      @Override
      public void onAdFailedToShowFullScreenContent(AdError error) {
        adClosed();
      }
    });
    // Set before show, so a second showAdIfAvailable call while the ad is up returns early.
    isShowingAd = true;
    appOpenAd.show(activity);
  }

  private void adClosed() {
    // Cleared before fetchAd, because fetchAd returns at once while appOpenAd is non-null; in the
    // other order no next ad would load.
    appOpenAd = null;
    isShowingAd = false;
    fetchAd();
  }
}
