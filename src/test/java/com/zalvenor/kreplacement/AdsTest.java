/*
 * Starts MainActivity with no ad server listening and checks that the ad calls fail without
 * holding the app up. A tab switch counts and logs a failed insert load yet still moves the pager;
 * the VIP dialog's claim and support buttons close it without paying. Each test resets the network
 * flag, Koin and the activity stack afterwards, as all three are process-wide.
 */
package com.zalvenor.kreplacement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;
import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import activitystack.ActivityStack;
import privacy.ui.ThemedDialog;
import util.NetworkUtils;

/** Job 13 offline (no ad server listens): the main page's ads answer "no ad" and the app goes on. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Raw view ids of the tab bar, the pager and the VIP dialog's support button.
     */
    static final int TABS = 2131297576, PAGER = 2131297750, VIP_SUPPORT = 2131296378;

    @After
    public void endProcess() {
        // NetworkUtils is a process-wide object, so a value set by one test would carry into the
        // next.
        NetworkUtils.isNetworkGood.setValue(false);
        GlobalContext.INSTANCE.stopKoin();
        ActivityStack.instance = null;
    }

    static MainActivity main(boolean vipShowed) {
        AdLocalCache.INSTANCE.setPrivacyAgree(true);
        // false lets the VIP dialog come up on start, which the second test relies on.
        AdLocalCache.INSTANCE.setVipDialogShowed(vipShowed);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartTest.idle();
        return main;
    }

    @Test
    public void tabSwitchAsksForAnInsertAdAndGoesOn() {
        MainActivity main = main(true);
        // Cleared so that only logs from the tab switch are searched.
        ShadowLog.clear();
        TabLayout tabs = main.findViewById(TABS);
        tabs.getTabAt(3).select();
        StartTest.idle();
        TabSwitchInsertAdViewModel model = (TabSwitchInsertAdViewModel) main.lazyHelper.getValue();
        assertEquals(3, model.tabSwitchCount);
        // The insert ad's load is reported as failed in the log, since nothing answers.
        assertTrue(ShadowLog.getLogsForTag("CJAdSdk.AdLoad.Insert").stream()
                .anyMatch(log -> log.msg.contains("load failed")));
        assertFalse(model.adLoaded);
        // The pager still moves to the selected tab although the ad failed.
        assertEquals(3, ((ViewPager2) main.findViewById(PAGER)).getCurrentItem());
        // No other activity was started by the failed ad.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void vipSupportAndClaimEndUnpaidWithTheDialogClosed() {
        // claim on a good network: no local reward video this time, and the SDK's video has no fill
        NetworkUtils.isNetworkGood.setValue(true);
        main(false);
        Dialog vip = StartTest.latestDialog();
        assertTrue(vip instanceof ThemedDialog);
        StartTest.click(vip, StartTest.VIP_CLAIM);
        // The claim closes the dialog without a toast and still marks the dialog as shown.
        assertFalse(vip.isShowing());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(AdLocalCache.INSTANCE.getVipDialogShowed());
        // support on a bad network: the user is told so, and nothing is paid either
        NetworkUtils.isNetworkGood.setValue(false);
        // A second MainActivity in the same test, now with the network flag false.
        main(false);
        vip = StartTest.latestDialog();
        StartTest.click(vip, VIP_SUPPORT);
        assertFalse(vip.isShowing());
        // The bad-network message is what the support button shows.
        assertEquals("当前网络状态不佳", ShadowToast.getTextOfLatestToast());
    }
}
