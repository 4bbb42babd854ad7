/*
 * Stand-in for the Google Mobile Ads SDK, which is not served here: no ad server exists, so only the
 * members that this app calls are kept, and they let its own code run.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
