/*
 * Receives the single yes-or-no outcome that RewardedAds.show reports.
 */
package ads;

/**
 * Told once whether the user earned the reward of a rewarded ad.
 */
public interface RewardCallback {
  void onResult(boolean rewarded);
}
