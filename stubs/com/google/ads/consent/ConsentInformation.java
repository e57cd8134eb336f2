// Stand-in for the consent library's consent information. No consent server is here: the status is
// kept in the app's preferences and the location stays unknown.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ConsentInformation {
    /** An unknown location counts as in the EEA; a test may set it false. */
    public static boolean inEeaOrUnknown = true;

    private final SharedPreferences prefs;

    private ConsentInformation(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static ConsentInformation a(Context context) {
        return new ConsentInformation(context);
    }

    public ConsentStatus a() {
        return ConsentStatus.valueOf(prefs.getString("consent_status", ConsentStatus.UNKNOWN.name()));
    }

    public void a(ConsentStatus consentStatus) {
        prefs.edit().putString("consent_status", consentStatus.name()).apply();
    }

    public boolean e() {
        return inEeaOrUnknown;
    }

    /** The update request: answers with the stored status. */
    public void a(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.a(a());
    }
}
