/*
 * Holds a Context and the consent form built for it, and saves consent choices.
 * getPrivacyPolicyUrl builds a URL from a fixed string and returns null if parsing fails.
 * savePersonalizedConsent writes the flag under "pref consent pers" in the default shared
 * preferences and also passes it to StartAppSDK.setUserConsent.
 */
package e.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.ads.consent.ConsentForm;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.net.MalformedURLException;
import java.net.URL;

public class ConsentFormManager
{
    /**
     * Assigned by the creator after construction; ConsentFormCallback skips b() while it is null.
     */
    public ConsentForm form;
    public final Context context;

    //** Constructor

    public ConsentFormManager (Context context)
    {
        this.context = context;
    }

    //** Public static functions

    public static URL getPrivacyPolicyUrl ()
    {
        URL url = null;
        try
        {
            url = new URL ("https://www.google.com/about/company/user-consent-policy.html");
        }
        catch (MalformedURLException e)
        {
            e.printStackTrace ();
        }

        return url;
    }

    //** Public functions

    public void savePersonalizedConsent (boolean showPersonalizedAds)
    {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences (context);
        sharedPreferences.edit ().putBoolean ("pref consent pers", showPersonalizedAds).apply ();
        StartAppSDK.setUserConsent (context, "pas", System.currentTimeMillis(), showPersonalizedAds);
    }
}
