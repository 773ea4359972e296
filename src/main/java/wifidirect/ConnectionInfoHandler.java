/*
 * Reacts to Wi-Fi Direct connection info by starting the transfer side that fits this device's
 * role. As group owner, it starts a ListServer job unless a listening socket is already open. As a
 * client, it records the owner's address and starts OpenServerTask and ConnectServerTask against
 * it. Both paths use the TransferState held lazily by WifiDirectManager, and nothing happens when
 * no group has formed.
 */
package wifidirect;

import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

import transfer.ConnectServerTask;
import app.transfer2.ListServer;
import app.transfer2.OpenServerTask;
import app.transfer2.ResetFieldAction;
import app.transfer2.TransferState;

import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;

import kotlin.Lazy;

import java.net.InetAddress;
import java.net.ServerSocket;

public final class ConnectionInfoHandler implements WifiP2pManager.ConnectionInfoListener {
    public final WifiDirectManager owner;

    public ConnectionInfoHandler(WifiDirectManager wifiDirectManager) {
        this.owner = wifiDirectManager;
    }

    @Override
    public void onConnectionInfoAvailable(WifiP2pInfo wifiP2pInfo) {
        WifiDirectManager wifiDirectManager = this.owner;
        Intrinsics.checkNotNullParameter(wifiDirectManager, "this$0");
        InetAddress inetAddress = wifiP2pInfo.groupOwnerAddress;
        // Throws on a null group owner address only once a group has formed.
        if (wifiP2pInfo.groupFormed) {
            Intrinsics.checkNotNullExpressionValue(inetAddress, "groupOwnerAddress");
        }
        boolean z8 = wifiP2pInfo.groupFormed;
        Lazy lazy = wifiDirectManager.transferState;
        if (z8 && wifiP2pInfo.isGroupOwner) {
            TransferState transferState = (TransferState) lazy.getValue();
            ServerSocket serverSocket2 = transferState.listenSocket;
            // Skips restarting while an open listen socket exists, so repeated connection
            // callbacks do not start a second server.
            if (serverSocket2 == null || serverSocket2.isClosed()) {
                Job job = transferState.resultFlow;
                if (job != null) {
                    // Cancels any previous result job and clears the completed collection before
                    // the new server starts.
                    job.cancel(null);
                }
                transferState.completed.clear();
                Job serverJob = com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(Dispatchers.getIO()), null, null, new ListServer(transferState, null), 3);
                transferState.resultFlow = serverJob;
                // ResetFieldAction with 1 is registered to run when the server job completes,
                // whether it finishes, fails or is cancelled.
                serverJob.invokeOnCompletion(new ResetFieldAction(transferState, 1));
            }
        } else if (z8) {
            String hostAddress = inetAddress.getHostAddress();
            Intrinsics.checkNotNull(hostAddress);
            // Stores the owner address first, because the connect task below reads it back from
            // the manager.
            wifiDirectManager.groupOwnerIp = hostAddress;
            TransferState transferState2 = (TransferState) lazy.getValue();
            Job job2 = transferState2.sendingFlow;
            // Cancels an earlier sending job so only the new one remains; serverRunning is set
            // before the new job starts.
            if (job2 != null) {
                job2.cancel(null);
            }
            transferState2.serverRunning = true;
            transferState2.sendingFlow = com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(Dispatchers.getIO()), null, null, new OpenServerTask(transferState2, null), 3);
            TransferState transferState3 = (TransferState) lazy.getValue();
            String ip = wifiDirectManager.groupOwnerIp;
            Intrinsics.checkNotNullParameter(ip, "ip");
            com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(Dispatchers.getIO()), null, null, new ConnectServerTask(transferState3, ip, null), 3);
        }
    }
}
