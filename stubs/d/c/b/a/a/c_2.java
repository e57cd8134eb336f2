// Stand-in for AdMob's ad request (d.c.b.a.a.c_2) and its builder c_2.a_2.
package d.c.b.a.a;

import android.os.Bundle;

public class c_2 {
    /** Network extras, each under its adapter's class name. */
    public final Bundle a;

    c_2(Bundle networkExtras) {
        this.a = networkExtras;
    }

    public static class a_2 {
        private final Bundle networkExtras = new Bundle();

        public a_2 a(Class<?> adapter, Bundle extras) {
            networkExtras.putBundle(adapter.getName(), extras);
            return this;
        }

        public c_2 a() {
            return new c_2(networkExtras);
        }
    }
}
