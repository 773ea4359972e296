/*
 * Builds the list of user-installed apps with their package file size and timestamp. A first pass
 * filters the package manager's application list, dropping incomplete entries, system apps, this
 * app itself and several vendor package families. A second pass looks up each survivor again and
 * turns it into an ApkInfo. The result keeps the order the package manager returned.
 */
package app.apkinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ApkScanner {
    /**
     * Returns a raw ArrayList of ApkInfo, which is empty when nothing passes the filters. A
     * package that cannot be found at lookup is logged and dropped, and the scan carries on.
     */
    public static ArrayList listApks(Context context) {
        PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> installed = context.getPackageManager().getInstalledApplications(8192);
        Intrinsics.checkNotNullExpressionValue(installed, "getInstalledApplications(...)");

        // Keep user-installed apps other than this one, skipping OPPO/ColorOS vendor packages
        ArrayList userApps = new ArrayList();
        for (ApplicationInfo app : installed) {
            // Both values are needed later: packageName for the lookup and sourceDir as the stored
            // path.
            if (app.packageName == null || app.sourceDir == null) continue;
            String publicSourceDir = app.publicSourceDir;
            // flag bit 1 marks a system app
            if (publicSourceDir == null || (app.flags & 1) > 0) continue;
            String ownPackageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(ownPackageName, "getPackageName(...)");
            // This is a plain substring test, so any app whose public path merely contains this
            // app's package name is skipped too.
            if (StringsKt.contains(publicSourceDir, ownPackageName, false)) continue;
            CharSequence label = app.loadLabel(context.getPackageManager());
            Intrinsics.checkNotNullExpressionValue(label, "loadLabel(...)");
            String appPackage = app.packageName;
            // The prefix tests are case-sensitive, while the label test ignores case. app.name is
            // the ApplicationInfo class-name field, not the label.
            if (StringsKt.startsWith(appPackage, "com.oppo", false)
                    || StringsKt.startsWith(appPackage, "com.coloros", false)
                    || StringsKt.startsWith(appPackage, "com.nearme", false)
                    || StringsKt.startsWith(appPackage, "com.heytap", false)
                    || StringsKt.startsWith(appPackage, "com.finshell", false)
                    || StringsKt.startsWith(appPackage, "com.oplus", false)
                    || StringsKt.contains(label, "oppo", true)
                    || Intrinsics.areEqual(app.name, "\u94b1\u5305")) {
                continue;
            }
            userApps.add(app);
        }

        // Convert to ArrayList<ApkInfo>
        ArrayList apps = new ArrayList();
        Iterator it = userApps.iterator();
        while (it.hasNext()) {
            ApplicationInfo app = (ApplicationInfo) it.next();
            String packageName = app.packageName;
            Intrinsics.checkNotNullExpressionValue(packageName, "packageName");

            // Size of the APK file
            PackageInfo packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // File.length gives 0 for a missing file instead of throwing, so such an app is kept
            // with size 0. The size comes from the fresh lookup's sourceDir, while the stored path
            // comes from app.sourceDir.
            Long size = packageInfo != null ? new File(packageInfo.applicationInfo.sourceDir).length() : null;

            // Last-modified time of the APK file
            packageInfo = null;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            Long lastModified = packageInfo != null ? new File(packageInfo.applicationInfo.sourceDir).lastModified() : null;

            ApkInfo apk = null;
            // The two values come from separate lookups, so a package that disappears between them
            // is dropped here instead of being stored with partial data.
            if (size != null && lastModified != null) {
                apk = new ApkInfo(app.loadLabel(packageManager).toString(), size, lastModified, packageName, app.sourceDir);
            }
            if (apk != null) {
                apps.add(apk);
            }
        }

        return apps;
    }
}
