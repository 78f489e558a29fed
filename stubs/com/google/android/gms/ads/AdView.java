// Stand-in for the outside ad service's banner view: it shows an empty banner and fetches no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing here, unlike the real AdView, which fetches an ad and shows it in the banner.
     */
    public void loadAd(AdRequest adRequest) {
    }
}
