/*
 * On a(), has the owner's manager build and load a new interstitial using the owner's context.
 */
package e.ads.support;

import d.c.b.a.a.a_2;

public class RetryAdListener extends a_2 {

    public final InterstitialAdListener owner;

    public RetryAdListener(InterstitialAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        owner.manager.loadInterstitial(owner.context);
    }
}
