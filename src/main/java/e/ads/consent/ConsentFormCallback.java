/*
 * Consent form listener bound to a ConsentFormManager. a() calls b() on the manager's form when
 * one is set. The two-argument a() passes the chosen status to a(...) on the ConsentInformation
 * for the manager's context, then saves whether it is PERSONALIZED. a(String) shows the text as a
 * long toast.
 */
package e.ads.consent;

import android.widget.Toast;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

//Does simple event handling when subscribing or unsubscribing from the personalized consent
public class ConsentFormCallback extends ConsentFormListener
{
    public final ConsentFormManager owner;

    //** Constructor

    public ConsentFormCallback (ConsentFormManager consentFormManager)
    {
        this.owner = consentFormManager;
    }

    @Override
    public void a()
    {
        if (owner.form != null)
        {
            owner.form.b();
        }
    }

    @Override
    public void a(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        // Unlike ActivityConsentFormListener, no ad load follows; only the status and the
        // preference are recorded.
        ConsentInformation.a(owner.context).a(consentStatus);
        if (consentStatus == ConsentStatus.PERSONALIZED)
        {
            owner.savePersonalizedConsent (true);
        } else {
            owner.savePersonalizedConsent (false);
        }
    }

    @Override
    public void a(String errorDescription)
    {
        Toast.makeText(owner.context, errorDescription, Toast.LENGTH_LONG).show();
    }

    @Override
    public void b() {}
}
