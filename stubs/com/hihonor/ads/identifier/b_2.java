// Stand-in for the Honor ads-identifier SDK (not served here).
package com.hihonor.ads.identifier;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for the Honor ads-identifier SDK's service connection (com.hihonor.ads.identifier, kept
 * under its shrunk name b_2, as the tree calls it), which is not served here. No Honor identifier
 * service exists here, so a connection hands on nothing.
 */
public final class b_2 implements ServiceConnection {
    public IBinder binder;

    /** The connection's callback body: keeps the service binder. */
    public static void a(b_2 connection, IBinder service) {
        connection.binder = service;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        a(this, service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }
}
