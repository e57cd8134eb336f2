/*
 * On a(), asks its InterstitialAdManager to load a new request into the current interstitial
 * object.
 */
package e.ads.support;

import d.c.b.a.a.a_2;

public class ReloadAdListener extends a_2 {

    public final InterstitialAdManager manager;

    //** Constructor

    public ReloadAdListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        InterstitialAdManager.requestLoad (manager);
    }
}
