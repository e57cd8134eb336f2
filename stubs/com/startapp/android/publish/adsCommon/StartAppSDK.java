// Stand-in for StartApp's SDK: records the consent it is given.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /** The last consent given, null until one is. */
    public static Boolean consent;

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean given) {
        consent = given;
    }
}
