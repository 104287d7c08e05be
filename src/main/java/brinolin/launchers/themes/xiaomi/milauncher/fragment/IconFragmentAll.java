/*
 * Shows a grid of this app's drawables named in the icon_pack string array and, when one is
 * tapped, returns its resource id to the host activity as a content URI, then closes that
 * activity. onCreateView attaches the inner IconAdapter, registers the fragment as the click
 * listener and builds CONTENT_URI from IconsProvider's canonical class name.
 */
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

public class IconFragmentAll extends Fragment implements AdapterView.OnItemClickListener {

	public Uri CONTENT_URI;

	private static final String RESULT_OK = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mainView = inflater.inflate(R.layout.all_icons_main, container,
				false);

		GridView gridView = mainView.findViewById(R.id.icon_grid);
		gridView.setAdapter(new IconAdapter(getActivity(),
				getResources().getDimensionPixelSize(R.dimen.allapps_icon_preview)));
		gridView.setOnItemClickListener(this);

		CONTENT_URI = Uri.parse("content://"
				+ IconsProvider.class.getCanonicalName());

		return mainView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		// getItemAtPosition returns the Integer drawable id, and its decimal text becomes the last
		// path segment.
		setResult(RESULT_OK, new Intent(null, Uri.withAppendedPath(CONTENT_URI,
				parent.getItemAtPosition(pos).toString())));

		// Closing comes after setResult so the caller receives the result that was just set.
		finish();

	}

	private void finish() {
		getActivity().finish();
	}

	private void setResult(String resultOk, Intent intent) {
		// Sends Activity.RESULT_OK with the intent to the host activity.
		getActivity().setResult(Activity.RESULT_OK, intent);
	}

	private class IconAdapter extends BaseAdapter {

		private ArrayList<Integer> mThumbs;
		private Context mContext;

		/**
		 * Icons load during construction, which reads getResources and getActivity, so the adapter
		 * can only be built while the fragment is attached, as it is inside onCreateView.
		 */
		public IconAdapter(Context ctx, int size) {
			this.mContext = ctx;

			loadIcon();
		}

		@Override
		public int getCount() {
			return mThumbs.size();
		}

		@Override
		public Object getItem(int pos) {
			return mThumbs.get(pos);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int pos, View convertView, ViewGroup parent) {
			ImageView i;

			if (convertView == null) {

				i = new ImageView(mContext);

				// These values are raw pixels, not density-independent units.
				i.setLayoutParams(new AbsListView.LayoutParams(82, 82));
				
			} else {
				i = (ImageView) convertView;
			}

			i.setImageResource(mThumbs.get(pos));
			
			return i;
		}

		private void loadIcon() {

			mThumbs = new ArrayList<Integer>();
			Resources res = getResources();
			String pkg = getActivity().getApplication().getPackageName();

			addIcon(res, pkg, R.array.icon_pack);

		}

		/**
		 * Names with no matching drawable in pkg resolve to 0 and are skipped, so the grid can
		 * hold fewer icons than the array and a position need not equal the array index.
		 */
		private void addIcon(Resources res, String pkg, int arrayId) {
			String[] array = res.getStringArray(arrayId);

			for (String s : array) {
				if (res.getIdentifier(s, "drawable", pkg) != 0) {
					int id = res.getIdentifier(s, "drawable", pkg);

					if (id != 0) {
						mThumbs.add(id);
					}
				}
			}
		}

	}

}
