/*
 * One callback object serves three unrelated interfaces, and the type value fixed at construction
 * picks the behavior where it matters. As an OkHttp logging sink it routes lines to the ad logger
 * or to Android's log. As a permission callback it shows a go-to-settings dialog whose text
 * depends on type. As a tab strategy it labels tabs from a shared table and ignores type.
 */
package network;

import android.util.Log;

import com.zalvenor.kreplacement.ui.main.MainPagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import kotlin.Pair;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.List;

import logging.AdLogger;

public final class DispatchingCallback
    implements HttpLoggingInterceptor.Logger,
    ForwardToSettingsCallback, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Selector for log and onForwardToSettings; onConfigureTab never reads it.
     */
    public final int type;

    public DispatchingCallback(int type) {
        this.type = type;
    }

    @Override
    public void log(String str) {
        switch (type) {
            // Only type 0 goes to the ad logger under its tag; every other value, including
            // negatives, falls to Log.d with the Okhttp tag.
            case 0:
                AdLogger.log("CJAdSdk.AdHttp", str);
                return;
            default:
                Log.d("Okhttp", str);
                return;
        }
    }
    @Override
    public void onForwardToSettings(ForwardScope permissionTipHandler, List arrayList) {
        // Each branch passes the denied permission list with a message naming the blocked feature
        // and the same confirm and cancel labels; types sharing a case, and type 20 with the
        // default, show identical text.
        switch (type) {
            case 10, 11: {
                permissionTipHandler.showForwardToSettingsDialog(arrayList, "权限已被拒绝，如需使用文件管理删除等功能请去开启该权限", "去设置", "取消");
                break;
            }
            case 8: {
                permissionTipHandler.showForwardToSettingsDialog(arrayList, "图片读写权限已被拒绝，如需保存图片到相册请去开启该权限 ", "去设置", "取消");
                break;
            }
            case 13, 12: {
                permissionTipHandler.showForwardToSettingsDialog(arrayList, "权限已被拒绝，如需使用文件传输功能请去开启该权限 ", "去设置", "取消");
                break;
            }
            case 16, 15: {
                permissionTipHandler.showForwardToSettingsDialog(arrayList, "权限已被拒绝，如需使用文件传输和扫描二维码等功能请去开启该权限 ", "去设置", "取消");
                break;
            }
            case 17, 18: {
                permissionTipHandler.showForwardToSettingsDialog(arrayList, "权限已被拒绝，如需使用传输连接，传输文件等功能请去开启该权限", "去设置", "取消");
                break;
            }
            case 19: {
                permissionTipHandler.showForwardToSettingsDialog(arrayList, "权限已被拒绝，如需使用传输联系人信息等功能请去开启该权限", "去设置", "取消");
                break;
            }
            case 20: {
                permissionTipHandler.showForwardToSettingsDialog(arrayList, "权限已被拒绝，如需使用文件传输等功能请去开启该权限", "去设置", "取消");
                break;
            }
            case 14: {
                permissionTipHandler.showForwardToSettingsDialog(arrayList, "摄像头权限已被拒绝，如需使用扫码二维码，设备连接传输文件功能请去开启该权限 ", "去设置", "取消");
                break;
            }
            case 9: {
                permissionTipHandler.showForwardToSettingsDialog(arrayList, "文件读写权限已被拒绝，如需使用文件管理功能请去开启该权限 ", "去设置", "取消");
                break;
            }
            default: {
                permissionTipHandler.showForwardToSettingsDialog(arrayList, "权限已被拒绝，如需使用文件传输等功能请去开启该权限", "去设置", "取消");
                break;
            }
        }
    }
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position indexes MainPagerAdapter.tabs directly, so a position outside that array throws
        // ArrayIndexOutOfBoundsException; each pair holds the label first and a drawable resource
        // id second.
        Pair tabInfo = MainPagerAdapter.tabs[position];
        tab.setText((CharSequence) tabInfo.getFirst());
        tab.setIcon(((Number) tabInfo.getSecond()).intValue());
    }
}
