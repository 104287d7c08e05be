/*
 * Shows a grid of home-screen launchers and, when one is tapped, asks that launcher to apply this
 * app's theme or icon pack, or opens a store page for it when it cannot be reached. onCreateView
 * inflates the layout, loads a banner through the static ads object on MainActivity and keeps the
 * GridView. onActivityCreated then fills applyLauncher with 24 entries and binds them to an
 * ApplyLauncherAdapter and an ItemClickListener. The listener works only from the tapped position,
 * so the order of the entries and the switch case numbers must stay in step.
 */
package brinolin.launchers.themes.xiaomi.milauncher.fragment;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import brinolin.launchers.themes.xiaomi.milauncher.R;
import brinolin.launchers.themes.xiaomi.milauncher.activity.MainActivity;
import brinolin.launchers.themes.xiaomi.milauncher.adapter.ApplyLauncherAdapter;

/**
 * Fragment holding the launcher grid; all launcher-specific behaviour lives in the nested
 * ItemClickListener, which uses this fragment's resources, activity and startActivity, so it only
 * works while the fragment is attached.
 */
public class ApplyLauncherFragment extends Fragment {

    //Apply Launcher
    GridView gridView;

    /**
     * The reference is final but the list itself is filled later, in onActivityCreated, and then
     * handed to the adapter; its index order is what ItemClickListener switches on.
     */
    final List<Integer> applyLauncher = new ArrayList<Integer>();

    public Toolbar toolbar;

    Button btnCancel;

    /**
     * Builds the view tree only; the grid is located here but not populated, because population
     * waits for onActivityCreated, which the fragment lifecycle runs after this method returns.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //set Layout
        View view = inflater.inflate(R.layout.apply_launcher_behind, null);

        //Ad Banner
        RelativeLayout mAdView = view.findViewById(R.id.adView);
        // Banner loading is delegated to the static ads field on MainActivity, so that field must
        // already be set by the time this fragment creates its view, or this call fails.
        MainActivity.ads.loadBanner(mAdView);

        //Choose Launcher
        gridView = view.findViewById(R.id.grid);

        // The grid reference stored above is what onActivityCreated later fills; returning the
        // inflated root hands the whole layout to the fragment manager.
        return view;
    }

    /**
     * Populates the grid once the host activity exists, so getActivity() can supply the adapter's
     * context.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The superclass call comes first so the fragment's own activity-created handling runs
        // before the grid is filled.
        super.onActivityCreated(savedInstanceState);

        //Item Draw
        applyLauncher.add(ApplyLauncherAdapter.AVIATE);
        // Each add fixes a grid position: the first entry, added just above, is index 0 and is
        // handled by case 0, this one by case 1, and so on up to case 23. Inserting or reordering
        // an entry here without moving the matching case would send taps to the wrong launcher.
        applyLauncher.add(ApplyLauncherAdapter.ACTION);
        applyLauncher.add(ApplyLauncherAdapter.APEX);
        applyLauncher.add(ApplyLauncherAdapter.ADW_ONE);
        applyLauncher.add(ApplyLauncherAdapter.ADW_two);
        applyLauncher.add(ApplyLauncherAdapter.ADW_ex);
        applyLauncher.add(ApplyLauncherAdapter.GOOGLE_Now);
        applyLauncher.add(ApplyLauncherAdapter.LUCID);
        applyLauncher.add(ApplyLauncherAdapter.LINE);
        applyLauncher.add(ApplyLauncherAdapter.HOLO);
        applyLauncher.add(ApplyLauncherAdapter.HOLO_HD);
        applyLauncher.add(ApplyLauncherAdapter.MINI);
        applyLauncher.add(ApplyLauncherAdapter.NOVA);
        applyLauncher.add(ApplyLauncherAdapter.NEXT);
        applyLauncher.add(ApplyLauncherAdapter.ZERO);
        applyLauncher.add(ApplyLauncherAdapter.TSF);
        applyLauncher.add(ApplyLauncherAdapter.GO);
        applyLauncher.add(ApplyLauncherAdapter.KK);
        applyLauncher.add(ApplyLauncherAdapter.smart);
        applyLauncher.add(ApplyLauncherAdapter.smart_pro);
        applyLauncher.add(ApplyLauncherAdapter.solo);
        // The last three entries are plain integers rather than adapter constants; the adapter
        // receives them as they are, and their list indices 21, 22 and 23 line up with cases 21 to
        // 23 in the click listener.
        applyLauncher.add(21);
        applyLauncher.add(22);
        applyLauncher.add(23);

        // The adapter is given the same list instance the switch below relies on, so the grid
        // shows exactly 24 cells whose positions 0 to 23 map onto the cases.
        gridView.setAdapter(new ApplyLauncherAdapter(getActivity(), applyLauncher));
        // A new listener object is attached here; it keeps no state of its own and reads
        // everything it needs from the enclosing fragment on each click.
        gridView.setOnItemClickListener(new ItemClickListener());
    }

    /**
     * Turns a grid tap into a launcher-specific request. Most cases follow one of three shapes:
     * start an explicit action intent and fall back on ActivityNotFoundException; look up the
     * launcher's launch intent and fall back when it is null; or send a broadcast and then open
     * the launcher.
     */
    class ItemClickListener implements AdapterView.OnItemClickListener {
        ItemClickListener () { }

