/*
 * Static helpers with no shared state, covering tip dialogs, clamping, QR bitmaps, Koin scope
 * binding, recursive deletion, ASCII case handling, workflow stepping, ZIP end-record lookup, date
 * and size formatting, and touch-edge checks. Only a few methods call one another: A and z both
 * route through y, isEdgeTouch uses getNavigationBarHeight, and f builds its scope id with m.
 * deleteRecursively and getActivity call themselves. Several methods carry a JvmName, so Java
 * callers see a different name from the Kotlin one. None of the methods read or write the field a.
 */
package com.bumptech.glide

import android.app.Activity
import android.content.ComponentCallbacks
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.qmuiteam.qmui.widget.QMUILoadingView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.qmuiteam.qmui.widget.dialog.QMUITipDialogView
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import okio.FileSystem
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import java.io.EOFException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AdLogger
import okio.Path
import org.koin.android.ext.android.getKoin
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.ScopeCallback
import org.koin.core.scope.Scope
import org.koin.ext.getFullName
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import app.workflow.WorkFlow
import app.workflow.WorkFlowNode
import zip.EocdRecord
import com.king.camera.scan.util.LogUtils

object d_2 {
    @JvmField
    var a: String? = null

    /**
     * Shows a tip with no icon, auto-dismissed after 1500 ms, with no dismiss callback.
     */
    @JvmStatic
    fun A(activity: FragmentActivity, tip: String) {
        y(activity, tip, 0, 1500L, null)
    }

    /**
     * Passing null gives a Job with no parent, so no outer job can cancel it.
     */
    @JvmStatic
    fun createDefault(): CompletableJob {
        return Job(null)
    }

    /**
     * A NaN input fails both comparisons and is returned unchanged as NaN.
     */
    @JvmStatic
    @JvmName("c")
    fun clampUnit(f: Float): Float {
        return if (f < 0.0f) 0.0f else if (f > 1.0f) 1.0f else f
    }

    /**
     * Expects min <= max; if min is greater, any value below min yields min, even though min is
     * above max.
     */
    @JvmStatic
    @JvmName("d")
    fun clampInt(value: Int, min: Int, max: Int): Int {
        return if (value < min) min else if (value > max) max else value
    }

