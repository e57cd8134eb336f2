// Stand-in for the support library's activity (b.b.i.a.l): a plain android.app.Activity.
package b.b.i.a;

import android.app.Activity;

public class l extends Activity {
}
