/*
 * Singleton that keeps one interstitial object and the context it was built with, and builds ad
 * requests. The constructor calls mB.a().a(...) with the app_ad_id string. Both load methods
 * replace the interstitial with a new one for the interstitial_ad_unit_id string, attach a
 * ReloadAdListener or an InterstitialAdListener, and call loadRequest. loadRequest builds a
 * request from the current consent status and passes request.a to interstitial.a.a(...), so an
 * interstitial must exist before it runs.
 */
package e.ads.support;

import android.content.Context;
import android.os.Bundle;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;

import d.c.b.a.a.c_2;
import d.c.b.a.a.f_2;
import d.c.b.a.e.a.mB;

import dev.mcapss.supercars.mod.R;

public class InterstitialAdManager {

    private static final String[] adUnitIds = new String[]{
            "ca-app-pub-0000000000000000/0000000000"
    };
    /**
     * Created on the first getInstance call with the context passed then; later calls ignore their
     * argument.
     */
    public static InterstitialAdManager instance;

    public f_2 interstitial;
    public Context context;

    //** Constructor

    public InterstitialAdManager(Context context) {

        String admobId = context.getResources().getString(R.string.app_ad_id);
        mB.a().a(context, admobId, null);
        this.context = context;
    }

    //** Public functions

    //Loads an interstitial from the interstitial adunit id resource
    public void loadInterstitial(Context context) {
        // The field is replaced, so listeners that read it through getInterstitial see this new
        // object.
        interstitial = new f_2(context);

        interstitial.a(context.getResources().getString(R.string.interstitial_ad_unit_id));
        interstitial.a (new ReloadAdListener(this));

        loadRequest();
    }

    //Loads and displays an interstitial from the interstitial adunit id resource
    public void loadAndShowInterstitial(Context context) {
        interstitial = new f_2(context);

        interstitial.a(context.getResources().getString(R.string.interstitial_ad_unit_id));
        interstitial.a (new InterstitialAdListener(this, context));

        loadRequest();
    }

    //** Public static functions

    public static InterstitialAdManager getInstance(Context context) {

        if (instance == null) {
            instance = new InterstitialAdManager(context);
        }

        return instance;
    }

    //Loads a new ad into the current interstitial
    public static void requestLoad(InterstitialAdManager  manager) {
        manager.loadRequest();
    }

    //Gets the current interstitial
    public static f_2 getInterstitial(InterstitialAdManager manager){
        return manager.interstitial;
    }

    //** Loading

    public final void loadRequest() {
        c_2 request = InterstitialAdManager.buildAdRequest(context);
        interstitial.a.a(request.a);
    }

    public static c_2 buildAdRequest(Context context) {

        // Non-personalized ads are requested when the user has not consented to personalized ads.
        Bundle extras = new Bundle();

        ConsentInformation consentInformation = ConsentInformation.a(context);
        c_2 request;

        // Only NON_PERSONALIZED adds the "npa" = "1" extras for AdMobAdapter; any other status,
        // UNKNOWN included, builds a request with no extras.
        if (consentInformation.a().equals(ConsentStatus.NON_PERSONALIZED)) {
            c_2.a_2 builder = new c_2.a_2();
            extras.putString("npa", "1");
            builder.a(AdMobAdapter.class, extras);
            request = builder.a();
        } else {
            request = new c_2.a_2().a();
        }

        return request;
    }
}
