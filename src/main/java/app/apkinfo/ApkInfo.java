/*
 * Immutable record of one installed app's package file: display name, file size, file timestamp,
 * package name and path. ApkScanner builds one for each app it keeps, and ContentItem wraps it for
 * a list. equals, hashCode and toString cover all five fields in declaration order.
 */
package app.apkinfo;

import kotlin.jvm.internal.Intrinsics;

public final class ApkInfo {
    public final String apkName;
    public final long apkSize;
    public final long apkDate;
    public final String packageName;
    public final String apkPath;

    public ApkInfo(String apkName, long apkSize, long apkDate, String packageName, String apkPath) {
        // Only apkName is null-checked, so a null name fails at construction instead of later in
        // hashCode.
        Intrinsics.checkNotNullParameter(apkName, "apkName");
        this.apkName = apkName;
        this.apkSize = apkSize;
        this.apkDate = apkDate;
        this.packageName = packageName;
        this.apkPath = apkPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ApkInfo)) return false;
        ApkInfo apkInfo = (ApkInfo) obj;
        if (!Intrinsics.areEqual(this.apkName, apkInfo.apkName)) return false;
        if (this.apkSize != apkInfo.apkSize) return false;
        if (this.apkDate != apkInfo.apkDate) return false;
        if (!Intrinsics.areEqual(this.packageName, apkInfo.packageName)) return false;
        if (!Intrinsics.areEqual(this.apkPath, apkInfo.apkPath)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // apkName, apkSize and apkDate are folded with the multiplier 31 before the helper call.
        // apkName and apkPath are dereferenced directly here, so both must be non-null.
        return this.apkPath.hashCode() + androidx.room.util.a_2.n(this.packageName, (Long.hashCode(this.apkDate) + (Long.hashCode(this.apkSize) + (this.apkName.hashCode() * 31)) * 31) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ApkInfo(apkName=");
        sb.append(this.apkName);
        sb.append(", apkSize=");
        sb.append(this.apkSize);
        sb.append(", apkDate=");
        sb.append(this.apkDate);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", apkPath=");
        return androidx.activity.a_2.t(sb, this.apkPath, ')');
    }
}
