/*
 * Listener for the interstitial created by loadAndShowInterstitial. d() calls a.c() on the
 * manager's current interstitial, and a(int) shows a StartApp ad instead. a() attaches a
 * RetryAdListener to the current interstitial and then calls loadInterstitial, which replaces it
 * with a new one.
 */
package e.ads.support;

import android.content.Context;

import com.startapp.android.publish.adsCommon.StartAppAd;

import d.c.b.a.a.a_2;
import d.c.b.a.a.f_2;

public class InterstitialAdListener extends a_2 {
    public final InterstitialAdManager manager;

    public final Context context;

    //** Public functions

    public InterstitialAdListener(InterstitialAdManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void a() {
        f_2 interstitial = InterstitialAdManager.getInterstitial(manager);
        interstitial.a(new RetryAdListener(this));

        manager.loadInterstitial(context);
    }

    @Override
    public void d() {
        InterstitialAdManager.getInterstitial(manager).a.c();
    }

    @Override
    public void a(int errorCode) {
        StartAppAd.showAd(context);
    }
}
