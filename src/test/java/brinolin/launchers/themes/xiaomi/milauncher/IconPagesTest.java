/*
 * Opens individual icon pages inside MainActivity and checks what they show and what a tap
 * returns. page starts a fresh activity for each call, so results from one call do not carry into
 * the next. The last test feeds the returned URI to IconsProvider through the content resolver.
 */
package brinolin.launchers.themes.xiaomi.milauncher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

import brinolin.launchers.themes.xiaomi.milauncher.activity.MainActivity;

/** The icon pages as MainActivity hosts them, and IconsProvider serving what they hand back. */
@RunWith(RobolectricTestRunner.class)
public class IconPagesTest {

    /**
     * A picked icon comes back as this URI plus "/" plus the drawable's resource id.
     */
    private static final String AUTHORITY =
            "content://brinolin.launchers.themes.xiaomi.milauncher.util.IconsProvider";

    private MainActivity activity;

    /** Starts the app and turns to the given page. */
    private GridView page(int page) {
        activity = Robolectric.setupActivity(MainActivity.class);
        ViewPager pager = activity.findViewById(R.id.pager);
        // Without smooth scrolling the page attaches at once, and instantiateItem then returns the
        // fragment the adapter already holds for that position instead of building another.
        pager.setCurrentItem(page, false);
        Fragment fragment = (Fragment) pager.getAdapter().instantiateItem(pager, page);
        return fragment.getView().findViewById(R.id.icon_grid);
    }

    @Test
    public void pageShowsTheIconsOfItsArrayInOrder() {
        // Page 3 is IconFragmentGames in MainActivity's mapping; items are drawable resource ids.
        ListAdapter icons = page(3).getAdapter();
        assertEquals(2, icons.getCount());
        assertEquals(R.drawable.chess, icons.getItem(0));
        assertEquals(R.drawable.puzzle, icons.getItem(1));
    }

    @Test
    public void pickHandsBackTheProviderUriAndFinishes() {
        GridView grid = page(2);
        grid.performItemClick(null, 1, 1);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Uri.parse(AUTHORITY + "/" + R.drawable.clock),
                shadowOf(activity).getResultIntent().getData());
        assertTrue(activity.isFinishing());

        // Each of the other pages picks through its own fragment class.
        int[] firstIcons = {R.drawable.chess, R.drawable.music, R.drawable.calendar};
        // Pages 3, 4 and 5 are games, play and misc; each calls page again, which builds a new
        // activity, so every check reads that activity's own result.
        for (int i = 0; i < firstIcons.length; i++) {
            page(3 + i).performItemClick(null, 0, 0);
            assertEquals(Uri.parse(AUTHORITY + "/" + firstIcons[i]),
                    shadowOf(activity).getResultIntent().getData());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void providerServesAPickedIconAndNothingForOtherUris() throws Exception {
        GridView grid = page(1);
        grid.performItemClick(null, 0, 0);
        Uri picked = shadowOf(activity).getResultIntent().getData();

        ContentResolver resolver = activity.getContentResolver();
        assertEquals("image/*", resolver.getType(picked));
        byte[] expected;
        try (InputStream in = activity.getResources().openRawResource(R.drawable.camera)) {
            expected = in.readAllBytes();
        }
        try (InputStream in = resolver.openInputStream(picked)) {
            assertArrayEquals(expected, in.readAllBytes());
        }
        // These are the first bytes of the PNG signature, so the provider streams the stored file
        // itself rather than a re-encoded bitmap.
        assertEquals((byte) 0x89, expected[0]);
        assertEquals('P', expected[1]);

        // No path, a non-numeric path and a non-drawable resource id all give null.
        assertNull(resolver.openAssetFileDescriptor(Uri.parse(AUTHORITY), "r"));
        assertNull(resolver.openAssetFileDescriptor(Uri.parse(AUTHORITY + "/camera"), "r"));
        assertNull(resolver.openAssetFileDescriptor(Uri.parse(AUTHORITY + "/" + R.string.app_name), "r"));
    }
}
