/*
 * Maps a list of integer launcher codes onto grid cells, each showing a launcher's title, icon and
 * install state. getView reuses cells through a ViewHolder kept in the view's tag. It then
 * switches on the code at that position to pick a title string, a package-name string and a
 * drawable resource. setInstalledStatus asks Utils.isPackageInstalled about that package and shows
 * either a green installed label with the icon in full color or a red not-installed label with the
 * icon grayed. The grayscale filter is built once in the constructor and shared by every cell.
 */
package brinolin.launchers.themes.xiaomi.milauncher.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import brinolin.launchers.themes.xiaomi.milauncher.R;
import brinolin.launchers.themes.xiaomi.milauncher.util.Utils;

public class ApplyLauncherAdapter extends BaseAdapter {

    /**
     * Codes a caller places in gridItem to choose a launcher; getView matches each one in its
     * switch, so a new code needs both a constant and a case there.
     */
    public static final int AVIATE = 0;
    public static final int ACTION = 1;
    public static final int APEX = 2;
    public static final int ADW_ONE = 3;
    public static final int ADW_two = 4;
    public static final int ADW_ex = 5;
    public static final int GOOGLE_Now = 6;
    public static final int LUCID = 7;
    public static final int LINE = 8;
    public static final int HOLO = 9;
    public static final int HOLO_HD = 10;
    public static final int MINI = 11;
    public static final int NOVA = 12;
    public static final int NEXT = 13;
    public static final int ZERO = 14;
    public static final int TSF = 15;
    public static final int GO = 16;
    public static final int KK = 17;

    /**
     * Codes 18 to 20 continue the same numbering; codes 21 to 23 have no constant and are matched
     * as bare numbers in getView.
     */
    public static final int smart = 18;
    public static final int smart_pro = 19;
    public static final int solo = 20;

    /**
     * Read directly by getCount, getItem and getView, so its size is the cell count and the cell
     * at position i shows the code stored at index i.
     */
    private List<Integer> gridItem;
    private Context context;
    private Resources res;
    private Typeface tfTitle;
    private ColorMatrixColorFilter grayscaleFilter;

    public ApplyLauncherAdapter(Context context, List<Integer> gridItem) {

        this.gridItem = gridItem;
        this.context = context;
        // Cached so each getView call can look up strings without going back through the context.
        this.res = context.getResources();
        // createFromAsset throws during construction if the font asset cannot be loaded.
        tfTitle = Typeface.createFromAsset(context.getAssets(), "themefont.ttf");

        // Desaturating filter for icons of launchers that are not installed
        ColorMatrix matrix = new ColorMatrix();
        // A saturation of 0 turns each pixel's color into a gray of matching luminance while
        // keeping its alpha, which is how launchers that are not installed appear dimmed.
        matrix.setSaturation(0);
        grayscaleFilter = new ColorMatrixColorFilter(matrix);
    }

    // Create a holder Class to contain inflated xml file elements
    private class ViewHolder {
        public TextView title, txtInstalled;
        public ImageView launcher_Image;

    }

    public int getCount() {
        return gridItem.size();
    }

    /**
     * Returns the launcher code at that position as an Integer, not a view or a label.
     */
    public Integer getItem(int position) {
        return gridItem.get(position);
    }

