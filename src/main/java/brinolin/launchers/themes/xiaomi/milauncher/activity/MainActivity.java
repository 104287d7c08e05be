/*
 * Builds the app's main screen: a ViewPager whose pages come from an anonymous
 * FragmentStatePagerAdapter. The string array page_titles sets both the page count and the tab
 * titles, and getItem maps each position to a fragment class. The static ads field is assigned
 * first in onCreate, so fragments can read it as soon as they inflate.
 */
package brinolin.launchers.themes.xiaomi.milauncher.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import brinolin.launchers.themes.xiaomi.milauncher.R;
import brinolin.launchers.themes.xiaomi.milauncher.ads.Ads;
import brinolin.launchers.themes.xiaomi.milauncher.fragment.ApplyLauncherFragment;
import brinolin.launchers.themes.xiaomi.milauncher.fragment.IconFragmentAll;
import brinolin.launchers.themes.xiaomi.milauncher.fragment.IconFragmentGames;
import brinolin.launchers.themes.xiaomi.milauncher.fragment.IconFragmentLatest;
import brinolin.launchers.themes.xiaomi.milauncher.fragment.IconFragmentMisc;
import brinolin.launchers.themes.xiaomi.milauncher.fragment.IconFragmentPlay;

/**
 * Shows the Apply screen and the five icon pages as swipeable pages. The state pager adapter
 * builds a fresh fragment each time a page comes back, so ApplyLauncherFragment fills its list
 * once per instance.
 */
public class MainActivity extends FragmentActivity {

    // Read by ApplyLauncherFragment when its view inflates, so it is set before any fragment.
    public static Ads ads;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate can re-create fragments saved from an earlier instance, which is why this
        // assignment comes before it rather than after.
        ads = new Ads();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final String[] titles = getResources().getStringArray(R.array.page_titles);
        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Position 0 is the Apply page and 1 to 4 are fixed icon pages; every later
                // position falls to the default, so with six titles only position 5 gets
                // IconFragmentMisc, and any extra titles would add more misc pages.
                switch (position) {
                    case 0: return new ApplyLauncherFragment();
                    case 1: return new IconFragmentAll();
                    case 2: return new IconFragmentLatest();
                    case 3: return new IconFragmentGames();
                    case 4: return new IconFragmentPlay();
                    default: return new IconFragmentMisc();
                }
            }

            @Override
            public int getCount() {
                // Adding a title adds a page, so the titles array and the switch above must change
                // together.
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
    }
}
