/*
 * Stand-in for internal types of the Google Mobile Ads SDK, which no registry here serves.
 */
package com.google.android.gms.internal.ads;

public class e5_2 {
}
