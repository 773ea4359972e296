/*
 * Base for the app's activities: it pins the font scale to 1.0 when the context is attached, plays
 * a back-style animation on every finish, and sets up the status bar in onCreate. Immersive
 * screens call e_2.m0; the others use one of three e_2 calls. The choice among those three is
 * remembered in the static e_2.d, so only the first non-immersive activity has to probe for it.
 * Back presses go through stopTransfer, which subclasses may override.
 */
package com.zalvenor.kreplacement.ui.main;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.bumptech.glide.e_2;
import com.qmuiteam.qmui.arch.QMUIActivity;

import com.qmuiteam.qmui.util.QMUIDeviceHelper;

/**
 * 基础Activity类
 * 统一字体缩放与状态栏设置
 */
public class BaseActivity extends QMUIActivity {

    /**
     * 是否启用沉浸式状态
     */
    public final boolean immersive;

    /**
     * The no-argument form gives a non-immersive activity.
     */
    public BaseActivity() {
        this(false);
    }

    public BaseActivity(boolean immersive) {
        this.immersive = immersive;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        Resources resources;
        // A null context or null resources leaves configuration null before it is copied.
        Configuration configuration = newBase != null && (resources = newBase.getResources()) != null
                ? resources.getConfiguration()
                : null;

        // Copying keeps every other setting of the base configuration. Only fontScale is forced,
        // so text size ignores the system font size preference. The override is applied before
        // super.attachBaseContext, ahead of any resource lookup by this activity.
        Configuration newConfig = new Configuration(configuration);
        newConfig.fontScale = 1.0f;

        applyOverrideConfiguration(newConfig);
        super.attachBaseContext(newBase);
    }

    @Override
    public final void finish() {
        super.finish();
        // This runs after super.finish so the pair of animations replaces the default closing
        // transition; because finish is final, every subclass closes this way.
        overridePendingTransition(com.zalvenor.kreplacement.R.anim.page_back_enter, com.zalvenor.kreplacement.R.anim.page_back_exit);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (immersive) {
            e_2.m0(this);
        } else {
            // Values 2, 3 and 4 name the call that worked on an earlier run and are reused
            // directly. A value of 1 leads to probing below, and any value outside 1 to 4 sets
            // nothing.
            int statusBarType = e_2.d;
            if (statusBarType != 1) {
                if (statusBarType == 2) {
                    e_2.e(getWindow(), true);
                } else if (statusBarType == 3) {
                    e_2.d(getWindow(), true);
                } else if (statusBarType == 4) {
                    e_2.a(getWindow(), true);
                }
            } else {
                // 首次进入时依次尝试各状态栏方案并记住成功的一种
                QMUIDeviceHelper.isMIUIV9();
                // The MIUI version is checked once per comparison; any one of
                // v5 to v8 counts as a match.
                boolean matchedVersion = QMUIDeviceHelper.isMIUIV5();
                if (!matchedVersion) {
                    matchedVersion = QMUIDeviceHelper.isMIUIV6();
                }
                if (!matchedVersion) {
                    matchedVersion = QMUIDeviceHelper.isMIUIV7();
                }
                if (!matchedVersion) {
                    matchedVersion = QMUIDeviceHelper.isMIUIV8();
                }
                // The e_2.e call is tried only on a matching MIUI version, and 2 is stored if it
                // returns true. Otherwise the e_2.d call is tried and stores 3 on success, and
                // e_2.a is the last resort, storing 4 whatever it returns.
                if (matchedVersion && e_2.e(getWindow(), true)) {
                    e_2.d = 2;
                    return;
                }
                if (e_2.d(getWindow(), true)) {
                    e_2.d = 3;
                } else {
                    e_2.a(getWindow(), true);
                    e_2.d = 4;
                }
            }
        }
    }

    /** The back key's hook: the transfer pages stop their transfer here; the others go back. */
    public void stopTransfer() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // A subclass that overrides stopTransfer without calling super keeps the activity open on
        // back.
        stopTransfer();
    }
}
