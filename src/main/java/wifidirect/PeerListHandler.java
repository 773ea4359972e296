/*
 * Handles an updated peer list: logs every peer, picks the group owner whose name contains the
 * expected server name, and asks WifiP2pManager to connect to it. Outcomes reach
 * WifiDirectManager's connectCompleter. This happens directly here when no match is found or
 * connect throws, and otherwise through ConnectToDeviceCallback.
 */
package wifidirect;

import android.net.wifi.p2p.WifiP2pConfig;
import android.net.wifi.p2p.WifiP2pDevice;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import kotlinx.coroutines.CompletableDeferred;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class PeerListHandler implements WifiP2pManager.PeerListListener {
    public final WifiDirectManager owner;

    public PeerListHandler(WifiDirectManager wifiDirectManager) {
        this.owner = wifiDirectManager;
    }

    @Override
    public void onPeersAvailable(WifiP2pDeviceList wifiP2pDeviceList) {
        Object next;
        for (WifiP2pDevice wifiP2pDevice : wifiP2pDeviceList.getDeviceList()) {
            Log.e("WifiManager", "searchDeviceList: " + wifiP2pDevice.deviceName + "  " + wifiP2pDevice.isGroupOwner());
        }
        WifiDirectManager wifiDirectManager = this.owner;
        Log.e("WifiManager", "服务端id: " + ((String) wifiDirectManager.serverName.getValue()));
        // Picks the first peer that is a group owner and whose name contains the server name,
        // case-sensitive. With serverName Host-1 and owner peers Phone-A and Host-12, Host-12 is
        // chosen.
        Iterator it = wifiP2pDeviceList.getDeviceList().iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            WifiP2pDevice wifiP2pDevice2 = (WifiP2pDevice) next;
            if (wifiP2pDevice2.isGroupOwner()) {
                String str = wifiP2pDevice2.deviceName;
                Intrinsics.checkNotNullExpressionValue(str, "deviceName");
                // A null serverName becomes the text null through String.valueOf, so it only
                // matches names containing that text.
                if (StringsKt.contains(str, String.valueOf(wifiDirectManager.serverName.getValue()), false)) {
                    break;
                }
            }
        }
        WifiP2pDevice wifiP2pDevice3 = (WifiP2pDevice) next;
        CompletableDeferred completableDeferred = wifiDirectManager.connectCompleter;
        if (wifiP2pDevice3 == null) {
            // No match completes the deferred with null, so the waiting connect attempt ends.
            completableDeferred.complete(null);
            return;
        }
        Intrinsics.checkNotNullExpressionValue(wifiP2pDevice3.deviceName, "deviceName");
        String str3 = wifiP2pDevice3.deviceAddress;
        Intrinsics.checkNotNullExpressionValue(str3, "deviceAddress");
        WifiP2pConfig config = new WifiP2pConfig();
        config.deviceAddress = str3;
        // push-button configuration
        config.wps.setup = 0;
        // An uninitialized channel or manager throws inside this try, so it is caught and reported
        // like a failed connect.
        try {
            WifiP2pManager.Channel channel = wifiDirectManager.channel;
            if (channel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channel");
                throw null;
            }
            WifiP2pManager wifiP2pManager = wifiDirectManager.manager;
            if (wifiP2pManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("manager");
                throw null;
            }
            wifiP2pManager.connect(channel, config, new ConnectToDeviceCallback(CallbackHolder.SUCCESS, wifiDirectManager, CallbackHolder.FAILURE));
        } catch (Exception e) {
            Log.e("WifiManager", "connectToDevice  onFailure: " + e);
            // Completes with null only if still active, since a callback may already have
            // completed it.
            if (completableDeferred.isActive()) {
                completableDeferred.complete(null);
            }
        }
    }
}
