/*
 * A ListItem holding a title and a count. It is compared by both values and adds nothing beyond
 * value equality and a readable toString.
 */
package app.apkinfo;

import kotlin.jvm.internal.Intrinsics;

public final class GroupItem implements ListItem {
    public final String title;
    public final int count;

    public GroupItem(String title, int count) {
        this.title = title;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GroupItem)) return false;
        GroupItem groupItem = (GroupItem) obj;
        if (!Intrinsics.areEqual(this.title, groupItem.title)) return false;
        if (this.count != groupItem.count) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: title "A" hashes to 65 and count 3 hashes to 3, so the result is 65 * 31 + 3 =
        // 2018. Items that are equal by title and count therefore share a hash.
        return Integer.hashCode(this.count) + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GroupItem(title=");
        sb.append(this.title);
        sb.append(", count=");
        return androidx.activity.a_2.q(sb, this.count, ')');
    }
}
