/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no ad server exists, so only the
 * members that this app calls are kept, and they let its own code run.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
