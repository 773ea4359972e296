/*
 * Collects static entry points that forward to kotlinx.coroutines, Kotlin collections and ranges,
 * PermissionX and QMUI, with the storage path for a received item and log-only ad hooks. Most
 * methods behave just as the library call does; Z's defaults, b0's empty case, L's path check and
 * a's flag edit add logic of their own. The public field d is the class's one piece of state.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.PermissionMediator;
import com.permissionx.guolindev.PermissionX;
import com.qmuiteam.qmui.util.QMUIDeviceHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Static helpers merged into one class: coroutine and flow builders, Kotlin collection helpers,
 * QMUI status bar and theme attribute helpers, PermissionX entry points and the ad event hooks.
 * Each hands on to the library call it stands for.
 */
public final class e_2 {

    /**
     * The status bar light-mode method that worked on this device: 1 none tried yet, 2 MIUI, 3
     * Flyme, 4 Android 6 (read and written by BaseActivity).
     */
    public static int d = 1;

    private e_2() {
    }

    // ---- kotlinx.coroutines ----

    /**
     * launch with Kotlin's default-argument mask: bit 1 drops context, bit 2 drops start.
     */
    public static Job Z(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
                        Function2 block, int mask) {
        // Bit 1 forces the empty context and bit 2 the default start; a null argument is replaced
        // the same way even with its bit clear. Trace: mask 2 with start LAZY gives DEFAULT, mask
        // 0 with LAZY keeps LAZY.
        if ((mask & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        // Returns the Job as soon as the coroutine is created; the block runs as the start mode
        // says.
        return BuildersKt.launch(scope, context, start, block);
    }

    public static CoroutineScope b(CoroutineContext context) {
        // The library adds a Job to the context when it has none, so the scope can be cancelled.
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static <T> Object z0(Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block,
                                CoroutineContext context, Continuation<? super T> continuation) {
        // Called from Java, this returns the block's result or the suspended marker, in which case
        // the result goes to the continuation.
        return BuildersKt.withContext(context, block, continuation);
    }

    public static <T> T l0(CoroutineContext context,
                           Function2<? super CoroutineScope, ? super Continuation<? super T>, ?> block)
            throws InterruptedException {
        // Blocks the calling thread until the block completes.
        return BuildersKt.runBlocking(context, block);
    }

    /** runBlocking for a block Kotlin declares with a suspend function type (a Function2 at run time). */
    @SuppressWarnings("unchecked")
    public static Object l0(CoroutineContext context, Object block) throws InterruptedException {
        // The cast is unchecked; an object that is not a Function2 throws ClassCastException here.
        return BuildersKt.runBlocking(context, (Function2<? super CoroutineScope, ? super Continuation<? super Object>, ?>) block);
    }

    public static <T> Flow<T> C(Flow<? extends T> flow, CoroutineContext context) {
        // Only the upstream of this call runs in context.
        return FlowKt.flowOn(flow, context);
    }

    public static <T> StateFlow<T> p0(Flow<? extends T> flow, CoroutineScope scope, SharingStarted started,
                                      T initialValue) {
        // The StateFlow holds initialValue until the upstream first emits in scope.
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static <T, R> Flow<R> v0(Flow<? extends T> flow, Function3 transform) {
        // A newer upstream value cancels the transform still running for the previous one.
        return FlowKt.transformLatest(flow, transform);
    }

    // ---- transfer ----

    /**
     * Where a received item is stored: a file named item.name in FileUtils' folder for its type
     * (0 app, 1 image, 2 video, 3 music, 4 contact, 8 folder, else other), the folder made if missing.
     */
    public static java.io.File L(app.transfer.data.ImageItem item) {
        String folder;
        // Types 5, 6 and any unlisted code land in otherPath; type 4 goes to contactPath.
        switch (item.type) {
            case 0: folder = app.file.FileUtils.appPath; break;
            case 1: folder = app.file.FileUtils.imagePath; break;
            case 2: folder = app.file.FileUtils.videoPath; break;
            case 3: folder = app.file.FileUtils.musicPath; break;
            case 4: folder = app.file.FileUtils.contactPath; break;
            case 8: folder = app.file.FileUtils.folderPath; break;
            default: folder = app.file.FileUtils.otherPath; break;
        }
        java.io.File dir = new java.io.File(folder);
        // Its result is not checked; it is false also when the folder already exists.
        dir.mkdirs();
        java.io.File file = new java.io.File(dir, item.name);
        boolean inside;
        try {
            // The name is kept only if its canonical path lies under the folder plus a separator.
            // Trace: "../pic.jpg" resolves outside and falls back to "pic.jpg"; an empty name
            // equals the folder itself and also falls back, giving the folder.
            inside = file.getCanonicalPath().startsWith(dir.getCanonicalPath() + java.io.File.separator);
        } catch (java.io.IOException e) {
            // A path that cannot be resolved is handled as outside the folder.
            inside = false;
        }
        if (!inside) {
            // Drops any directory part and turns each ".." into "_", e.g. "../a..b.png" becomes
            // "a_b.png".
            file = new java.io.File(dir, new java.io.File(item.name).getName().replace("..", "_"));
        }
        return file;
    }

    // ---- kotlin collections and ranges ----

    public static <T> List<T> a0(T element) {
        return CollectionsKt.listOf(element);
    }

    public static <T> List<T> b0(T[] elements) {
        // An empty array gives the empty list; otherwise the list is a view over the array, so
        // array writes show through.
        return elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
    }

    public static <T> java.util.ArrayList<T> c0(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> k(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static int q(int value, int maximumValue) {
        // Caps value at maximumValue: q(12, 10) is 10, q(5, 10) stays 5.
        return RangesKt.coerceAtMost(value, maximumValue);
    }

    // ---- PermissionX ----

    public static PermissionMediator W(FragmentActivity activity) {
        return PermissionX.init(activity);
    }

    public static boolean X(Context context, String permission) {
        return PermissionX.isGranted(context, permission);
    }

    // ---- QMUI ----

    public static void m0(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    public static boolean e(Window window, boolean light) {
        return QMUIStatusBarHelper.MIUISetStatusBarLightMode(window, light);
    }

    public static boolean d(Window window, boolean light) {
        return QMUIStatusBarHelper.FlymeSetStatusBarLightMode(window, light);
    }

    /**
     * Android 6 light status bar: sets or clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR; MIUI 9 also needs
     * its own flag.
     */
    public static boolean a(Window window, boolean light) {
        View decorView = window.getDecorView();
        int systemUi = decorView.getSystemUiVisibility();
        if (light) {
            // Only the light-status-bar bit changes; every other system UI flag is kept.
            systemUi |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            systemUi &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(systemUi);
        // On MIUI 9 the vendor flag is set as well, and its result is ignored.
        if (QMUIDeviceHelper.isMIUIV9()) {
            QMUIStatusBarHelper.MIUISetStatusBarLightMode(window, light);
        }
        // Reports success on every call, unlike e and d, which return the vendor result.
        return true;
    }

    public static int F(int attr, Resources.Theme theme) {
        return QMUIResHelper.getAttrColor(theme, attr);
    }

    public static int H(int attr, Context context) {
        return QMUIResHelper.getAttrDimen(context, attr);
    }

    public static Drawable I(Context context, int attr, Resources.Theme theme) {
        return QMUIResHelper.getAttrDrawable(context, theme, attr);
    }

    // ---- ad event hooks: each event is logged ----

    public static void e0(Object ad) {
        // Each hook only writes a debug log under the tag AdEvent.
        Log.d("AdEvent", "onClick: " + ad);
    }

    public static void f0(Object ad, int adHeight, int sizeType) {
        Log.d("AdEvent", "onShow: " + ad + ", height " + adHeight + ", size type " + sizeType);
    }

    public static void g0(int code, String msg) {
        Log.d("AdEvent", "onError: " + code + ", " + msg);
    }
}
