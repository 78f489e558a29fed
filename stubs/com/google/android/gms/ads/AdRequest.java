// Stand-in for the outside ad service's ad request: it holds nothing, as no ad is fetched.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
