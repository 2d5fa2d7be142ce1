/*
 * Loads a fresh rewarded ad on every show call and shows it as soon as it loads. Nothing is cached
 * between requests, and the shared INSTANCE holds no state. The reward listener and the
 * full-screen callback meet through a one-element array: the listener sets it, and dismissal
 * reports its value to the RewardCallback.
 */
package ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * Loads and shows one rewarded ad for each request.
 */
public final class RewardedAds {

  private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";

  private static final RewardedAds INSTANCE = new RewardedAds();

  public static RewardedAds getInstance() {
    return INSTANCE;
  }

  /**
   * Reports true once the ad closes after the reward was earned, and false when loading or showing
   * fails or the ad closes without it.
   */
  public void show(final Activity activity, final RewardCallback callback) {
    RewardedAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
      @Override
      public void onAdLoaded(RewardedAd ad) {
        // A one-element array, because the anonymous listeners can only capture effectively final
        // locals yet must change this flag.
        final boolean[] earned = {false};
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
          @Override
          public void onAdDismissedFullScreenContent() {
            callback.onResult(earned[0]);
          }

          @Override
          public void onAdFailedToShowFullScreenContent(AdError error) {
            callback.onResult(false);
          }
        });
        ad.show(activity, new OnUserEarnedRewardListener() {
          @Override
          public void onUserEarnedReward(RewardItem reward) {
            earned[0] = true;
          }
        });
      }

      @Override
      public void onAdFailedToLoad(LoadAdError error) {
        // A failed load never reaches show, so the caller learns false here.
        callback.onResult(false);
      }
    });
  }
}
