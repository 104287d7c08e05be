/*
 * Stand-in for the ad service: no ad network is reached. loadBanner puts a plain placeholder
 * banner, a solid bar with the word "Ad", into the container it is given.
 */
package brinolin.launchers.themes.xiaomi.milauncher.ads;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Ads {

    public void loadBanner(RelativeLayout container) {
        TextView banner = new TextView(container.getContext());
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
        float density = container.getResources().getDisplayMetrics().density;
        container.addView(banner, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density)));
    }
}
