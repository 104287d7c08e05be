/*
 * Checks the start screen: six pages, the Apply grid with its tiles and banner, and that the Apply
 * page is rebuilt correctly after paging away.
 */
package brinolin.launchers.themes.xiaomi.milauncher;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import brinolin.launchers.themes.xiaomi.milauncher.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsSixPagesAndTheApplyGridWithItsBanner() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("Apply", pager.getAdapter().getPageTitle(0));

        GridView grid = activity.findViewById(R.id.grid);
        // One tile for each of the 24 launchers.
        assertEquals(24, grid.getAdapter().getCount());
        RelativeLayout adView = activity.findViewById(R.id.adView);
        // The ad stub adds its banner as the container's first child.
        assertEquals("Ad", ((TextView) adView.getChildAt(0)).getText().toString());

        // Paging away and back builds the Apply page again: still one tile per launcher.
        pager.setCurrentItem(5, false);
        // Page 5 is far enough away that the Apply fragment is destroyed, so coming back builds a
        // new one and the grid must be looked up again.
        pager.setCurrentItem(0, false);
        grid = activity.findViewById(R.id.grid);
        assertEquals(24, grid.getAdapter().getCount());
    }
}
