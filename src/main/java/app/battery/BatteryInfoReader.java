/*
 * Turns the sticky battery broadcast into a BatteryStatus of charging flag, plug type and charge
 * percentage, and returns a zeroed status when no broadcast comes back.
 */
package app.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Reads the battery state from the sticky ACTION_BATTERY_CHANGED broadcast.
 */
public final class BatteryInfoReader {
    private BatteryInfoReader() {
    }

    public static BatteryStatus read(Context context) {
        Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (intent == null) {
            return new BatteryStatus(false, 0, 0.0);
        }
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING
                || status == BatteryManager.BATTERY_STATUS_FULL;
        int chargingType = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Guards against missing or bad extras: level 45 of scale 50 gives 90.0, while level -1 or
        // scale 0 gives 0.0 instead of a division by zero.
        double levelPercentage = level >= 0 && scale > 0 ? level * 100.0 / scale : 0.0;
        return new BatteryStatus(isCharging, chargingType, levelPercentage);
    }
}
