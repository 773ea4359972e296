/*
 * Wraps a no-argument Kotlin callback as a Runnable, which the listener classes in this package
 * post to an Activity's UI thread. The type code only changes the parameter name reported when the
 * callback is null. Every code, including ones with no case such as 9, ends by invoking the action
 * once.
 */
package app.adinit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionRunnable implements Runnable {

    /**
     * Codes in use: ActivityAdListener passes 0, 2 and 7 for show, 1, 3 and 8 for finish, and 4
     * and 9 for error; ActivityAdCallback passes 5 and 6.
     */
    public final int type;
    public final Function0 action;
    
    public ActionRunnable(Function0 action,int type) {
        this.action=action;
        this.type = type;
    }
    
    @Override
    public void run() {
        // Example: type 5 checks under the name $onReward, while type 9 falls to default and
        // checks under $onAdFinished; a null action fails at the check and is never invoked.
        switch (type){
            case 0:
                Intrinsics.checkNotNullParameter(action, "$onAdShow");
                action.invoke();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(action, "$onAdShow");
                action.invoke();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            case 6:
                Intrinsics.checkNotNullParameter(action, "$onAdShow");
                action.invoke();
                break;
            case 7:
                Intrinsics.checkNotNullParameter(action, "$onAdShow");
                action.invoke();
                break;
            case 8:
                Intrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            case 4:
                Intrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
            case 5:
                Intrinsics.checkNotNullParameter(action, "$onReward");
                action.invoke();
                break;
            default:
                Intrinsics.checkNotNullParameter(action, "$onAdFinished");
                action.invoke();
                break;
        }
    }
}
