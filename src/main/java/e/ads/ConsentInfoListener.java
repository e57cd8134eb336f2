/*
 * Reacts to a consent information update for an AdsActivity. When consentInfo.e() is true, a
 * PERSONALIZED or NON_PERSONALIZED status goes to StartAppSDK.setUserConsent with the current time
 * as true or false, and loading starts at index 0. An UNKNOWN status creates a consent form and
 * calls a() on it instead of loading. When e() is false, loading starts at index 0 directly.
 */
package e.ads;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import dev.mcapss.supercars.mod.AdsActivity;

//Events for consent info update 
public class ConsentInfoListener implements ConsentInfoUpdateListener {

    public final AdsActivity activity;

    public final ConsentInformation consentInfo;

    //** Constructor

    public ConsentInfoListener(AdsActivity activity, ConsentInformation consentInfo) {
        this.activity = activity;
        this.consentInfo = consentInfo;
    }

    //** Override functions

    @Override
    public void a(ConsentStatus consentStatus) {

        if (consentInfo.e()) {
            switch (consentStatus) {
                case PERSONALIZED:
                    StartAppSDK.setUserConsent(activity.getApplicationContext(), "pas", System.currentTimeMillis(), true);
                    AdsActivity.loadAd(activity, 0);
                    break;
                case NON_PERSONALIZED:
                    StartAppSDK.setUserConsent (activity.getApplicationContext (), "pas", System.currentTimeMillis(), false);
                    AdsActivity.loadAd(activity, 0);
                    break;
                case UNKNOWN:
                    AdsActivity.createConsentForm(activity, "https://www.google.com/about/company/user-consent-policy.html");

                    // The null check skips a() when the activity holds no form.
                    if (AdsActivity.getConsentForm(activity) != null) {
                        AdsActivity.getConsentForm(activity).a();
                    }

                    break;
            }
        } else {
            AdsActivity.loadAd(activity, 0);
        }
    }

    @Override
    public void a(String errorDescription) {
        // An update error does not block ads: loading starts at index 0 without any consent status
        // being set.
        AdsActivity.loadAd(activity, 0);
    }
}
