/*
 * Value holder for one file category: an id, a title, a total count, a long size, and three lists
 * (APK infos, file items, contacts), any of which may be null. equals, hashCode and toString all
 * cover the same seven fields.
 */
package app.file;

import j7.e0_2;

import java.util.List;

/** 文件实体类 */
public final class FileTypeItem {

    public final int id;

    public final String title;
    /**
     * The three lists are mutable and non-final. Replacing one after the item has gone into a
     * hash-based collection changes its hashCode.
     */
    public List<app.apkinfo.ApkInfo> apkList;
    public List<com.ralterix.android.filemanager.model.FileItem> fileList;
    public List<contact.ContactEntry> contactList;
    public final int total;
    public final long size;

    public FileTypeItem(int id, String title, List<app.apkinfo.ApkInfo> apkList, List<com.ralterix.android.filemanager.model.FileItem> fileList, List<contact.ContactEntry> contactList, int total, long size) {
        e0_2.p(title, "title");
        this.id = id;
        this.title = title;
        this.apkList = apkList;
        this.fileList = fileList;
        this.contactList = contactList;
        this.total = total;
        this.size = size;
    }

    /**
     * Fields are compared in declaration order, id first and size last. The lists and the title go
     * through e0_2.d, while the numeric fields use ==.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileTypeItem)) {
            return false;
        }
        FileTypeItem fileTypeItem = (FileTypeItem) obj;
        if (this.id != fileTypeItem.id) {
            return false;
        }
        if (!e0_2.d(this.title, fileTypeItem.title)) {
            return false;
        }
        if (!e0_2.d(this.apkList, fileTypeItem.apkList)) {
            return false;
        }
        if (!e0_2.d(this.fileList, fileTypeItem.fileList)) {
            return false;
        }
        if (!e0_2.d(this.contactList, fileTypeItem.contactList)) {
            return false;
        }
        if (this.total != fileTypeItem.total) {
            return false;
        }
        return this.size == fileTypeItem.size;
    }

    @Override
    public final int hashCode() {
        // Each list adds 0 when null and its own hashCode otherwise. Each partial sum is
        // multiplied by 31 before the next field, and size's Long.hashCode is added last.
        int hashCode = Integer.hashCode(this.id) * 31;
        int n3 = androidx.room.util.a_2.n(this.title, hashCode, 31);
        List list = this.apkList;
        int iHashCode = (n3 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.fileList;
        int iHashCode2 = (iHashCode + (list2 == null ? 0 : list2.hashCode())) * 31;
        List list3 = this.contactList;
        return Long.hashCode(this.size) + androidx.activity.a_2.b(this.total, (iHashCode2 + (list3 != null ? list3.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Lists print through their own toString, so large lists give long strings.
        return "FileTypeItem(id=" + this.id + ", title=" + this.title + ", apkList=" + this.apkList + ", fileList=" + this.fileList + ", contactList=" + this.contactList + ", total=" + this.total + ", size=" + this.size + ")";
    }
}
