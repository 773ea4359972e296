/*
 * Wraps one ApkInfo as a ListItem so app entries can sit in the same list as GroupItem entries.
 * Equality and hash are delegated entirely to the wrapped record.
 */
package app.apkinfo;

import kotlin.jvm.internal.Intrinsics;

public final class ContentItem implements ListItem {
    public final ApkInfo content;

    public ContentItem(ApkInfo content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ContentItem)) return false;
        ContentItem other = (ContentItem) obj;
        return Intrinsics.areEqual(this.content, other.content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override
    public final String toString() {
        return "ContentItem(content=" + this.content + ')';
    }
}
