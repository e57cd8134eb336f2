/*
 * Click handler for MoreActivity: each click starts ItemActivivty from that activity with an
 * explicit Intent, keeping no state beyond the activity reference.
 */
package e.ads;

import android.content.Intent;
import android.view.View;

import dev.mcapss.supercars.mod.ItemActivivty;
import dev.mcapss.supercars.mod.MoreActivity;

public class MoreClickListener implements View.OnClickListener {

    public final MoreActivity moreActivity;

    public MoreClickListener(MoreActivity moreActivity) {
        this.moreActivity = moreActivity;
    }

    @Override
    public void onClick(View view) {
        moreActivity.startActivity(new Intent(moreActivity, ItemActivivty.class));
    }
}
