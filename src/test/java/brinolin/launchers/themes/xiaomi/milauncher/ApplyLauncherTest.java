/*
 * Checks what tapping a tile on the Apply grid starts, with Robolectric's package manager standing
 * in for installed apps. setUp registers a market app, and installLauncher registers a fake
 * launcher home activity. tap starts MainActivity, clicks one grid position and returns the first
 * intent the activity started. Each test covers one way of applying: a launch intent with an
 * extra, an action intent, a broadcast followed by a launch, or the market fallback when nothing
 * resolves.
 */
package brinolin.launchers.themes.xiaomi.milauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import brinolin.launchers.themes.xiaomi.milauncher.activity.MainActivity;
import brinolin.launchers.themes.xiaomi.milauncher.adapter.ApplyLauncherAdapter;

/** The Apply page as MainActivity hosts it; Robolectric's package manager holds the launchers. */
@RunWith(RobolectricTestRunner.class)
public class ApplyLauncherTest {

    private static final String PACK = "brinolin.launchers.themes.xiaomi.milauncher";

    private ShadowPackageManager packages;
    private MainActivity activity;

    @Before
    public void setUp() {
        packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // With activity checking on, startActivity throws when no registered activity resolves the
        // intent, so a launcher that is not installed really fails and the market fallback runs.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // A market app that opens every market:// link.
        IntentFilter market = filter(Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        // Without this filter the market fallback itself would fail to resolve under activity
        // checking.
        answer(new ComponentName("market.app", "market.app.Details"), market);
    }

    /** Installs a launcher whose home activity is launchable and answers the given actions. */
    private void installLauncher(String pkg, String... actions) {
        // MAIN plus LAUNCHER lets getLaunchIntentForPackage find the home activity; any extra
        // actions let action intents aimed at the launcher resolve too.
        IntentFilter filter = filter(Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER);
        // Implicit intents passed to startActivity are matched with the DEFAULT category, so the
        // filter needs it for the extra actions to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String action : actions) {
            filter.addAction(action);
        }
        answer(new ComponentName(pkg, pkg + ".Home"), filter);
    }

    private static IntentFilter filter(String action, String category) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        return filter;
    }

    private void answer(ComponentName component, IntentFilter filter) {
        // The activity must exist before a filter can be attached to it.
        packages.addActivityIfNotPresent(component);
        packages.addIntentFilterForActivity(component, filter);
    }

    private GridView start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        return activity.findViewById(R.id.grid);
    }

    private Intent tap(int launcher) {
        GridView grid = start();
        // The position doubles as the item id, and no tile view is passed.
        grid.performItemClick(null, launcher, launcher);
        // Gives null if the click started nothing, so the callers' later dereferences would fail
        // with a NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent market(String pkg) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
    }

    @Test
    public void badgeShowsWhetherTheLauncherIsInstalled() {
        installLauncher("com.teslacoilsw.launcher");
        GridView grid = start();

        // A null convertView makes the adapter inflate a fresh tile.
        View nova = grid.getAdapter().getView(ApplyLauncherAdapter.NOVA, null, grid);
        TextView badge = nova.findViewById(R.id.txtInstalled);
        assertEquals("Nova Launcher", ((TextView) nova.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(R.string.installed), badge.getText().toString());
        assertEquals(activity.getColor(R.color.holo_green_light), badge.getCurrentTextColor());
        assertNull(((ImageView) nova.findViewById(R.id.list_image)).getColorFilter());

        // Passing nova as convertView checks recycling: the assertions below read nova's badge, so
        // they pass only if the same view is reused and its badge is rewritten for Apex.
        View apex = grid.getAdapter().getView(ApplyLauncherAdapter.APEX, nova, grid);
        assertEquals("Apex Launcher", ((TextView) apex.findViewById(R.id.title)).getText().toString());
        assertEquals(activity.getString(R.string.not_installed), badge.getText().toString());
        assertEquals(activity.getColor(R.color.holo_red_light), badge.getCurrentTextColor());
        assertNotNull(((ImageView) apex.findViewById(R.id.list_image)).getColorFilter());
    }

    @Test
    public void launchIntentCaseOpensTheLauncherWithTheApplyExtra() {
        installLauncher("com.actionlauncher.playstore");
        Intent started = tap(ApplyLauncherAdapter.ACTION);
        assertEquals("com.actionlauncher.playstore", started.getComponent().getPackageName());
        assertEquals(PACK, started.getStringExtra("apply_icon_pack"));
    }

    @Test
    public void actionCaseThatResolvesSendsThePackageAndToasts() {
        installLauncher("com.anddoes.launcher", "com.anddoes.launcher.SET_THEME");
        Intent started = tap(ApplyLauncherAdapter.APEX);
        assertEquals("com.anddoes.launcher.SET_THEME", started.getAction());
        assertEquals(PACK, started.getStringExtra("com.anddoes.launcher.THEME_PACKAGE_NAME"));
        assertEquals(activity.getString(R.string.finish_apply), ShadowToast.getTextOfLatestToast());
        // Applying through an action that resolves leaves the activity open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void actionCaseWithNothingToResolveOpensTheMarketAndCloses() {
        // No ADW launcher is installed, so the action intent fails and the activity opens the
        // market, shows a toast naming the launcher, and finishes.
        Intent started = tap(ApplyLauncherAdapter.ADW_ONE);
        // filterEquals compares action, data, type, component and categories but not extras, so
        // only the market URI is checked here.
        assertTrue(market("org.adw.launcher.one").filterEquals(started));
        assertEquals("ADW Launcher One is not installed.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void broadcastCaseSendsTypeAndPackageThenOpensTheLauncher() {
        installLauncher("com.gtp.nextlauncher.trial");
        Intent started = tap(ApplyLauncherAdapter.NEXT);
        // The broadcast goes out before the launcher is started, so it is the first recorded one.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", sent.getAction());
        assertEquals(1, sent.getIntExtra("type", 0));
        assertEquals(PACK, sent.getStringExtra("pkgname"));
        assertEquals("com.gtp.nextlauncher.trial", started.getComponent().getPackageName());
        assertEquals(activity.getString(R.string.finish_apply), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void s9FallbackOpensItsMarketPage() {
        // Position 21 is S9 Launcher, which the adapter exposes no constant for.
        Intent started = tap(21);
        assertTrue(market("com.s9launcher.galaxy.launcher").filterEquals(started));
        assertEquals("S9 Launcher is not installed.", ShadowToast.getTextOfLatestToast());
    }
}
