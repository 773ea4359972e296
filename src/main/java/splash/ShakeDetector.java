/*
 * Turns sensor readings into a single shake callback: each event's three axes give a magnitude and
 * an angle in the x-y plane, and both must exceed their thresholds while triggered is still false.
 */
package splash;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import kotlin.jvm.functions.Function0;

/**
 * 摇一摇检测器
 *
 * 当传感器三轴合量和旋转角度均超过阈值时触发一次回调。
 */
public final class ShakeDetector implements SensorEventListener {
    public boolean triggered;
    /**
     * 摇晃的最小合量
     */
    public final int threshold;
    /**
     * 摇晃的最小旋转角度，单位：角度
     */
    public final int angleThreshold;
    /**
     * 摇晃时的回调
     */
    public final Function0 callback;

    public ShakeDetector(int threshold, int angleThreshold, Function0 callback) {
        this.threshold = threshold;
        this.angleThreshold = angleThreshold;
        this.callback = callback;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        // ignore
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        float[] values = event.values;
        float x = values[0];
        float y = values[1];
        float z = values[2];
        // calculate the scalar value of the three axes
        double acceleration = Math.sqrt(z * z + (y * y + x * x));
        // Example: values (12, 5, 3) give sqrt(178) ≈ 13.3 and atan2(5, 12) ≈ 22.6 degrees, which
        // fires with thresholds 11 and 15; atan2 ranges from -180 to 180, hence Math.abs.
        float degrees = (float) Math.toDegrees(Math.atan2(y, x));
        if (acceleration > threshold && Math.abs(degrees) > angleThreshold && !triggered) {
            callback.invoke();
            // triggered is set after the callback returns, so later events are ignored until it is
            // cleared, and a callback that throws leaves it false.
            triggered = true;
        }
    }
}
