package com.bumptech.glide;

import android.net.wifi.p2p.WifiP2pDevice;

/**
 * Static helpers merged into one class: the Wi-Fi P2P status text and the flag text sent in
 * device reports.
 */
public final class c {

    private c() {
    }

    /**
     * Text for a WifiP2pDevice status code.
     */
    public static String p(int status) {
        switch (status) {
            case WifiP2pDevice.CONNECTED:
                return "Connected";
            case WifiP2pDevice.INVITED:
                return "Invited";
            case WifiP2pDevice.FAILED:
                return "Failed";
            case WifiP2pDevice.AVAILABLE:
                return "Available";
            case WifiP2pDevice.UNAVAILABLE:
                return "Unavailable";
            default:
                return "Unknown";
        }
    }

    /**
     * A report flag: "1" for true, "0" for false.
     */
    public static String w(boolean flag) {
        return flag ? "1" : "0";
    }
}
