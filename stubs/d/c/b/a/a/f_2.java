// Stand-in for AdMob's interstitial ad (d.c.b.a.a.f_2). No ad network is here: a load answers on the
// main looper, filled only when mB.filled holds the ad unit id.
package d.c.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import d.c.b.a.e.a.mB;

public class f_2 {
    /** How many interstitials have been shown. */
    public static int shown;

    public final Ad a = new Ad();
    private String adUnitId;
    private a_2 listener;
    private boolean loaded;

    public f_2(Context context) {
    }

    public boolean a() {
        return loaded;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(a_2 listener) {
        this.listener = listener;
    }

    public class Ad {
        public void a(Bundle request) {
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded = mB.filled.contains(adUnitId);
                if (loaded) {
                    listener.d();
                } else {
                    listener.a(3);
                }
            });
        }

        /** Shows a loaded interstitial, which the user then closes. */
        public void c() {
            if (loaded) {
                shown++;
                loaded = false;
                listener.a();
            }
        }
    }
}
