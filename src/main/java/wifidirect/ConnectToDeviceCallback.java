/*
 * Handles the result of a connect request to a peer, reporting it to WifiDirectManager and to the
 * two supplied callbacks.
 */
package wifidirect;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Dispatchers;

public final class ConnectToDeviceCallback implements WifiP2pManager.ActionListener {
    public final Function0 onFailureCallback;
    public final Function0 onSuccessCallback;
    public final WifiDirectManager owner;

    /**
     * The first function runs on success and the third on failure; the argument order differs from
     * the field order.
     */
    public ConnectToDeviceCallback(Function0 agreeCallback, WifiDirectManager wifiDirectManager, Function0 agreeCallback2) {
        this.onSuccessCallback = agreeCallback;
        this.owner = wifiDirectManager;
        this.onFailureCallback = agreeCallback2;
    }

    @Override
    public void onFailure(int i3) {
        WifiDirectManager wifiDirectManager = this.owner;
        // Completes the manager's connect deferred with null only if it is still active, so anyone
        // awaiting it stops waiting without a double completion.
        if (wifiDirectManager.connectCompleter.isActive()) {
            wifiDirectManager.connectCompleter.complete(null);
        }
        this.onFailureCallback.invoke();
        Log.e("WifiManager", "connectToDevice  onFailure: " + i3);
    }

    @Override
    public void onSuccess() {
        // Passes a ConnectionRetryTask for the owner, built with the main dispatcher, to e_2.Z
        // before running the success callback.
        com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(Dispatchers.getMain()), null, null, new ConnectionRetryTask(this.owner, null), 3);
        this.onSuccessCallback.invoke();
        Log.e("WifiManager", "connectToDevice  onSuccess: ");
    }
}
