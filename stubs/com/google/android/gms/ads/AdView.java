// Stand-in for AdMob's banner view: it loads like the stand-in interstitial, with its own ad unit id.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.c.b.a.a.a_2;
import d.c.b.a.a.c_2;
import d.c.b.a.e.a.mB;

public class AdView extends View {
    private String adUnitId;
    private a_2 listener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    public void loadAd(c_2 request) {
        post(() -> {
            if (mB.filled.contains(adUnitId)) {
                listener.d();
            } else {
                listener.a(3);
            }
        });
    }
}
