/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
 * calls. Loads succeed at once; a shown ad starts its ad screen, reports shown, then dismissed.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd extends FullScreenAd {

  public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
    // Always succeeds at once and ignores adUnitId; the SDK loads asynchronously and can fail.
    callback.onAdLoaded(new RewardedAd());
  }

  /** The reward is granted while the ad shows. */
  public void show(Activity activity, final OnUserEarnedRewardListener listener) {
    present(activity, new Runnable() {
      @Override
      public void run() {
        listener.onUserEarnedReward(new RewardItem() {});
      }
    });
  }
}
