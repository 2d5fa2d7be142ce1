/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
 * calls. Loads succeed at once; a shown ad starts its ad screen, reports shown, then dismissed.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;

public class AppOpenAd extends FullScreenAd {

  public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
    // Always succeeds at once and ignores adUnitId; the SDK loads asynchronously and can fail.
    callback.onAdLoaded(new AppOpenAd());
  }

  public void show(Activity activity) {
    present(activity, new Runnable() {
      @Override
      public void run() {
      }
    });
  }

  public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
  }
}
