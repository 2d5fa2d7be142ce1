/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
 * calls. Loads succeed at once; a shown ad starts its ad screen, reports shown, then dismissed.
 */
package com.google.android.gms.ads;

import android.app.Activity;
import android.content.Intent;

/** The stand-in's own base of its full-screen ads. */
public abstract class FullScreenAd {

  private FullScreenContentCallback callback = new FullScreenContentCallback() {};

  public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    this.callback = callback;
  }

  /** Starts the ad screen, reports it shown, runs whileShown, then reports it dismissed. */
  protected void present(Activity activity, Runnable whileShown) {
    // Dismissal is reported at once here, while the SDK waits until the user closes the ad.
    activity.startActivity(new Intent().setClassName(activity, "com.google.android.gms.ads.AdActivity"));
    callback.onAdShowedFullScreenContent();
    whileShown.run();
    callback.onAdDismissedFullScreenContent();
  }
}
