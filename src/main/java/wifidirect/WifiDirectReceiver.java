/*
 * Receives Wi-Fi and Wi-Fi Direct broadcasts and turns each into state on the WifiDirectManager,
 * which it obtains lazily through Koin. Enable changes go to connectionState and wifiEnabled, and
 * a connected P2P link triggers a connection-info request. Peer changes hand a PeerListUpdateTask
 * on the IO dispatcher to e_2.Z, and changes to this device replace the thisDevice value. Unknown
 * actions and intents without an action are ignored.
 */
package wifidirect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import di.LazyInitializer;
import app.file.FileUtils;

import com.zalvenor.kreplacement.p2p.P2pDevice;

import org.koin.core.Koin;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.koin.core.context.GlobalContext;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.core.component.KoinComponent;

import kotlin.LazyKt;

public final class WifiDirectReceiver extends BroadcastReceiver implements KoinComponent {
    /**
     * Created once, on first access, under a lock, so broadcasts on several threads see the same
     * manager.
     */
    public final Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyInitializer(this, 11));

    @Override
    public Koin getKoin() {
        // Resolves dependencies from the global Koin context, which must be started before the
        // lazy manager is first read.
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        String action = intent.getAction();
        if (action != null) {
            Lazy lazy = this.lazyOwner;
            switch (action) {
                case "android.net.wifi.p2p.STATE_CHANGED":
                    // Only state 2 counts as enabled; any other value, including the missing-extra
                    // default -1, sets connectionState to false.
                    if (intent.getIntExtra("wifi_p2p_state", -1) == 2) {
                        Log.e("WifiDirectBroadcastReceiver", "Wifi P2P is enabled");
                        ((WifiDirectManager) lazy.getValue()).connectionState.setValue(Boolean.TRUE);
                        return;
                    }
                    ((WifiDirectManager) lazy.getValue()).connectionState.setValue(Boolean.FALSE);
                    String str = FileUtils.rootPath;
                    return;
                // A missing wifi_state extra defaults to 4, which is not 3, so wifiEnabled becomes
                // false.
                case "android.net.wifi.WIFI_STATE_CHANGED":
                    // Wi-Fi turned on or off, e.g. from the settings page the scan page's dialog opens.
                    ((WifiDirectManager) lazy.getValue()).wifiEnabled.setValue(intent.getIntExtra("wifi_state", 4) == 3);
                    return;
                case "android.net.wifi.p2p.CONNECTION_STATE_CHANGE":
                    NetworkInfo networkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
                    // Disconnects and broadcasts without network info are ignored; only a
                    // connected link asks for connection info.
                    if (networkInfo == null || !networkInfo.isConnected()) {
                        return;
                    }
                    WifiDirectManager wifiDirectManager = (WifiDirectManager) lazy.getValue();
                    WifiP2pManager wifiP2pManager = wifiDirectManager.manager;
                    // Reading manager or channel before they are initialized throws
                    // UninitializedPropertyAccessException out of onReceive.
                    if (wifiP2pManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("manager");
                        throw null;
                    }
                    WifiP2pManager.Channel channel = wifiDirectManager.channel;
                    if (channel != null) {
                        // The connection info is delivered to the manager's
                        // connectionInfoListener.
                        wifiP2pManager.requestConnectionInfo(channel, wifiDirectManager.connectionInfoListener);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("channel");
                        throw null;
                    }
                case "android.net.wifi.p2p.PEERS_CHANGED":
                    String str2 = FileUtils.rootPath;
                    WifiDirectManager wifiDirectManager2 = (WifiDirectManager) lazy.getValue();
                    wifiDirectManager2.getClass();
                    // Passes a PeerListUpdateTask for the manager, built with the IO dispatcher,
                    // to e_2.Z; the returned value is not kept.
                    com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(Dispatchers.getIO()), null, null, new PeerListUpdateTask(wifiDirectManager2, null), 3);
                    return;
                case "android.net.wifi.p2p.THIS_DEVICE_CHANGED":
                    WifiP2pDevice wifiP2pDevice = (WifiP2pDevice) intent.getParcelableExtra("wifiP2pDevice");
                    // Intents without device data leave thisDevice unchanged.
                    if (wifiP2pDevice != null) {
                        Log.e("WifiDirectBroadcastReceiver", "WIFI_P2P_THIS_DEVICE_CHANGED_ACTION: " + wifiP2pDevice.deviceName + "  " + wifiP2pDevice.deviceAddress);
                        MutableStateFlow stateFlow2 = ((WifiDirectManager) lazy.getValue()).thisDevice;
                        Object value;
                        String str3;
                        String str4;
                        String statusString;
                        // Retries compareAndSet until it wins. The new P2pDevice is built only
                        // from the broadcast's name, address and c.p(status), never from the
                        // previous value, so the loop amounts to replacing it.
                        do {
                            value = stateFlow2.getValue();
                            P2pDevice p2pDevice = (P2pDevice) value;
                            str3 = wifiP2pDevice.deviceName;
                            Intrinsics.checkNotNullExpressionValue(str3, "deviceName");
                            str4 = wifiP2pDevice.deviceAddress;
                            Intrinsics.checkNotNullExpressionValue(str4, "deviceAddress");
                            statusString = com.bumptech.glide.c.p(wifiP2pDevice.status);
                        } while (!stateFlow2.compareAndSet(value, new P2pDevice(str3, str4, statusString)));
                    }
                    return;
                default:
                    return;
            }
        }
    }
}
