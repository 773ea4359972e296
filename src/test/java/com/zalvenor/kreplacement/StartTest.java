/*
 * Drives the app's start under Robolectric. LauncherActivity shows the privacy dialog on a first
 * run, and agreeing (at once or through the second-chance dialog) lets it hand off to
 * MainActivity, while refusing twice finishes it. MainActivity runs its own work flow of VIP and
 * privacy dialogs, chosen by the two AdLocalCache flags. The helpers follow one pattern: advance
 * the main looper, act on the newest dialog still showing, then advance again, so the click and
 * its posted work have run before anything is checked.
 */
package com.zalvenor.kreplacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.zalvenor.kreplacement.dialog.ConfirmNormalDialog;
import com.zalvenor.kreplacement.dialog.PermissionDialog;
import com.zalvenor.kreplacement.ui.main.LauncherActivity;
import com.zalvenor.kreplacement.ui.main.MainActivity;

import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import activitystack.ActivityStack;
import privacy.ui.ThemedDialog;

/** The start (jobs 1-3) and a permission-guarded click (job 14), driven as the app runs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    // privacy dialog: action-row agree button, refuse button, action container
    static final int AGREE = 2131296375, REFUSE = 2131296384, PRIVACY_ACTIONS = 2131297418;
    // second-chance dialog buttons; VIP dialog: close, claim
    static final int CONFIRM = 2131296398, CANCEL = 2131296378, VIP_CLOSE = 2131296379, VIP_CLAIM = 2131296380;

    @After
    public void endProcess() {
        // Each test is a new process: Koin and the activity stack start again with the next App.
        GlobalContext.INSTANCE.stopKoin();
        ActivityStack.instance = null;
    }

    /** Runs the main thread 4 s on: past the launcher's wait for the ad SDK (no ad server answers here). */
    static void idle() {
        // idleFor runs every task posted to the main looper that falls due within the next 4 s of
        // Robolectric's fake clock, so no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }

    /**
     * Idles before the click so the dialog's views and posted setup are in place, and after it so
     * the click's effects have run. A missing view id fails here with a NullPointerException.
     */
    static void click(Dialog dialog, int id) {
        idle();
        dialog.findViewById(id).performClick();
        idle();
    }

    static Dialog latestDialog() {
        // ShadowDialog keeps the last dialog shown even after it is dismissed. A dismissed dialog
        // therefore counts as none, and that null is what ends the loop in flowOf.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static boolean isPrivacyDialog(Dialog dialog) {
        // The privacy dialog is told apart by its action container view. Null, or any dialog
        // without that view, answers false.
        return dialog != null && dialog.findViewById(PRIVACY_ACTIONS) != null;
    }

    static MainActivity followToMain(Activity launcher) {
        // Offline the ad SDK never gets ready: the launcher goes on after its wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashAdLauncherActivity.SDK_WAIT_MILLIS));
        // Takes the recorded start intent off the shadow. It must name MainActivity and the
        // launcher must be finishing, or the hand-off did not happen.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // MainActivity is built from that same intent, so whatever extras the launcher put on it
        // reach the new activity.
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    @Test
    public void firstRunAgreeOpensMainWithFourTabs() {
        // setup() runs create, start and resume. On a first run the privacy dialog is already up
        // by then, and nothing has been started yet.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Dialog privacy = latestDialog();
        assertTrue(isPrivacyDialog(privacy));
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        click(privacy, AGREE);
        // The agree click is stored in AdLocalCache. The later tests preset this same flag to skip
        // the dialog.
        assertTrue(AdLocalCache.INSTANCE.isPrivacyAgree());
        TabLayout tabs = followToMain(launcher).findViewById(2131297576);
        assertEquals(4, tabs.getTabCount());
        // Titles are compared in tab order, index 0 to 3.
        String[] titles = {"一键换机", "文件传输", "传输记录", "我的"};
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
    }

    @Test
    public void laterRunGoesStraightToMain() {
        // With both flags preset, neither the launcher nor MainActivity should show a start
        // dialog.
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        AdLocalCache.INSTANCE.setVipDialogShowed(true);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertFalse(isPrivacyDialog(latestDialog()));
        followToMain(launcher);
        assertNull(latestDialog());
    }

    @Test
    public void refusalShowsSecondChanceThenAgreeGoesOn() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Refusing does not finish the launcher. It replaces the privacy dialog with a
        // ConfirmNormalDialog, where confirming counts as agreeing.
        click(latestDialog(), REFUSE);
        Dialog secondChance = latestDialog();
        assertTrue(secondChance instanceof ConfirmNormalDialog);
        assertNull(shadowOf(launcher).peekNextStartedActivity());
        click(secondChance, CONFIRM);
        assertTrue(AdLocalCache.INSTANCE.isPrivacyAgree());
        followToMain(launcher);
    }

    @Test
    public void refusingAgainLeaves() {
        // After a refusal and then a cancel on the second chance, the launcher finishes without
        // starting anything and the agree flag stays false.
        ActivityController<LauncherActivity> launcher = Robolectric.buildActivity(LauncherActivity.class).setup();
        click(latestDialog(), REFUSE);
        click(latestDialog(), CANCEL);
        assertTrue(launcher.get().isFinishing());
        assertNull(shadowOf(launcher.get()).peekNextStartedActivity());
        assertFalse(AdLocalCache.INSTANCE.isPrivacyAgree());
    }

    /** Starts MainActivity with the two flags and answers what its work flow shows, in order. */
    static String flowOf(boolean vipShowed, boolean agreed) {
        AdLocalCache.INSTANCE.setVipDialogShowed(vipShowed);
        AdLocalCache.INSTANCE.setPrivacyAgree(agreed);
        Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        StringBuilder steps = new StringBuilder();
        // Handles the newest showing dialog until none is left. A ThemedDialog is taken as the VIP
        // dialog, and anything else must be the privacy dialog or the assert fails. For example,
        // flowOf(false, false) claims the VIP dialog first and then agrees to privacy, giving "vip
        // privacy".
        for (Dialog dialog = latestDialog(); dialog != null; dialog = latestDialog()) {
            if (dialog instanceof ThemedDialog) {
                steps.append("vip ");
                // claim: the reward stand-in never pays; the request ends and the dialog closes
                click(dialog, VIP_CLAIM);
                assertFalse(dialog.isShowing());
            } else {
                assertTrue(isPrivacyDialog(dialog));
                steps.append("privacy ");
                click(dialog, AGREE);
            }
        }
        // Whatever pair the call starts from, both flags end true.
        assertTrue(AdLocalCache.INSTANCE.getVipDialogShowed() && AdLocalCache.INSTANCE.isPrivacyAgree());
        return steps.toString().trim();
    }

    @Test
    public void workFlowStepsForEachFlagPair() {
        // Each call builds a new MainActivity in the same test. The two setters at the top of
        // flowOf overwrite the flags left by the previous call.
        assertEquals("vip privacy", flowOf(false, false));
        assertEquals("privacy", flowOf(true, false));
        assertEquals("vip", flowOf(false, true));
        assertEquals("", flowOf(true, true));
    }

    @Test
    public void mainPrivacyRefusedTwiceLeaves() {
        // Only the VIP flag is preset, so MainActivity opens on the privacy dialog. Refusing and
        // then cancelling finishes it, as on the launcher.
        AdLocalCache.INSTANCE.setVipDialogShowed(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        click(latestDialog(), REFUSE);
        Dialog secondChance = latestDialog();
        assertTrue(secondChance instanceof ConfirmNormalDialog);
        click(secondChance, CANCEL);
        assertTrue(main.isFinishing());
    }

    @Test
    public void guardedClickShowsPermissionDialog() {
        // Both flags are preset so no start dialog covers the screen. No runtime permission is
        // granted in this test, so clicking send brings up PermissionDialog.
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        AdLocalCache.INSTANCE.setVipDialogShowed(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View send = main.findViewById(R.id.btnSend);
        assertNotNull(send);
        idle();
        send.performClick();
        idle();
        assertTrue(latestDialog() instanceof PermissionDialog);
    }
}