        /**
         * Only the position is used; the parent view, clicked view and id are ignored, so the
         * mapping depends wholly on list order. A position outside 0 to 23 matches no case and the
         * tap does nothing.
         */
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            Intent i;

            // Every case ends in a break, so exactly one launcher is handled per tap, and every
            // fallback opens a VIEW intent on that launcher's market URI string and shows a short
            // toast from the matching string resource.
            switch (position) {

                case 0 :
                    // Action-based request: the theme package is passed as an extra, and if no
                    // installed activity answers this action, startActivity throws
                    // ActivityNotFoundException and the catch opens the store page instead.
                    i = new Intent("com.tul.aviate.SET_THEME");
                    i.putExtra("THEME_PACKAGE", getResources().getString(R.string.package_name));
                    // FLAG_ACTIVITY_NEW_TASK makes the launcher's theme screen start in its own
                    // task rather than on top of this app's back stack.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_aviate_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.aviate_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 1 :
                    // getLaunchIntentForPackage returns null when the package is not installed or
                    // has no launchable activity, which is what selects the store branch below
                    // instead of throwing.
                    final Intent launcherIntent1 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("com.actionlauncher.playstore");
                    if (launcherIntent1 != null) {
                        // The icon-pack package name rides along as an extra on the launcher's
                        // normal start intent; the launcher is simply opened with it, and no
                        // result is read back.
                        launcherIntent1.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(launcherIntent1);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_al_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.al_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 2 :
                    i = new Intent("com.anddoes.launcher.SET_THEME");
                    // Unlike most cases, the theme package here comes from the runtime package
                    // name of the host activity rather than the package_name string resource, so
                    // the two must agree for the other cases to name the same package.
                    i.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", getActivity().getPackageName());
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(i);
                        // The finish_apply toast appears only after startActivity returns without
                        // throwing, so it is never shown when the store fallback runs.
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e) {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_apex_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.apex_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 3 :
                    // No NEW_TASK flag is added here, unlike cases 0 and 2, so the theme screen
                    // starts in the current task.
                    i = new Intent("org.adw.launcher.one.SET_THEME");
                    i.putExtra("org.adw.launcher.one.theme.NAME", getResources().getString(R.string.package_name));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_adw_one_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.adw_one_market), Toast.LENGTH_SHORT).show();
                    }
                    // Cases 3 to 6 finish the host activity after either branch, so this screen
                    // closes whether the theme screen or the store page was opened.
                    getActivity().finish();
                    break;

