package androidx.profileinstaller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * An ad load's end code on the UI thread (ActivityAdCallback.onErrorCode): 200 is success and
 * runs onFinish; any other code goes to onFailure.
 */
public final class a_2 implements Runnable {
    public final int code;
    public final Function0 onFinish;
    public final Function1 onFailure;

    public a_2(int code, Function0 onFinish, Function1 onFailure) {
        this.code = code;
        this.onFinish = onFinish;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        if (code == 200) {
            onFinish.invoke();
        } else {
            onFailure.invoke(code);
        }
    }
}
