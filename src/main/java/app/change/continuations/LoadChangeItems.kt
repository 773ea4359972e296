/*
 * Builds the file-type summaries for the change screen on the calling coroutine. It takes APKs
 * from the scanner, then gathers image, video, audio and document files folder by folder, giving
 * each type a count and a total byte size, and adds the types the database supplies. The result
 * replaces pendingItems. APK entries are grouped into tabFlows by name index and flattened into
 * header-plus-items rows, and then the app rows and the image files are handed to two IO
 * coroutines. A separate watchdog coroutine and the final update both set isLoading.
 */
package app.change.continuations

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import app.apkinfo.ContentItem
import app.apkinfo.GroupItem
import app.data.LoginMode
import app.data.NameIndex
import app.file.FileTypeItem
import app.repository.FileCategory
import com.zalvenor.kreplacement.ui.change.ChangeViewModel
import com.ralterix.android.filemanager.model.FileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * 依次统计应用、图片、视频、音频、文档，再按名称索引对应用分组，并更新列表与空状态。
 */
internal suspend fun ChangeViewModel.loadChangeItems() {
    // 15 秒后仍无数据则标记为空
    viewModelScope.launch(Dispatchers.IO) {
        // Runs in its own coroutine so the scan below is not held up; after 15 s it checks
        // pendingItems, which is only refilled near the end of this function.
        delay(15000L)
        if (pendingItems.size < 1) {
            isLoading.update { true }
        }
    }
    val types = ArrayList<FileTypeItem>()

    // 应用程序
    val scanner = apkScanner
    val list = scanner.listApks(GlobalContext.get().get<Context>())
    // The count and total size feed the FileTypeItem; for example, two APKs of 3 and 5 bytes give
    // count 2 and size 8.
    val apkCountSize = list.size
    var apkPackageSize = 0L
    for (item in list) {
        apkPackageSize += item.apkSize
    }
    types.add(
        FileTypeItem(
            0, "应用程序", list, null, null,
            apkCountSize, apkPackageSize
        )
    )
    // 图片：filesType 传 1
    val imgModels = getRepository().getFolders(FileCategory.IMAGE)
    val imageList = ArrayList<FileItem>()
    for (image in imgModels) {
        // Folders reporting no items are skipped, so loadFolderFiles is only called for folders
        // with at least one file.
        if (image.count >= 1) {
            val files = loadFolderFiles(1, image.id)
            imageList.addAll(files)
        }
    }
    var imageSize = 0L
    for (file in imageList) {
        imageSize += file.size
    }
    types.add(
        FileTypeItem(
            1, "图片", null, imageList, null,
            imageList.size, imageSize
        )
    )
    // 视频：filesType 传 2
    val videoModels = getRepository().getFolders(FileCategory.VIDEO)
    val videoList = ArrayList<FileItem>()
    for (video in videoModels) {
        if (video.count >= 1) {
            val files = loadFolderFiles(2, video.id)
            videoList.addAll(files)
        }
    }
    var videoSize = 0L
    for (file in videoList) {
        videoSize += file.size
    }
    types.add(
        FileTypeItem(
            2, "视频", null, videoList, null,
            videoList.size, videoSize
        )
    )
    // 音频：filesType 传 3
    val audioModels = getRepository().getFolders(FileCategory.AUDIO)
    val audioList = ArrayList<FileItem>()
    for (audio in audioModels) {
        if (audio.count >= 1) {
            val files = loadFolderFiles(3, audio.id)
            audioList.addAll(files)
        }
    }
    var audioSize = 0L
    for (file in audioList) {
        audioSize += file.size
    }
    types.add(
        FileTypeItem(
            3, "音频", null, audioList, null,
            audioList.size, audioSize
        )
    )
    // 文档：filesType 传 5
    val docModels = getRepository().getFolders(FileCategory.DOCUMENT)
    val docList = ArrayList<FileItem>()
    for (doc in docModels) {
        if (doc.count >= 1) {
            val files = loadFolderFiles(5, doc.id)
            docList.addAll(files)
        }
    }
    var docSize = 0L
    for (file in docList) {
        docSize += file.size
    }
    types.add(
        FileTypeItem(
            4, "文档", null, docList, null,
            docList.size, docSize
        )
    )
    // 其余类型通过回调追加到列表
    database.load(GlobalContext.get().get<Context>(), { types.add(it) }, LoginMode.DEFAULT)

    // pendingItems is replaced only after every category, including the ones the database adds,
    // has been put in the local list.
    pendingItems.clear()
    pendingItems.addAll(types)
    val tabs = tabFlows
    tabs.clear()
    val appContentItems = ArrayList<Any>()
    if (!list.isEmpty()) {
        // 按名称索引分组，组标题后跟该组的应用
        for (item in list) {
            val nameIndex = NameIndex.indexOf(item.apkName)
            // getOrDefault returns a fresh list for a new index, and put stores it back, so each
            // index keeps one growing group.
            val group = tabs.getOrDefault(nameIndex, ArrayList())
            group.add(ContentItem(item))
            tabs.put(nameIndex, group)
        }
        // toSortedMap orders the groups by index; a group of 2 apps yields GroupItem(index, 2)
        // followed by its 2 ContentItems.
        for ((nameIndex, appContent) in tabs.toSortedMap()) {
            val size = appContent.size
            appContentItems.add(GroupItem(nameIndex, size))
            appContentItems.addAll(appContent)
        }
    }
    // Both launches return at once; neither is awaited before isLoading is set below.
    viewModelScope.launch(Dispatchers.IO, block = SelectAppItemsContinuation(this, appContentItems, null) as suspend CoroutineScope.() -> Unit)
    viewModelScope.launch(Dispatchers.IO, block = SetTabItemsContinuation(this, 1, imageList, null) as suspend CoroutineScope.() -> Unit)
    isLoading.update { pendingItems.size == 0 }
}
