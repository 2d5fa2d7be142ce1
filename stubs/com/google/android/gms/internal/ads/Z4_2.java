/*
 * Stand-in for internal types of the Google Mobile Ads SDK, which no registry here serves.
 */
package com.google.android.gms.internal.ads;

public interface Z4_2 {
  void a(e5_2 value);
}
