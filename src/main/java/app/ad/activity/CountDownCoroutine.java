/*
 * Redraws LocalRewardActivity's countdown for one seconds value. create() makes a new instance
 * bound to the same activity and stores the Integer argument as remainingSeconds. invoke() builds
 * that instance and runs invokeSuspend at once, which updates the views without ever suspending. A
 * positive count shows the countdown container and the close image and writes a text containing
 * the count. Zero or a negative count clears the text and hides the container, while leaving the
 * close image as it was.
 */
package app.ad.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralterix.android.ad.activity.LocalRewardActivity;

import kotlin.jvm.functions.Function2;
import j7.e0_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class CountDownCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final LocalRewardActivity activity;
  public int remainingSeconds;

  public CountDownCoroutine(LocalRewardActivity localRewardActivity, Continuation continuation) {
    // Arity 2 matches Function2: the seconds value plus the continuation.
    super(2, continuation);
    this.activity = localRewardActivity;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    CountDownCoroutine countDownCoroutine = new CountDownCoroutine(this.activity, continuation);
    // Each call gets its own instance holding its own value, e.g. invoke(5, c) yields an instance
    // whose remainingSeconds is 5.
    countDownCoroutine.remainingSeconds = ((Number) obj).intValue();
    return countDownCoroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CountDownCoroutine countDownCoroutine = (CountDownCoroutine) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    // The body has no suspension point, so its result is dropped and Unit is returned directly.
    countDownCoroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    ResultKt.throwOnFailure(obj);
    int i = this.remainingSeconds;
    LocalRewardActivity localRewardActivity = this.activity;
    if (i > 0) {
      View view = localRewardActivity.countDownContainer;
      if (view == null) {
        e0_2.e0("countDownContainer");
        throw null;
      }
      view.setVisibility(0);
      ImageView imageView = localRewardActivity.imageClose;
      if (imageView == null) {
        e0_2.e0("imageClose");
        throw null;
      }
      imageView.setVisibility(0);
      TextView textView = localRewardActivity.countDownTextView;
      if (textView == null) {
        e0_2.e0("countDownTextView");
        throw null;
      }
      textView.setText("奖励将于" + i + "s后发放");
    } else {
      TextView textView2 = localRewardActivity.countDownTextView;
      if (textView2 == null) {
        e0_2.e0("countDownTextView");
        throw null;
      }
      textView2.setText("");
      View view2 = localRewardActivity.countDownContainer;
      if (view2 == null) {
        e0_2.e0("countDownContainer");
        throw null;
      }
      view2.setVisibility(8);
    }
    return Unit.INSTANCE;
  }
}
