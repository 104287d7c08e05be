/*
 * Static helpers; the single method asks the PackageManager whether a given package name is
 * installed.
 */
package brinolin.launchers.themes.xiaomi.milauncher.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class Utils {

	/**
	 * Confirm that the application is already installed.
	 *
	 * @return isPackageInstalled
	 */
    public static boolean isPackageInstalled(String packagename, Context context) {
        boolean isPackageInstalled;
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the
            // next line means the package exists; the returned info itself is discarded.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            isPackageInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isPackageInstalled = false;
        }

        return isPackageInstalled;
    }
}
