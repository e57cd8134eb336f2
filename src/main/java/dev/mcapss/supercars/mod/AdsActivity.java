/*
 * Runs the launch screen's ad flow. onCreate asks for the consent status under the publisher id
 * and hands the answer to a ConsentInfoListener built on this activity, so the next steps start
 * from that listener rather than from here. The static helpers work on a given activity's two
 * fields: createConsentForm keeps a built form in consentForm, loadAd keeps an interstitial for
 * one entry of adUnitIds in interstitial, and proceed moves on to MoreActivity. The getters return
 * whatever was last stored, which is null before the matching helper has run.
 */
package dev.mcapss.supercars.mod;

import android.content.Intent;
import android.os.Bundle;

import b.b.i.a.l;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;

import d.c.b.a.a.f_2;

import e.ads.ActivityConsentFormListener;
import e.ads.AdFallbackListener;
import e.ads.ConsentInfoListener;
import e.ads.consent.ConsentFormManager;
import e.ads.support.InterstitialAdManager;

import java.net.MalformedURLException;
import java.net.URL;

//The splash: asks for ad consent, then shows an interstitial and moves on
public class AdsActivity extends l {

    //Tried in order until one loads
    public static final String[] adUnitIds = new String[]{
            "ca-app-pub-0000000000000000/0000000002",
            "ca-app-pub-0000000000000000/0000000003",
            "ca-app-pub-0000000000000000/0000000004"
    };

    public ConsentForm consentForm;
    public f_2 interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ConsentInformation consentInfo = ConsentInformation.a(this);
        // The listener receives both this activity and consentInfo. onCreate sets no layout and
        // starts no ad or navigation itself.
        consentInfo.a(new String[]{"pub-0000000000000000"}, new ConsentInfoListener(this, consentInfo));
    }

    public void savePersonalizedConsent(boolean showPersonalizedAds) {
        // Each call builds a new ConsentFormManager for this activity, so no consent state is kept
        // in the activity.
        new ConsentFormManager(this).savePersonalizedConsent(showPersonalizedAds);
    }

    //** Public static functions

    public static void createConsentForm(AdsActivity activity, String url) {
        try {
            activity.consentForm = new ConsentForm.Builder(activity, new URL(url))
                    .a(new ActivityConsentFormListener(activity)).c().b().a();
        } catch (MalformedURLException e) {
            // A malformed url leaves consentForm null, so getConsentForm then returns null and a
            // caller has to check before using it.
            e.printStackTrace();
            activity.consentForm = null;
        }
    }

    public static ConsentForm getConsentForm(AdsActivity activity) {
        return activity.consentForm;
    }

    public static void loadAd(AdsActivity activity, int index) {
        // Each call replaces the previous interstitial. index has to be 0 to 2, or the array
        // access throws, and the AdFallbackListener is given that index.
        activity.interstitial = new f_2(activity);
        activity.interstitial.a(adUnitIds[index]);
        activity.interstitial.a(new AdFallbackListener(activity, index));
        // The unit id and listener are set before the load starts. The request comes from the same
        // InterstitialAdManager builder that MoreActivity uses for its banner.
        activity.interstitial.a.a(InterstitialAdManager.buildAdRequest(activity).a);
    }

    public static f_2 getInterstitial(AdsActivity activity) {
        return activity.interstitial;
    }

    public static void proceed(AdsActivity activity) {
        // The next screen is started before this one finishes, so the splash does not stay behind
        // it; assertProceeded in SplashTest checks both.
        activity.startActivity(new Intent(activity, MoreActivity.class));
        activity.finish();
    }
}