                case 4 :
                    i = new Intent("org.adw.launcher.SET_THEME");
                    i.putExtra("org.adw.launcher.theme.NAME", getResources().getString(R.string.package_name));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_adw_two_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.adw_two_market), Toast.LENGTH_SHORT).show();
                    }
                    getActivity().finish();
                    break;

                case 5 :
                    i = new Intent("org.adwfreak.launcher.SET_THEME");
                    i.putExtra("org.adwfreak.launcher.theme.NAME", getResources().getString(R.string.package_name));
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_adw_ex_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.adw_ex_market), Toast.LENGTH_SHORT).show();
                    }
                    getActivity().finish();
                    break;

                case 6 :
                    // The action string and the extra key are the same value; the request still
                    // goes through the same ActivityNotFoundException fallback, and the activity
                    // is finished afterwards as in cases 3 to 5.
                    Intent googleIntent = new Intent("com.google.android.launcher");
                    googleIntent.putExtra("com.google.android.launcher", getResources().getString(R.string.package_name));
                    try {
                        startActivity(googleIntent);
                    } catch (ActivityNotFoundException e) {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_google_now_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.google_now_market), Toast.LENGTH_SHORT).show();
                    }
                    getActivity().finish();
                    break;

                case 7 :
                    // Same null-check pattern as case 1, with a different package, market URI and
                    // toast text; cases 8, 11, 14, 15 and 18 to 23 repeat it unchanged apart from
                    // those three values.
                    final Intent launcherIntent7 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("com.powerpoint45.launcher");
                    if (launcherIntent7 != null) {
                        launcherIntent7.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(launcherIntent7);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_lucid_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.lucid_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 8 :
                    final Intent launcherIntent8 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("com.campmobile.launcher");
                    if (launcherIntent8 != null) {
                        launcherIntent8.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(launcherIntent8);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_line_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.line_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 9 :
                    Intent holoIntent = new Intent(Intent.ACTION_MAIN);
                    // An explicit ComponentName targets one settings activity inside the launcher
                    // package, so the request fails with ActivityNotFoundException when that
                    // package or activity is absent, leading to the store branch.
                    holoIntent.setComponent(new ComponentName("com.mobint.hololauncher", "com.mobint.hololauncher.SettingsActivity"));
                    try {
                        startActivity(holoIntent);
                        // The finish_holo_apply toast, shown for a long duration, is displayed
                        // only after the settings screen starts; cases 9 and 10 share it and
                        // differ only in the component and store URI.
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e) {
                        Intent marketintent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_holo_market)));
                        startActivity(marketintent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.holo_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 10 :
                    Intent holoIntent1 = new Intent(Intent.ACTION_MAIN);
                    holoIntent1.setComponent(new ComponentName("com.mobint.hololauncher.hd", "com.mobint.hololauncher.hd.SettingsActivity"));
                    try {
                        startActivity(holoIntent1);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_holo_apply), Toast.LENGTH_LONG).show();
                    } catch (ActivityNotFoundException e) {
                        Intent marketintent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_holo_hd_market)));
                        startActivity(marketintent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.holo_hd_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 11 :
                    final Intent launcherIntent11 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("com.jiubang.go.mini.launcher");
                    if (launcherIntent11 != null) {
                        launcherIntent11.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(launcherIntent11);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_mini_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.mini_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 12 :
                    // The action is a theme-apply request aimed at a single package.
                    Intent novaIntent = new Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME");
                    // setPackage restricts resolution to that one package, so no other app can
                    // answer this action; if the package is missing, startActivity throws and the
                    // store branch runs.
                    novaIntent.setPackage("com.teslacoilsw.launcher");
                    // The theme type extra is the literal string GO, sent alongside the icon-pack
                    // package name.
                    novaIntent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO");
                    novaIntent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", getResources().getString(R.string.package_name));
                    try {
                        startActivity(novaIntent);
                    } catch (ActivityNotFoundException ex) {
                        Intent marketIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_nova_market)));
                        startActivity(marketIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.nova_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 13 :
                    final Intent launcherIntent13 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("com.gtp.nextlauncher.trial");
                    if (launcherIntent13 != null) {
                        // For this launcher the theme is applied by broadcast rather than by an
                        // activity intent: the broadcast carries type 1 and the package name under
                        // pkgname, and the launch intent found above is used only afterwards to
                        // bring the launcher forward.
                        Intent intent = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
                        intent.putExtra("type", 1);
                        intent.putExtra("pkgname", getResources().getString(R.string.package_name));
                        // The broadcast is sent before the launcher is started and before the
                        // toast, so the apply request is already on its way when the launcher
                        // opens; no receiver result is awaited.
                        getActivity().sendBroadcast(intent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
                        // The launcher is opened last, without the apply_icon_pack extra used in
                        // the other launch-intent cases, because the theme request already went
                        // out by broadcast.
                        startActivity(launcherIntent13);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_next_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.next_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 14 :
                    final Intent launcherIntent14 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("com.zeroteam.zerolauncher");
                    if (launcherIntent14 != null) {
                        launcherIntent14.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(launcherIntent14);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_zero_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.zero_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 15 :
                    final Intent launcherIntent15 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("com.tsf.shell");
                    if (launcherIntent15 != null) {
                        launcherIntent15.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(launcherIntent15);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_tsf_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.tsf_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 16 :
                    // Same broadcast sequence as case 13, using the same action and extras, but
                    // gated on a different package being launchable and with its own store
                    // fallback.
                    final Intent launcherIntent16 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("com.gau.go.launcherex");
                    if (launcherIntent16 != null) {
                        Intent intent = new Intent("com.gau.go.launcherex.MyThemes.mythemeaction");
                        intent.putExtra("type", 1);
                        intent.putExtra("pkgname", getResources().getString(R.string.package_name));
                        getActivity().sendBroadcast(intent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.finish_apply), Toast.LENGTH_LONG).show();
                        startActivity(launcherIntent16);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_go_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.go_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 17 :
                    // Action-based request with the package name sent under two keys, both set to
                    // the same package_name string, and NEW_TASK added as in cases 0 and 2.
                    i = new Intent("com.kk.launcher.APPLY_ICON_THEME");
                    i.putExtra("com.kk.launcher.theme.EXTRA_PKG", getResources().getString(R.string.package_name));
                    i.putExtra("com.kk.launcher.theme.EXTRA_NAME", getResources().getString(R.string.package_name));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_kk_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.kk_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 18 :
                    final Intent launcherIntent18 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("ginlemon.flowerfree");
                    if (launcherIntent18 != null) {
                        launcherIntent18.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(launcherIntent18);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_smart_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.smart_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 19 :
                    final Intent launcherIntent19 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("ginlemon.flowerpro");
                    if (launcherIntent19 != null) {
                        launcherIntent19.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(launcherIntent19);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_smartpro_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.smartpro_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 20 :
                    final Intent launcherIntent20 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("home.solo.launcher.free");
                    if (launcherIntent20 != null) {
                        launcherIntent20.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(launcherIntent20);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_solo_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.solo_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 21 :
                    // Position 21 is the first of the three plain-integer entries in
                    // applyLauncher; it follows the launch-intent pattern with its own package and
                    // store URI.
                    final Intent launcherIntent21 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("com.s9launcher.galaxy.launcher");
                    if (launcherIntent21 != null) {
                        launcherIntent21.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(launcherIntent21);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_s9_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.s9_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 22 :
                    // Position 22 handles the second plain-integer entry the same way; only the
                    // package name, market URI and toast string differ from case 21.
                    final Intent launcherIntent22 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("com.mi.android.globallauncher");
                    if (launcherIntent22 != null) {
                        launcherIntent22.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(launcherIntent22);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_poco_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.poco_market), Toast.LENGTH_SHORT).show();
                    }
                    break;

                case 23 :
                    // Last case, matching the final entry (value 23, index 23) in applyLauncher;
                    // any launcher added after it needs both a new list entry and a new case 24
                    // here.
                    final Intent launcherIntent23 = getActivity().getPackageManager()
                            .getLaunchIntentForPackage("launcher.pie.launcher");
                    if (launcherIntent23 != null) {
                        launcherIntent23.putExtra("apply_icon_pack", getResources().getString(R.string.package_name));
                        startActivity(launcherIntent23);
                    } else {
                        Intent viewIntent = new Intent("android.intent.action.VIEW",
                                Uri.parse(getResources().getString(R.string.launcher_pie_market)));
                        startActivity(viewIntent);
                        Toast.makeText(getActivity().getBaseContext(), getResources().getString(R.string.pie_market), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }

    }

}
