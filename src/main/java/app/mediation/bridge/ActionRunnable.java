/*
 * Executes one queued action picked by kind, casting target and arg to whatever that kind expects:
 * showing or loading ad holders, running a task under a thread policy, loading an image, sending a
 * key to a web view, delivering a callback, draining a limited dispatcher's queue, or resuming a
 * continuation with a failure. A target or arg of the wrong type for the chosen kind throws
 * ClassCastException when run. Only the queue-draining branch changes a field, replacing arg as it
 * moves through tasks.
 */
package app.mediation.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralterix.android.ad.activity.LocalRewardActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qmuiteam.qmui.widget.pullLayout.QMUIPullLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import core.CallbackHolder;
import kotlin.jvm.internal.Intrinsics;
import core.Dispatcher;
import dispatching.LimitedDispatcher;
import gdt.BiddingAdHolder;
import gdt.InterstitialHolder;
import gdt.LoadTracker;
import gdt.ShowableAdHolder;
import gdt.ViewAdHolder;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import signals.Signal;
import strategy.ErrorStrategy;
import threading.NamedThreadFactory;
import webview.WebViewHelper;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Runs one of several posted actions, chosen by {@code kind}.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; values 0 through 18 have their own branch, and every other value
     * resumes a continuation with a failure.
     */
    public final int kind;
    /**
     * Not final because kind 18 overwrites it with the next task, so a re-dispatched instance
     * starts with the task it had not yet run.
     */
    public Object arg;
    /**
     * Usually the object acted on, but kind 13 stores a URL here, kind 17 a signal and the default
     * branch the exception to resume with.
     */
    public final Object target;

    public ActionRunnable(int i, Object target, Object arg) {
        this.kind = i;
        this.target = target;
        this.arg = arg;
    }

    public ActionRunnable(Object arg, Object target, int i) {
        this.kind = i;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Object recv = target;

        switch(kind) {
        // Kinds 0, 2, 3 and 10 only forward arg, as an Activity or ViewGroup, to the target's show
        // method.
        case 0 :
            ((KsFullVideoHolder) recv).show((Activity) arg);
            return;

        case 1: {
            Emitter emitter = (Emitter) recv;
            Activity activity = (Activity) arg;

            if (emitter.interstitialAd != null) {
                boolean muted = emitter.isMuted();

                // Sound is on exactly when the emitter is not muted; muted=true builds a config
                // with video sound off.
                boolean soundEnabled = !muted;

                KsVideoPlayConfig config  = new KsVideoPlayConfig.Builder()
                        .videoSoundEnable(soundEnabled)
                        .build();

                emitter.interstitialAd.showInterstitialAd(activity, config);
            }

            return;
        }

        case 2: {
            ((ActivityAdHolder) recv).show((Activity) arg);
            return;
        }

        case 3: {
            ((ItemPredicate) recv).showIn((ViewGroup) arg);
            return;
        }

        case 4: {
            InterstitialHolder holder = (InterstitialHolder) recv;

            holder.load((Context) arg);

            // After starting the load, the posted context is reported to the tracker with this
            // class's name; kinds 6 and 8 do the same.
            String className = ActionRunnable.class.getName();
            LoadTracker.track((Context) arg, className);
            return;
        }

        case 5: {
            InterstitialHolder holder = (InterstitialHolder) recv;
            Activity activity = (Activity) arg;

            UnifiedInterstitialAD interstitialAd = holder.interstitialAd;

            if (interstitialAd != null) {
                interstitialAd.showFullScreenAD(activity);
            }
            return;
        }

        case 6: {
            ShowableAdHolder holder = (ShowableAdHolder) recv;

            holder.load((Context) arg);

            String className = ActionRunnable.class.getName();
            LoadTracker.track((Context) arg, className);
            return;
        }

        case 7: {
            ShowableAdHolder holder = (ShowableAdHolder) recv;
            Activity activity = (Activity) arg;

            // Nothing is shown without an ad or an activity, or into an activity that is
            // finishing.
            if (holder.ad != null && activity != null && !activity.isFinishing()) {
                holder.ad.show(activity);
            }

            return;
        }

        case 8: {
            BiddingAdHolder holder = (BiddingAdHolder) recv;
            Context appContext = (Context) arg;
            // The holder gets the application context, while the tracking call below still gets
            // the context that was posted.
            appContext = appContext.getApplicationContext();
            holder.load(appContext);

            String className = ActionRunnable.class.getName();
            LoadTracker.track((Context) arg, className);
            return;
        }

        case 9: {
            BiddingAdHolder holder = (BiddingAdHolder) recv;
            Activity activity = (Activity) arg;

            LiteAbstractAD ad = holder.ad;
            if (ad != null) {

                // For server bidding, the ad's own eCPM is set as its bid before showing;
                // otherwise the bid is left alone.
                if (holder.loader.isServerBidding()) {
                    ad = holder.ad;
                    ad.setBidECPM(ad.getECPM());
                }

                ad = holder.ad;

                ad.showAD(activity);
            }

            return;
        }

        case 10: {
            ((ViewAdHolder) recv).showIn((ViewGroup) arg);
            return;
        }

        case 11: {
            // Priority 10 is Android's background level, so the posted task runs below
            // normal-priority threads.
            android.os.Process.setThreadPriority(10);

            Runnable task = (Runnable) arg;
            task.run();
            return;
        }

        case 12: {
            NamedThreadFactory factory = (NamedThreadFactory) recv;

            // For daemon factories, StrictMode's penaltyDeath makes any network access on this
            // thread kill the process.
            if (factory.daemon) {
                StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                        .detectNetwork()
                        .penaltyDeath()
                        .build();
                StrictMode.setThreadPolicy(policy);
            }

            try {
                ((Runnable) arg).run();
            } catch (Throwable throwable) {
                // The dispatcher, cast to ErrorStrategy, decides the throwable's fate: kind 4 logs
                // it at error level (6) when the tag is loggable, kind 3 drops it, and any other
                // kind rethrows it wrapped in a RuntimeException.
                switch(((ErrorStrategy) factory.dispatcher).kind) {

                default:
                    throw new RuntimeException("Request threw uncaught throwable", throwable);

                case 4: {
                    String TAG = "GlideExecutor";
                    if (Log.isLoggable(TAG, 6)) {
                        Log.e(TAG, "Request threw uncaught throwable", throwable);
                    }
                }

                case 3: {
                }
                }
            }

            return;
        }

        case 13: {
            String url = (String) recv;
            LocalRewardActivity activity = (LocalRewardActivity) arg;

            ImageView bottomView = activity.bottomImageView;
            // An unset view throws UninitializedPropertyAccessException here, so the throw null is
            // never reached.
            if (bottomView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomImageView");
                throw null;
            }

            // Glide ties the request to the view's lifecycle and loads the URL held in target into
            // that same view.
            RequestManager requests = Glide.with(bottomView);

            RequestBuilder<Drawable> request = requests.load(url);

            activity = (LocalRewardActivity) arg;
            ImageView imageView = activity.bottomImageView;
            if (imageView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bottomImageView");
                throw null;
            }

            request.into(imageView);
            return;
        }

        case 14: {
            QMUIPullLayout layout = (QMUIPullLayout) recv;

            int staticValue = QMUIPullLayout.k;

            throw null;
        }

        case 15: {
            WebViewHelper helper = (WebViewHelper) recv;
            QMUIWebView webView = (QMUIWebView) arg;

            int mode = WebViewHelper.mode;

            // Both timestamps are the current uptime, as for a key pressed at this instant.
            long downTime = SystemClock.uptimeMillis();
            long eventTime = SystemClock.uptimeMillis();

            // Key-down of key code 131 (F1) from the virtual keyboard.
            KeyEvent event = new KeyEvent(downTime, eventTime, 0, 131, 0, 0, -1, 0);

            webView.dispatchKeyEvent(event);
            return;
        }

        // Kinds 16 and 17 both call deliver on a CallbackHolder, but here the holder is target,
        // while in kind 17 it is arg and the signal is target.
        case 16: {
            ((CallbackHolder) recv).deliver((Dispatcher) arg);
            return;
        }

        case 17: {
            ((CallbackHolder) arg).deliver((Signal)  recv);
            return;
        }

        case 18: {
            int fairness = 0;

            LimitedDispatcher limited;
            Dispatcher overflowDispatcher;
            // Runs queued tasks; after 16 in a row, hands back to the dispatcher if it needs dispatching.
            while (true) {
                Runnable task = (Runnable) arg;

                try {
                    task.run();
                } catch (Throwable throwable) {
                    // A failing task goes to the coroutine exception handler and the loop
                    // continues, so one failure does not stop the queue.
                    CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, throwable);
                }

                limited = (LimitedDispatcher) recv;

                AtomicIntegerFieldUpdater updater = LimitedDispatcher.runningUpdater;

                task = limited.nextTask();

                // No next task means the queue is empty and this worker returns.
                if (task == null) {
                    return;
                }

                arg = task;
                fairness++;
                // With 20 queued tasks and dispatch needed, tasks 1 to 16 run, fairness hits 16
                // after taking task 17, and this runnable is re-dispatched holding task 17; if
                // dispatch is not needed, the check repeats after every further task.
                if (fairness < 16) {
                    continue;
                }

                overflowDispatcher = limited.dispatcher;
                if (!overflowDispatcher.isDispatchNeeded(limited)) {
                    continue;
                }

                break;
            }

            // Re-posts this same runnable, arg already set to the pending task, to the underlying
            // dispatcher; fairness is local, so the new run counts from zero.
            overflowDispatcher.dispatch(limited, this);
            return;
        }

        default: {
            // The continuation is intercepted so it resumes through its dispatcher, then resumed
            // with a failure built from the exception in target, making the suspended caller throw
            // it.
            Continuation continuation = IntrinsicsKt.intercepted((Continuation) arg);
            Object failure = ResultKt.createFailure((Exception) recv);
            continuation.resumeWith(failure);
        }
        }
    }
}
