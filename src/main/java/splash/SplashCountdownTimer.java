/*
 * Wraps Android CountDownTimer with a fixed 5000 ms total and a 1000 ms tick interval, sending
 * ticks to a no-op function and completion to the supplied onFinish.
 */
package splash;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 开屏广告倒计时器
 *
 * 5 秒倒计时，每秒回调一次，倒计时结束时触发 [onFinish] 回调。
 */
public final class SplashCountdownTimer extends CountDownTimer {
    public final Function1<Long, Unit> onTick;
    public final Function0 onFinish;

    public SplashCountdownTimer(Function0 onFinish) {
        super(5 * 1000L, 1000L);
        // Ticks are discarded; onFinish runs only after start() is called, and not if the timer is
        // cancelled first.
        this.onTick = millisUntilFinished -> Unit.INSTANCE;
        this.onFinish = onFinish;
    }

    @Override
    public final void onFinish() {
        onFinish.invoke();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        onTick.invoke(millisUntilFinished);
    }
}
