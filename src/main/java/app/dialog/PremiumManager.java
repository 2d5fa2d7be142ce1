/*
 * Decides premium access from a stored boolean preference, which reads false when absent. Purchase
 * requests are routed to the store listing, and item opens go to the item's link.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.preference.PreferenceManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The premium gate. No billing library is part of the app, so nothing here sets the stored
 * purchase flag; the gate stays closed until a purchase is recorded under PREMIUM_KEY.
 */
public abstract class PremiumManager {

  static final String PREMIUM_KEY = "premium";

  /**
   * Ids of the items that only premium users may open.
   */
  public static final Set<Integer> premiumIds = new HashSet<>();

  public static boolean isPremium(Context context) {
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(PREMIUM_KEY, false);
  }

  /**
   * The purchase is made in the store, so this opens the app's store listing.
   */
  public static void showPurchase(Activity a) {
    RateHelper.openRateFallback(a);
  }

  public static void launch(Activity a, model.Item item) {
    // No gating happens here: the link opens whether or not the id is in premiumIds or the user is
    // premium.
    WebUtils.openUrl(a, item.getLink());
  }
}