    /**
     * Ids are positions rather than codes, so the same launcher listed twice gets two different
     * ids.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * Fills one cell: it reuses or inflates the view, then sets the title, install label, title
     * color and icon for the code at position. Every matched case writes all four, which matters
     * because a recycled view still carries the previous cell's content.
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // The code is read before the view branch so the switch can use it whichever way the view
        // was obtained; a position outside the list throws here.
        int launcherId = gridItem.get(position);
        // A null convertView means the grid has no spare cell to recycle, so one is inflated and
        // its holder built and attached.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the layout root's own layout params are ignored and the grid
            // supplies the cell's params instead.
            convertView = inflater.inflate(R.layout.apply_launcher_layout, null);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            holder.launcher_Image = convertView.findViewById(R.id.list_image);
            holder.txtInstalled = convertView.findViewById(R.id.txtInstalled);
            // The holder travels with the view in its tag so the else branch below can recover it
            // when the grid hands this view back.
            convertView.setTag(holder);

        } else

            holder = (ViewHolder) convertView.getTag();

        // Example: a code of 12 matches NOVA and loads launcher_nova, launcher_nova_package and
        // ic_nova. A code with no case sets nothing, leaving the view as it was inflated or as it
        // was last filled.
        switch (launcherId) {

            case AVIATE:
                holder.title.setText(res.getString(R.string.launcher_aviate));

                // The color filter set here stays on the ImageView, so it also covers the drawable
                // set two lines later.
                setInstalledStatus(holder, res.getString(R.string.launcher_aviate_package));

                // Every case sets the same color resource here.
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_aviate);

                break;
            case ACTION:
                holder.title.setText(res.getString(R.string.launcher_al));

                setInstalledStatus(holder, res.getString(R.string.launcher_al_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_action);

                break;
            case APEX:
                holder.title.setText(res.getString(R.string.launcher_apex));

                setInstalledStatus(holder, res.getString(R.string.launcher_apex_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_apex);

                break;
            case ADW_ONE:
                holder.title.setText(res.getString(R.string.launcher_adw_one));

                setInstalledStatus(holder, res.getString(R.string.launcher_adw_one_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_adw);

                break;
            case ADW_two:
                holder.title.setText(res.getString(R.string.launcher_adw_two));

                setInstalledStatus(holder, res.getString(R.string.launcher_adw_two_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_adw11);

                break;
            case ADW_ex:
                holder.title.setText(res.getString(R.string.launcher_adw_ex));

                setInstalledStatus(holder, res.getString(R.string.launcher_adw_ex_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_adw_ex);

                break;
            case GOOGLE_Now:
                holder.title.setText(res.getString(R.string.launcher_google_now));

                setInstalledStatus(holder, res.getString(R.string.launcher_google_now_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_google_now);

                break;
            case LUCID:
                holder.title.setText(res.getString(R.string.launcher_lucid));

                setInstalledStatus(holder, res.getString(R.string.launcher_lucid_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_lucid);

                break;
            case LINE:
                holder.title.setText(res.getString(R.string.launcher_line));

                setInstalledStatus(holder, res.getString(R.string.launcher_line_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_l);

                break;
            case HOLO:
                holder.title.setText(res.getString(R.string.launcher_holo));

                setInstalledStatus(holder, res.getString(R.string.launcher_holo_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_holo);

                break;
            case HOLO_HD:
                holder.title.setText(res.getString(R.string.launcher_holo_hd));

                setInstalledStatus(holder, res.getString(R.string.launcher_holo_hd_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_holo_ics);


                break;

            case MINI:
                holder.title.setText(res.getString(R.string.launcher_mini));

                setInstalledStatus(holder, res.getString(R.string.launcher_mini_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_mini);

                break;
            case NOVA:
                holder.title.setText(res.getString(R.string.launcher_nova));

                setInstalledStatus(holder, res.getString(R.string.launcher_nova_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_nova);

                break;
            case NEXT:
                holder.title.setText(res.getString(R.string.launcher_next));

                setInstalledStatus(holder, res.getString(R.string.launcher_next_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_next);

                break;
            case ZERO:
                holder.title.setText(res.getString(R.string.launcher_zero));

                setInstalledStatus(holder, res.getString(R.string.launcher_zero_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.zero_launcher);

                break;
            case TSF:
                holder.title.setText(res.getString(R.string.launcher_tsf));

                setInstalledStatus(holder, res.getString(R.string.launcher_tsf_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_tsf);

                break;
            case GO:
                holder.title.setText(res.getString(R.string.launcher_go));

                setInstalledStatus(holder, res.getString(R.string.launcher_go_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_go);

                break;
            case KK:
                // The title here comes from launcher_epic, while the package string and the icon
                // use the kk names.
                holder.title.setText(res.getString(R.string.launcher_epic));

                setInstalledStatus(holder, res.getString(R.string.launcher_kk_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_kk);

                break;

            case smart:
                holder.title.setText(res.getString(R.string.launcher_smart));

                setInstalledStatus(holder, res.getString(R.string.launcher_smart_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_smart);

                break;
            case smart_pro:
                holder.title.setText(res.getString(R.string.launcher_smartpro));

                setInstalledStatus(holder, res.getString(R.string.launcher_smartpro_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_smart_pro);

                break;
            case solo:
                holder.title.setText(res.getString(R.string.launcher_solo));

                setInstalledStatus(holder, res.getString(R.string.launcher_solo_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_solo);

                break;
            // Codes 21 to 23 are written as bare numbers with no named constant.
            case 21:
                holder.title.setText(res.getString(R.string.launcher_s9));

                setInstalledStatus(holder, res.getString(R.string.launcher_s9_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_s9);

                break;
            case 22:
                holder.title.setText(res.getString(R.string.launcher_poco));

                setInstalledStatus(holder, res.getString(R.string.launcher_poco_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_poco);

                break;
            case 23:
                holder.title.setText(res.getString(R.string.launcher_pie));

                setInstalledStatus(holder, res.getString(R.string.launcher_pie_package));

                holder.title.setTextColor(ContextCompat.getColor(context, R.color.apply_launcher_text));
                holder.launcher_Image.setImageResource(R.drawable.ic_pie);

                break;
        }


        // The same view object is returned so the grid can recycle it for a later position.
        return convertView;
    }

    /**
     * Sets label text, label color and icon filter in both branches. Clearing the filter in the
     * installed branch matters because an icon grayed for an earlier cell would otherwise stay
     * gray after recycling.
     */
    private void setInstalledStatus(ViewHolder holder, String packg) {

        // The package name comes from a string resource picked by the switch, and only the result
        // of this check chooses the branch.
        if (Utils.isPackageInstalled(packg, context)) {
            holder.txtInstalled.setText(res.getString(R.string.installed));
            holder.txtInstalled.setTextColor(ContextCompat.getColor(context, R.color.holo_green_light));
            holder.launcher_Image.clearColorFilter();
        } else {
            holder.txtInstalled.setText(res.getString(R.string.not_installed));
            holder.txtInstalled.setTextColor(ContextCompat.getColor(context, R.color.holo_red_light));
            holder.launcher_Image.setColorFilter(grayscaleFilter);
        }


    }

}
