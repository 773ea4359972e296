/*
 * Logs the outcome of a Wi-Fi Direct action at error level, successes included.
 */
package wifidirect;

import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

public final class ActionLogger implements WifiP2pManager.ActionListener {
    /**
     * 0 selects the createGroup messages; any other value selects the discoverPeers messages.
     */
    public final int action;

    public ActionLogger(int i3) {
        this.action = i3;
    }

    @Override
    public void onFailure(int i3) {
        // The platform's failure reason code is appended to the log line.
        switch (this.action) {
            case 0:
                Log.e("WifiManager", "createGroup onFailure: reason " + i3);
                break;
            default:
                Log.e("WifiManager", "discoverPeers onFailure: " + i3);
                break;
        }
    }

    @Override
    public void onSuccess() {
        switch (this.action) {
            case 0:
                Log.e("WifiManager", "createGroup  onSuccess: ");
                break;
            default:
                Log.e("WifiManager", "discoverPeers onSuccess: ");
                break;
        }
    }
}
