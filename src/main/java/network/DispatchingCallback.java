package network;

import android.os.Bundle;
import android.util.Log;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.zalvenor.kreplacement.ui.main.MainActivity;
import com.zalvenor.kreplacement.ui.main.MainPagerAdapter;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.device.DeviceInfo;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import callback.ListenerCallback;

import constants.PermissionGroups;

import httplog.MessageLogger;

import java.util.ArrayList;
import java.util.List;

import lang.ValuePair;

import logging.AdLogger;

import permission.PermissionTipHandler;

/**
 * One class serves many callback interfaces. The type value picks the branch in each method, and
 * any value not listed in a method takes that method's default branch.
 */
public final class DispatchingCallback
    implements MessageLogger, Interpolator,
    ListenerCallback, TabLayoutMediator.TabConfigurationStrategy,
    ListenerSet.IterationFinishedEvent, Bundleable.Creator, Consumer, DrmSessionManager.DrmSessionReference  {

    public final int type;

    public DispatchingCallback(int type) {
        this.type = type;
    }

    @Override
    public float getInterpolation(float v) {
        // Types 0 to 5 each pick one curve. Every other type uses Transition.e.
        switch (type) {
            case 0:
                return Transition.c(v);
            case 1:
                return Transition.d(v);
            case 2:
                return Transition.a(v);
            case 3:
                return Transition.b(v);
            case 4:
                return Transition.g(v);
            case 5:
                return Transition.h(v);
            default:
                return Transition.e(v);
        }
    }
    @Override
    public void log(String str) {
        // Type 0 goes to AdLogger under the tag NetworkErrors also uses. Every other type goes to
        // the Android debug log under "Okhttp".
        switch (type) {
            case 0:
                AdLogger.log("CJAdSdk.AdHttp", str);
                return;
            default:
                Log.d("Okhttp", str);
                return;
        }
    }
    @Override
    public void showPermissionDeniedTip(PermissionTipHandler permissionTipHandler, ArrayList arrayList) {
        // The cases differ only in the message shown. Type 20 and the default show the same text,
        // and arrayList is passed on unchanged.
        switch (type) {
            case 10, 11: {
                List permissions = PermissionGroups.all;
                permissionTipHandler.showTip("权限已被拒绝，如需使用文件管理删除等功能请去开启该权限", arrayList);
                break;
            }
            case 8: {
                List permissions = PermissionGroups.all;
                permissionTipHandler.showTip("图片读写权限已被拒绝，如需保存图片到相册请去开启该权限 ", arrayList);
                break;
            }
            case 13, 12: {
                List permissions = PermissionGroups.all;
                permissionTipHandler.showTip("权限已被拒绝，如需使用文件传输功能请去开启该权限 ", arrayList);
                break;
            }
            case 16, 15: {
                List permissions = PermissionGroups.all;
                permissionTipHandler.showTip("权限已被拒绝，如需使用文件传输和扫描二维码等功能请去开启该权限 ", arrayList);
                break;
            }
            case 17, 18: {
                List permissions = PermissionGroups.all;
                permissionTipHandler.showTip("权限已被拒绝，如需使用传输连接，传输文件等功能请去开启该权限", arrayList);
                break;
            }
            case 19: {
                List permissions = PermissionGroups.all;
                permissionTipHandler.showTip("权限已被拒绝，如需使用传输联系人信息等功能请去开启该权限", arrayList);
                break;
            }
            case 20: {
                List permissions = PermissionGroups.all;
                permissionTipHandler.showTip("权限已被拒绝，如需使用文件传输等功能请去开启该权限", arrayList);
                break;
            }
            case 14: {
                List permissions = PermissionGroups.all;
                permissionTipHandler.showTip("摄像头权限已被拒绝，如需使用扫码二维码，设备连接传输文件功能请去开启该权限 ", arrayList);
                break;
            }
            case 9: {
                List permissions = PermissionGroups.all;
                permissionTipHandler.showTip("文件读写权限已被拒绝，如需使用文件管理功能请去开启该权限 ", arrayList);
                break;
            }
            default: {
                List permissions = PermissionGroups.all;
                permissionTipHandler.showTip("权限已被拒绝，如需使用文件传输等功能请去开启该权限", arrayList);
                break;
            }
        }
    }
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The position must index MainPagerAdapter.tabs. Each entry holds the label first and a
        // Number used as the icon resource second. A wrong type throws ClassCastException.
        int selectedTab = MainActivity.selectedTab;
        ValuePair tabInfo = MainPagerAdapter.tabs[position];
        tab.setText((CharSequence) tabInfo.first);
        tab.setIcon(((Number) tabInfo.second).intValue());
    }
    @Override
    public void release() {
        DrmSessionManager.DrmSessionReference.a();
    }
    @Override
    public void invoke(Object o, ExoFlags exoFlags) {
        AnalyticsCollector.E((AnalyticsListener) o, exoFlags);
    }
    @Override
    public void accept(Object o) {
        // The argument must be an EventDispatcher. Type 26 reports keys removed, 27 reports keys
        // loaded, and any other type reports keys restored.
        switch (type) {
            case 26:
                ((DrmSessionEventListener.EventDispatcher) o).drmKeysRemoved();
                break;
            case 27:
                ((DrmSessionEventListener.EventDispatcher) o).drmKeysLoaded();
                break;
            default:
                ((DrmSessionEventListener.EventDispatcher) o).drmKeysRestored();
                break;
        }
    }
    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Type 24 builds AudioAttributes. Every other type builds DeviceInfo from the bundle.
        switch (type) {
            case 24:
                return AudioAttributes.a(bundle);
            default:
                return DeviceInfo.a(bundle);
        }
    }
}
