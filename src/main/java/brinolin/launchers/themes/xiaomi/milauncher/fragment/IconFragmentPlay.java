package brinolin.launchers.themes.xiaomi.milauncher.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;

import brinolin.launchers.themes.xiaomi.milauncher.R;
import brinolin.launchers.themes.xiaomi.milauncher.util.IconsProvider;

public class IconFragmentPlay extends Fragment
        implements AdapterView.OnItemClickListener {
    private static final String RESULT_OK = null;
    /**
     * Path-less base URI for results; onItemClick appends one segment holding a resource id.
     */
    public Uri CONTENT_URI;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.all_icons_main, container, false);
        GridView grid = view.findViewById(R.id.icon_grid);
        grid.setAdapter(new IconAdapter(getActivity(), getResources()
                .getDimensionPixelSize(R.dimen.allapps_icon_preview)));
        grid.setOnItemClickListener(this);
        CONTENT_URI = Uri.parse("content://"
                + IconsProvider.class.getCanonicalName());

        return view;
    }

    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {
        this.setResult(RESULT_OK, new Intent(
                null, Uri.withAppendedPath(CONTENT_URI, adapterView
                .getItemAtPosition(position).toString())));
        // Finishing only after setResult is what delivers the URI to the activity that asked for a
        // result.
        finish();
    }

    private void finish() {
        getActivity().finish();
    }

    /**
     * Puts the intent on the host activity as its result with Activity.RESULT_OK.
     */
    private void setResult(String resultOk, Intent intent) {
        getActivity().setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Holds drawable ids loaded once when the adapter is built; each position maps directly to a
     * list entry, so the item id equals the position.
     */
    private class IconAdapter extends BaseAdapter {
        private ArrayList<Integer> mThumbs;
        private Context mContext;

        public IconAdapter(Context c, int sz) {
            mContext = c;
            loadIcon();
        }

        public int getCount() {
            return mThumbs.size();
        }

        public Object getItem(int position) {
            return mThumbs.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView i;

            // Builds an 82 by 82 ImageView only when no recycled view is offered; otherwise the
            // recycled view is reused and only its image changes.
            if (convertView == null) {
                i = new ImageView(mContext);
                i.setLayoutParams(new AbsListView.LayoutParams(82, 82));
            } else {
                i = (ImageView) convertView;
            }

            i.setImageResource(mThumbs.get(position));
            return i;
        }

        private void loadIcon() {
            mThumbs = new ArrayList<Integer>();
            addIcon(getResources(), getActivity().getApplication()
                    .getPackageName(), R.array.playicons);

        }

        /**
         * Turns each array name into a drawable id in the package; a name with no drawable gives 0
         * and is dropped, so the icon count can be below the name count, and duplicate names add
         * the same id again.
         */
        private void addIcon(Resources resources, String packageName, int arrayId) {
            String[] iconNames = resources.getStringArray(arrayId);
            for (String iconName : iconNames) {
                if (resources.getIdentifier(iconName, "drawable", packageName) != 0) {
                    int rid = resources.getIdentifier(iconName, "drawable",
                            packageName);
                    if (rid != 0) {
                        mThumbs.add(rid);
                    }
                }
            }
        }
    }
}
