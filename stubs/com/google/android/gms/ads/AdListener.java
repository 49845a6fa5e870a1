package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad listener: as no ad is ever shown, it is never called. */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
