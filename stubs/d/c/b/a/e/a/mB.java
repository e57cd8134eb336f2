// Stand-in for AdMob's initialiser (d.c.b.a.e.a.mB), and the stand-in ad network's fills.
package d.c.b.a.e.a;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class mB {
    /** Ad unit ids that get an ad; empty until a test or the start example adds one. */
    public static final Set<String> filled = new HashSet<>();

    private static final mB instance = new mB();

    public static mB a() {
        return instance;
    }

    public void a(Context context, String appId, Object settings) {
    }
}
