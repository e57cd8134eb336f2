/*
 * Shows or hides a banner AdView according to its callbacks: a(int) sets it to GONE, which frees
 * its layout space, and d() sets it to VISIBLE.
 */
package e.ads.support;

import android.view.View;

import com.google.android.gms.ads.AdView;

import d.c.b.a.a.a_2;

public class BannerAdListener extends a_2 {

    public final AdView adView;

    //** Public functions

    public BannerAdListener(InterstitialAdManager manager, AdView adView) {
        this.adView = adView;
    }

    //** Override functions

    @Override
    public void a(int errorCode) {
        adView.setVisibility(View.GONE);
    }

    @Override
    public void d() {
        adView.setVisibility(View.VISIBLE);
    }
}
