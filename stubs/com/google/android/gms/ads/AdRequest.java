package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK's ad request: it carries nothing, as no ad is served. */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
