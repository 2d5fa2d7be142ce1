/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves: only the members the app
 * calls. Loads succeed at once; a shown ad starts its ad screen, reports shown, then dismissed.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
