// Stand-in for StartApp's ads: counts the ads asked for and shows nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static int shown;

    public static void showAd(Context context) {
        shown++;
    }
}