    @JvmStatic
    @JvmName("e")
    fun createQRCode(size: Int, content: String): Bitmap? {
        // The hints fix UTF-8 encoding, the highest error-correction level and a one-module quiet
        // zone.
        val hints = HashMap<EncodeHintType, Any>()
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8")
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H)
        hints.put(EncodeHintType.MARGIN, 1)
        return try {
            val encoder = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            val colors = IntArray(size * size)
            for (row in 0 until size) {
                for (col in 0 until size) {
                    // The matrix is read as (x, y), so col is passed first; the row-major index
                    // puts module (col, row) at pixel row * size + col.
                    colors[row * size + col] = if (encoder.get(col, row)) -16777216 else -1
                }
            }
            val sb = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            sb.setPixels(colors, 0, size, 0, 0, size, size)
            sb
        } catch (e: Exception) {
            // Any failure, such as an encoder error for bad content or a bitmap that cannot be
            // created at this size, is logged and turns into a null result.
            LogUtils.w(e.message)
            null
        }
    }

    /**
     * Binds a Koin scope to the lifecycle of owner. The scope id comes from m, so it is unique per
     * callbacks instance, and the scope closes in onDestroy. Closing fires the callback, which
     * casts owner to AndroidScopeComponent, so owner must implement it or the close throws.
     */
    @JvmStatic
    fun f(callbacks: ComponentCallbacks, owner: LifecycleOwner): Scope {
        val scope = callbacks.getKoin().createScope(
            m(callbacks),
            TypeQualifier(callbacks::class),
            callbacks
        )
        val scopeCallback = object : ScopeCallback {
            override fun onScopeClose(scope: Scope) {
                (owner as AndroidScopeComponent).onCloseScope()
            }
        }
        scope.registerCallback(scopeCallback)
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                scope.close()
            }
        })
        return scope
    }

    /**
     * Deletes everything under path but leaves path itself in place. A missing directory returns
     * quietly. Subdirectories are emptied before they are deleted, so each delete targets an empty
     * directory.
     */
    @JvmStatic
    fun deleteRecursively(fileSystem: FileSystem, path: Path) {
        val paths: List<Path>
        try {
            paths = fileSystem.list(path)
        } catch (ignore: FileNotFoundException) {
            return
        }
        var ioException: IOException? = null
        for (child in paths) {
            try {
                if (fileSystem.metadata(child).isDirectory) {
                    deleteRecursively(fileSystem, child)
                }
                fileSystem.delete(child)
            } catch (e: IOException) {
                if (ioException == null) {
                    ioException = e
                }
            }
        }
        // Rethrown after the loop, so one bad child still leaves the others deleted.
        if (ioException != null) {
            throw ioException
        }
    }

    @JvmStatic
    fun equalsIgnoreCase(a: String, b: String): Boolean {
        val length = a.length
        // A reference match skips the scan entirely.
        if (a === b) {
            return true
        }
        if (length != b.length) {
            return false
        }
        var index = 0
        while (index < length) {
            val charA = a[index]
            val charB = b[index]
            if (charA != charB) {
                // Characters may only differ by the case of an ASCII letter
                val letterA = ((charA.code or 0x20) - 97).toChar()
                // OR-ing 0x20 lowercases an ASCII letter, and subtracting 97 maps a-z to 0..25.
                // For 'A' versus 'a', both give 0, so they match. For '@' the result is -1, which
                // wraps to a large char, is not below 26, and returns false. Only differences in
                // letter case pass.
                if (letterA >= '\u001a' || letterA != ((charB.code or 0x20) - 97).toChar()) {
                    return false
                }
            }
            index++
        }
        return true
    }

    /**
     * Moves workFlow to the first node after the current one whose canEnter is true; nodes that
     * refuse are skipped. A current node missing from nodes makes this return without any change.
     */
    @JvmStatic
    fun i(workFlow: WorkFlow) {
        val current = workFlow.currentNode
        if (current == null) {
            AdLogger.warn("CJAdSdk.WorkFlow", "current node is null, forget to call start() ? ")
            return
        }
        val nodes = workFlow.nodes
        val indexOf = nodes.indexOf(current)
        if (indexOf == -1) {
            return
        }
        val node = nodes
            .withIndex()
            .firstOrNull { it.index > indexOf && (it.value as WorkFlowNode).canEnter() }
            ?.value as WorkFlowNode?
        workFlow.currentNode = node
        if (node == null) {
            AdLogger.info("CJAdSdk.WorkFlow", "nextNode not found, work flow exit.")
            workFlow.callback.invoke()
            return
        }
        AdLogger.info("CJAdSdk.WorkFlow", "nextNode found, ready to enter.")
        node.enter(workFlow)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun findEndOfCentralDirectory(file: RandomAccessFile, maxCommentSize: Int): EocdRecord? {
        // The comment length field is an unsigned 16-bit value, which bounds maxCommentSize.
        if (maxCommentSize < 0 || maxCommentSize > 65535) {
            throw IllegalArgumentException("maxCommentSize: " + maxCommentSize)
        }
        val fileSize = file.length()
        // Anything shorter than the fixed 22-byte part of the record cannot hold one.
        if (fileSize < 22L) {
            return null
        }
        // Reads only the file tail that could contain the record. For a 100-byte file with
        // maxCommentSize 65535, the buffer is min(65535, 78) + 22 = 100 bytes, read from offset 0.
        val buffer = ByteBuffer.allocate(Math.min(maxCommentSize.toLong(), fileSize - 22L).toInt() + 22)
        val order = ByteOrder.LITTLE_ENDIAN
        buffer.order(order)
        val bufferOffset = fileSize - buffer.capacity()
        file.seek(bufferOffset)
        file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())
        if (buffer.order() != order) {
            throw IllegalArgumentException("ByteBuffer byte order must be little endian")
        }
        val capacity = buffer.capacity()
        var eocdOffset = -1
        if (capacity >= 22) {
            val lastOffset = capacity - 22
            val maxLength = Math.min(lastOffset, 65535)
            // Scans backward from the last possible start, where the comment would be 0 bytes
            // long. The first hit is therefore the candidate closest to the end.
            for (commentLength in 0..maxLength) {
                val offset = lastOffset - commentLength
                // 0x06054b50 is the end of central directory signature
                if (buffer.getInt(offset) == 101010256 &&
                    (buffer.getShort(offset + 20).toInt() and 0xffff) == commentLength
                ) {
                    eocdOffset = offset
                    break
                }
            }
        }
        if (eocdOffset == -1) {
            return null
        }
        (buffer as Buffer).position(eocdOffset)
        // The slice shares content with the buffer and starts at the record. Slices default to
        // big-endian, so the order is set again on the next line.
        val record = buffer.slice()
        record.order(ByteOrder.LITTLE_ENDIAN)
        // Converts the offset within the buffer into an absolute file position.
        val recordOffset: Long = bufferOffset + eocdOffset
        return EocdRecord(record, recordOffset)
    }

    @JvmStatic
    fun getCurrentTime(): String {
        // 24-hour hour and minute of the current time, built with a new formatter on every call.
        return SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
    }

    @JvmStatic
    fun getNavigationBarHeight(context: Context): Int {
        val defaultDisplay = (context.getSystemService("window") as WindowManager).defaultDisplay
        val size = Point()
        val realSize = Point()
        defaultDisplay.getSize(size)
        defaultDisplay.getRealSize(realSize)
        // When the app display size equals the real display size, no area is held back, so the
        // height is 0; otherwise the system navigation_bar_height dimension is returned.
        if (realSize.x == size.x && realSize.y == size.y) {
            return 0
        }
        val resources = context.resources
        return resources.getDimensionPixelSize(resources.getIdentifier("navigation_bar_height", "dimen", "android"))
    }

    @JvmStatic
    fun m(source: Any): String {
        // Fully qualified class name plus hash code, for example a name followed by @ and a
        // number; f uses it as the scope id.
        return source::class.getFullName() + "@" + source.hashCode()
    }

    @JvmStatic
    fun getDateTimeFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
        val sb = StringBuilder()
        // Styles 0 to 3 go from the longest pattern to the shortest, and any other value throws.
        // For example, (2, 3) gives "MMM d, yyyy h:mm a".
        val pattern = when (dateStyle) {
            0 -> "EEEE, MMMM d, yyyy"
            1 -> "MMMM d, yyyy"
            2 -> "MMM d, yyyy"
            3 -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: " + dateStyle)
        } + " "
        val patternTime = when (timeStyle) {
            // Styles 0 and 1 share one time pattern, both including the zone.
            0, 1 -> "h:mm:ss a z"
            2 -> "h:mm:ss a"
            3 -> "h:mm a"
            else -> throw IllegalArgumentException("Unknown DateFormat style: " + timeStyle)
        }
        // The US locale keeps month and day names in English whatever the device locale is.
        return SimpleDateFormat(sb.append(pattern).append(patternTime).toString(), Locale.US)
    }

    @JvmStatic
    fun isEdgeTouch(context: Context, ev: MotionEvent): Boolean {
        // The edge band is 40 units converted to pixels through display metrics; a touch inside
        // any of the four bands counts.
        val edgeSize = TypedValue.applyDimension(
            1,
            40.0f,
            context.resources.displayMetrics
        ).toInt()
        var z = false
        if (ev.rawX < edgeSize) {
            return true
        }
        val rawX = ev.rawX
        val navigationBarHeight = getNavigationBarHeight(context)
        // The right and bottom limits are widened by the navigation bar height. With widthPixels
        // 1080, no bar and a 110 px band, any rawX above 970 counts.
        if (rawX > context.resources.displayMetrics.widthPixels + navigationBarHeight - edgeSize) {
            return true
        }
        if (ev.rawY < edgeSize) {
            return true
        }
        val rawY = ev.rawY
        if (rawY > getNavigationBarHeight(context) + context.resources.displayMetrics.heightPixels - edgeSize) {
            z = true
        }
        return z
    }

    @JvmStatic
    fun isNullOrEmpty(str: CharSequence?): Boolean {
        return str == null || (str.length == 0)
    }

    @JvmStatic
    fun isProbablyUtf8(buffer: okio.Buffer): Boolean {
        try {
            val prefix = okio.Buffer()
            val byteCount = buffer.size
            // Looks at no more than the first 64 bytes and 16 code points. An empty buffer skips
            // the loop and counts as text.
            buffer.copyTo(prefix, 0L, if (byteCount > 64L) 64L else byteCount)
            var index = 0
            while (index < 16 && !prefix.exhausted()) {
                val codePoint = prefix.readUtf8CodePoint()
                // Control characters other than whitespace mark the data as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
                index++
            }
            return true
        } catch (e: EOFException) {
            return false
        }
    }

    @JvmStatic
    @JvmName("r")
    fun buildSpannable(content: String, vararg spans: Any): SpannableStringBuilder {
        val builder = SpannableStringBuilder(content)
        for (span in spans) {
            // Every span covers the whole content, using the same flags for each.
            builder.setSpan(span, 0, builder.length, 0x21)
        }
        return builder
    }

    @JvmStatic
    fun getActivity(context: Context?): Activity? {
        if (context == null) {
            return null
        }
        if (context is Activity) {
            return context
        }
        // Walks the chain of wrapped base contexts until it reaches an Activity or a context that
        // is not a wrapper.
        if (context !is ContextWrapper) {
            return null
        }
        val baseContext = context.baseContext
        return getActivity(baseContext)
    }

    @JvmStatic
    fun formatDuration(ms: Int): String {
        // Integer division drops leftover milliseconds. For example, 3723000 ms gives 1 h, 2 min,
        // 3 s, shown as "1:02:03", and 65000 ms gives "01:05".
        val seconds = ms / 1000
        val remainingSeconds = seconds % 60
        val minutes = seconds / 60 % 60
        val hours = seconds / 3600
        return if (hours > 0) String.format(
            Locale.getDefault(),
            "%d:%02d:%02d",
            hours,
            minutes,
            remainingSeconds
        ) else String.format(Locale.getDefault(), "%02d:%02d", minutes, remainingSeconds)
    }

    @JvmStatic
    fun v(size: Long): String {
        // Thresholds are 1024^3 and 1024^2 bytes. Anything smaller is shown in K, so 512 becomes
        // "0.5K" and 1536 becomes "1.5K". The default locale sets the decimal separator.
        return if (size >= 1073741824L) String.format(
            "%.1fG",
            size.toFloat() / 1073741824.0f
        ) else if (size >= 1048576L) String.format(
            "%.1fM",
            size.toFloat() / 1048576.0f
        ) else String.format(
            "%.1fK",
            size.toFloat() / 1024.0f
        )
    }

    @JvmStatic
    fun formatString(value: String): String {
        // Lowercases ASCII capitals only; XOR with 32 toggles between cases. No array is made
        // until the first capital, so input without one is returned as the same instance. For
        // example, "AbC" becomes "abc".
        val length = value.length
        for (index in 0 until length) {
            val charAt = value[index]
            if (charAt in 'A'..'Z') {
                val charArray = value.toCharArray()
                var current = index
                while (current < length) {
                    val c = charArray[current]
                    if (c in 'A'..'Z') {
                        charArray[current] = (c.code xor 32).toChar()
                    }
                    current++
                }
                return String(charArray)
            }
        }
        return value
    }

    @JvmStatic
    fun toUpperAscii(value: String): String {
        // Mirror of formatString for a-z, so "aBc" becomes "ABC". Non-ASCII letters are left
        // unchanged.
        val length = value.length
        for (index in 0 until length) {
            val charAt = value[index]
            if (charAt in 'a'..'z') {
                val charArray = value.toCharArray()
                var current = index
                while (current < length) {
                    val c = charArray[current]
                    if (c in 'a'..'z') {
                        charArray[current] = (c.code xor 32).toChar()
                    }
                    current++
                }
                return String(charArray)
            }
        }
        return value
    }

    @JvmStatic
    fun y(
        activity: FragmentActivity,
        tip: String,
        iconType: Int,
        delayMillis: Long,
        callback: (() -> Unit)?
    ) {
        // iconType 1 shows a loading view, 2 to 4 show a static icon, and 0 or any other value
        // shows no icon. An empty tip adds no text view at all.
        val tipDialog = QMUITipDialog.Builder(activity).setIconType(iconType).setTipWord(tip).create(false)
        tipDialog.show()
        // The callback runs on any dismissal, whether by the timer or otherwise.
        tipDialog.setOnDismissListener { callback?.invoke() }
        // The timer lives in the activity's lifecycle scope, so it is cancelled with the activity
        // and the dismiss below never runs then.
        activity.lifecycleScope.launch {
            delay(delayMillis)
            tipDialog.dismiss()
        }
    }

    @JvmStatic
    fun z(fragment: Fragment, tip: String, callback: (() -> Unit)?, defaultsMask: Int) {
        // Bit 4 selects a 1500 ms delay, otherwise the delay is 0. Bit 8 drops the callback. For
        // example, mask 12 gives a 1500 ms delay and no callback, and mask 8 gives no delay and no
        // callback.
        val delayMillis = if ((defaultsMask and 4) != 0) 1500L else 0L
        val dismissCallback = if ((defaultsMask and 8) != 0) null else callback
        // requireActivity throws if the fragment is not attached.
        val requireActivity = fragment.requireActivity()
        y(requireActivity, tip, 0, delayMillis, dismissCallback)
    }
}
