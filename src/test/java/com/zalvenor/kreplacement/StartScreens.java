/*
 * Walks the app's start and transfer screens under native graphics and saves each one as a PNG.
 * run goes from the launcher's privacy dialog through agreeing to the main page, an optional VIP
 * dialog, the pager's third page and the contact dialog. transferPages opens the old phone's
 * categories and app list, the file list's first page and the scan page at a fixed 360 by 740 dp.
 * save lays out any view that is not yet laid out before drawing it into a bitmap, and waitFor
 * polls in real time for work done off the main thread.
 */
package com.zalvenor.kreplacement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zalvenor.kreplacement.ui.change.ChangeAppFragment;
import com.zalvenor.kreplacement.ui.change.OldDeviceActivity;
import com.zalvenor.kreplacement.ui.change.SelectAllFragment;
import com.zalvenor.kreplacement.ui.files.FileListActivity;
import com.zalvenor.kreplacement.ui.main.LauncherActivity;
import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.zalvenor.kreplacement.ui.transfer.ScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start command (README): runs the program from LauncherActivity to MainActivity, agreeing
 * to the privacy terms, and writes a PNG of each screen it reaches to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {
    /** Each test is a new process: Koin and the activity stack start again with the next App. */
    @org.junit.After
    public void endProcess() {
        // Koin and the activity stack are process-wide, so they are cleared for the next test's
        // App.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        activitystack.ActivityStack.instance = null;
    }

    static void save(View root, String name) throws IOException {
        // A dialog's decor view may never have been laid out; a width of 0 would make createBitmap
        // throw.
        if (root.getWidth() == 0) {
            int width = root.getResources().getDisplayMetrics().widthPixels;
            int height = root.getResources().getDisplayMetrics().heightPixels;
            // Exact screen width but a height of at most the screen's, so a short dialog gives a
            // short image.
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so the files land under the working directory the tests run in.
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value has no effect here.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void run() throws IOException {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Taken right after setup, before idling, while the privacy dialog is still the latest
        // one.
        Dialog privacy = ShadowDialog.getLatestDialog();
        StartTest.idle();
        save(privacy.getWindow().getDecorView(), "1-launcher-privacy");
        StartTest.click(privacy, StartTest.AGREE);
        // The launcher only records the intent; MainActivity is built from it by hand.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        StartTest.idle();
        save(main.getWindow().getDecorView(), "2-main");
        Dialog vip = ShadowDialog.getLatestDialog();
        // Saved only when a new dialog is showing; it may be absent or still be the privacy
        // dialog.
        if (vip != null && vip != privacy && vip.isShowing()) {
            save(vip.getWindow().getDecorView(), "3-main-vip");
        }
        ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(2, false);
        StartTest.idle();
        save(main.getWindow().getDecorView(), "4-main-records");
        ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.viewPager)).setCurrentItem(3, false);
        StartTest.idle();
        // Runs on the fourth page, which the pager was just moved to.
        main.findViewById(R.id.itemContactUs).performClick();
        StartTest.idle();
        // The newest dialog is taken as the one the click opened.
        save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "9-user-contact");
    }

    /** Waits on real time (IO work) until [cond] holds. */
    static void waitFor(java.util.function.BooleanSupplier cond) throws InterruptedException {
        // Up to 20 seconds, checked every 20 ms; on timeout it returns anyway and leaves the next
        // step to fail.
        for (long end = System.currentTimeMillis() + 20_000; !cond.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // One more idle, so main-thread work posted when the condition came true also runs.
        StartTest.idle();
    }

    /** The transfer pages: the old phone's categories and app list, the file tab's app page, the scan page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
    public void transferPages() throws Exception {
        OldDeviceActivity old = Robolectric.buildActivity(OldDeviceActivity.class).setup().get();
        SelectAllFragment page = (SelectAllFragment) old.getSupportFragmentManager().getFragments().get(0);
        // The categories page is ready once its list shows 6 rows.
        waitFor(() -> page.binding.recyclerView.getChildCount() == 6);
        save(old.getWindow().getDecorView(), "5-change-categories");
        // Tapping the first category is expected to swap in the app list fragment.
        page.binding.recyclerView.getChildAt(0).performClick();
        waitFor(() -> old.getSupportFragmentManager().getFragments().get(0) instanceof ChangeAppFragment);
        save(old.getWindow().getDecorView(), "6-change-apps");
        FileListActivity files = Robolectric.buildActivity(FileListActivity.class).setup().get();
        // f0 is the tag ViewPager2's fragment adapter gives its first page.
        waitFor(() -> files.getSupportFragmentManager().findFragmentByTag("f0") != null);
        save(files.getWindow().getDecorView(), "7-file-apps");
        // The camera permission is granted before the scan page starts, so it opens without asking
        // for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        StartTest.idle();
        save(scan.getWindow().getDecorView(), "8-scan");
    }
}
