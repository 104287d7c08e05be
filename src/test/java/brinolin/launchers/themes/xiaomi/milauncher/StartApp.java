/*
 * Starts the app the way a home screen would: it resolves the package's launch intent and starts
 * whatever activity that intent names. It then prints every Apply tile's title and badge, renders
 * the whole window into a PNG, and prints the icon count of each later page. It asserts nothing,
 * so it only fails if a step throws.
 */
package brinolin.launchers.themes.xiaomi.milauncher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric, as a launcher would, prints what each page shows and saves a
 * screenshot of the Apply page to target/apply.png. Not part of the test suite: run it with
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Gives null when the manifest has no MAIN/LAUNCHER activity, and the next line would then
        // throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Taking the class from the resolved component means a change to the manifest's launcher
        // entry is followed automatically.
        Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, resume and making it visible, so the
        // pager and its first pages exist afterwards.
        Activity activity = Robolectric.buildActivity(main, launch).setup().get();

        ViewPager pager = activity.findViewById(R.id.pager);
        PagerAdapter pages = pager.getAdapter();
        GridView apply = activity.findViewById(R.id.grid);
        System.out.println("== " + pages.getPageTitle(0) + ": " + apply.getAdapter().getCount() + " launchers");
        for (int i = 0; i < apply.getAdapter().getCount(); i++) {
            View tile = apply.getAdapter().getView(i, null, apply);
            System.out.println("  " + ((TextView) tile.findViewById(R.id.title)).getText()
                    + ": " + ((TextView) tile.findViewById(R.id.txtInstalled)).getText());
        }

        View decor = activity.getWindow().getDecorView();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        // The window is measured and laid out here at exactly the display size, so the drawn
        // bitmap covers the whole screen.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap shot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // Real pixels are drawn only because the class runs in native graphics mode.
        decor.draw(new Canvas(shot));
        // The path is relative to the working directory, and opening it fails if no target folder
        // exists there.
        try (FileOutputStream out = new FileOutputStream("target/apply.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the Apply page: target/apply.png");

        // Page 0 is skipped because its grid has no icon adapter.
        for (int page = 1; page < pages.getCount(); page++) {
            pager.setCurrentItem(page, false);
            Fragment fragment = (Fragment) pages.instantiateItem(pager, page);
            ListAdapter icons = ((GridView) fragment.getView().findViewById(R.id.icon_grid)).getAdapter();
            System.out.println("== " + pages.getPageTitle(page) + ": " + icons.getCount() + " icons");
        }
    }
}
