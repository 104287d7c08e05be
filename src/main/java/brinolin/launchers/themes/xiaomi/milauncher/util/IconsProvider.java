/*
 * Serves app resources as files through content URIs whose first path segment is a numeric
 * resource id, the form built by the icon fragments; every other provider operation returns an
 * empty result.
 */
package brinolin.launchers.themes.xiaomi.milauncher.util;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;

import java.io.FileNotFoundException;

public class IconsProvider extends ContentProvider {

	@Override
	public AssetFileDescriptor openAssetFile(Uri uri, String mode)
			throws FileNotFoundException {
		int resId;
		
		// No path segment, a non-numeric first segment, or an id that cannot be opened all yield
		// null instead of an exception; a path of /123 opens resource 123, and any segments after
		// the first are ignored.
		if(uri.getPathSegments().size()<=0)return null;
		
		try {
			resId = Integer.valueOf(uri.getPathSegments().get(0));
		} catch (Throwable e) {
			return null;
		}
		try {
			return getContext().getResources().openRawResourceFd(resId);
		} catch (Throwable e) {
			return null;
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return "image/*";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		return false;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}

}
