/*
 * Holds the storage folder paths under the public Downloads directory and helpers that turn APK
 * info, contacts and file items into ImageItem records. Each record gets a fresh 8-character
 * random key. The helpers also hash files with MD5, encode app icons as Base64 JPEG text and write
 * bitmaps to JPEG files.
 */
package app.file

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Base64
import android.util.Log
import androidx.core.graphics.drawable.toBitmap
import com.ralterix.android.filemanager.model.FileItem
import entry.ImageItem
import contact.ContactEntry
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

object FileUtils {
    const val TAG = "FileUtils"

    /**
     * Computed once when the object is first used; the subfolder paths below append to it, so none
     * of them ends with a separator.
     */
    @JvmField
    val rootPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + Environment.DIRECTORY_DOWNLOADS + "/蚂蚁换机助手"

    @JvmField
    val appPath = rootPath + "/app"

    @JvmField
    val videoPath = rootPath + "/video"

    @JvmField
    val imagePath = rootPath + "/image"

    @JvmField
    val musicPath = rootPath + "/music"

    @JvmField
    val contactPath = rootPath + "/contact"

    @JvmField
    val folderPath = rootPath + "/folder"

    @JvmField
    val otherPath = rootPath + "/other"


    /**
     * Streams the file in 1 MiB chunks into an MD5 digest and returns 32 lowercase hex characters;
     * any exception, such as a missing or unreadable file, is printed and an empty string is
     * returned.
     */
    fun fileMd5(absolutePath:String):String{
         var value:String = ""
         var md5:MessageDigest? = null
        md5 = MessageDigest.getInstance("MD5")
        val file1 = File(absolutePath)
         var `in`: InputStream? = null
        try {
            `in` = FileInputStream(file1)
            val buffer = ByteArray(1024 * 1024)
            var len = 0
            while (`in`.read(buffer).also { len = it } != -1) {
                md5.update(buffer, 0, len)
            }
            `in`.close()
            val digestBytes: ByteArray = md5.digest()
            val sb = StringBuilder()
            for (i in digestBytes.indices) {
                // The byte is masked to 0..255 and padded to two digits, e.g. byte 0x0A gives "a",
                // which is written as "0a".
                val hex = Integer.toHexString(digestBytes[i].toInt() and 0xFF)
                if (hex.length == 1) {
                    sb.append("0")
                    sb.append(hex)
                } else {
                    sb.append(hex)
                }
            }
            value = sb.toString()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closes the stream again here so it is released when reading threw before the
                // close above.
                `in`?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return value
    }

    /**
     * 将ApkInfo转为ImageItem
     */
    @JvmStatic
    fun toFileEntry(apkInfo: app.apkinfo.ApkInfo, context: Context): ImageItem? {
        // Returns null when the APK file is gone; if the package lookup or icon load throws, the
        // entry is still built with an empty icon string.
        val path = apkInfo.apkPath
        val file = File(path)
        val key = randomCode()

        val pm = context.packageManager
        val iconBase64 = try {
            // 获取应用图标
            val appInfo: ApplicationInfo = pm.getApplicationInfo(apkInfo.packageName, 0)
            val iconDrawable = appInfo.loadIcon(pm)
            encodeIconBase64(iconDrawable)
        } catch (e: Exception) {
            ""
        }
        return if(file.exists()){
            // The entry name gets a .apk suffix and the APK MIME type, with type 0 and a new
            // random key.
            ImageItem(apkInfo.apkName+".apk",apkInfo.apkSize,
                0,"",path,iconBase64,true,0,"application/vnd.android.package-archive","",key
            )
        }else null

    }




    /**
     * Builds an entry from the contact's name and icon with type 4 and size 0, leaving the path
     * empty.
     */
    @JvmStatic
    fun toApkEntry(contactEntry: ContactEntry): ImageItem{
        return ImageItem(contactEntry.name,0,
            4,"","",contactEntry.icon,true,0,"","",randomCode()
        )

    }

    /**
     * 将fileItem转为ImageItem
     */
    @JvmStatic
    fun fromFileItem(item: FileItem, type:Int): ImageItem? {
        // Returns null when the path no longer exists or building the item throws; the caller's
        // type is passed through unchanged.
        val path = item.path
        val file = File(path)
        val key = randomCode()

        return if(file.exists()){
            try {
                ImageItem(item.name,item.size,type,"",path,"",true,item.duration,item.mimeType,item.uri.toString(),key
                )
            }catch (e:Exception){
                null
            }
        }else null
    }


    /**
     * Renders the drawable to a bitmap, compresses it as JPEG at quality 100 and Base64-encodes
     * the bytes. JPEG keeps no alpha, so transparent icon areas are lost, and the DEFAULT flag
     * inserts line breaks into the text.
     */
    fun encodeIconBase64(iconDrawable: Drawable) :String{
        val bitmap = iconDrawable.toBitmap()
        val baos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        val bytes: ByteArray = baos.toByteArray()
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    fun randomCode():String{
        // With 36 symbols and 8 positions there are 36^8 = 2,821,109,907,456 possible codes;
        // uniqueness is not checked.
        val chars = ('A'..'Z') + ('0'..'9')
        // 生成8个字符的随机码
        val code = (1..8).map { chars.random() }.joinToString("")
        return code
    }



    /**
     * bitmap 保存本地图片
     */
    fun saveBitmapAsJpg(mBitmap: Bitmap, path: File) {
        // Overwrites any existing file; an IOException is logged and passed on, so the caller can
        // tell the user the save failed.
        try {
            // use closes the stream even when compress or flush throws.
            FileOutputStream(path).use { stream ->
                mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
            }
        } catch (e: IOException) {
            Log.e("dadada", "saveBitmapAsJpg: $e", )
            e.printStackTrace()
            throw e
        }
    }

}
