/*
 * Sets up the screen reached after the splash. It wires the more button to a MoreClickListener,
 * loads a banner whose BannerAdListener also receives the shared InterstitialAdManager, and
 * preloads that manager's interstitial.
 */
package dev.mcapss.supercars.mod;

import android.os.Bundle;

import com.google.android.gms.ads.AdView;

import e.ads.MainActivity;
import e.ads.MoreClickListener;
import e.ads.support.BannerAdListener;
import e.ads.support.InterstitialAdManager;

//The screen after the splash: a banner and the way to the item screen
public class MoreActivity extends MainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);

        findViewById(R.id.more).setOnClickListener(new MoreClickListener(this));

        InterstitialAdManager interstitialAdManager = InterstitialAdManager.getInstance(this);
        AdView adView = findViewById(R.id.adView);
        // The ad unit id has to be set before loadAd is called, because the load uses it.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        adView.setAdListener(new BannerAdListener(interstitialAdManager, adView));
        adView.loadAd(InterstitialAdManager.buildAdRequest(this));

        interstitialAdManager.loadInterstitial(this);
    }
}
