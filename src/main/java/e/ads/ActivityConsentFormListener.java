/*
 * Handles consent form events for an AdsActivity. The two-argument a() saves whether the chosen
 * status is PERSONALIZED and then calls loadAd at index 0. a(String) shows the given text as a
 * long toast.
 */
package e.ads;

import android.widget.Toast;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

import dev.mcapss.supercars.mod.AdsActivity;

//Does simple event handling when subscribing or unsubscribing from the personalized consent
public class ActivityConsentFormListener extends ConsentFormListener {
    public final AdsActivity activity;

    //** Constructor

    public ActivityConsentFormListener(AdsActivity adsActivity) {
        this.activity = adsActivity;
    }

    @Override
    public void a() {
        if (AdsActivity.getConsentForm(activity) != null) {
            AdsActivity.getConsentForm(activity).b();
        }
    }

    @Override
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        if (consentStatus == ConsentStatus.PERSONALIZED) {
            activity.savePersonalizedConsent(true);
        } else {
            activity.savePersonalizedConsent(false);
        }

        // Loading restarts at index 0 whichever status was chosen, so either outcome leads to a
        // new ad attempt.
        AdsActivity.loadAd(activity, 0);
    }

    @Override
    public void a(String errorDescription) {
        Toast.makeText(activity, errorDescription, Toast.LENGTH_LONG).show();
    }

    @Override
    public void b() {
    }
}
