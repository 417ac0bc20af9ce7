package com.google.android.gms.ads;

/**
 * Stand-in for Google's ad request (there is no ad network here). Built with
 * {@code new AdRequest.Builder().build()}.
 */
public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
