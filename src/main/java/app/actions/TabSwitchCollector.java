/*
 * A suspend lambda that receives a Lifecycle.State and, on resume, rebuilds
 * TabSwitchInsertAdViewModel's per-tab ad flags. A resume that follows a paused, already-loaded ad
 * only clears adLoaded. Any other resume leaves only the last selected tab marked as needing no
 * ad. It works with MainTabSelectedListener, which reads those flags and writes tabSwitchCount.
 */
package app.actions;

import android.util.SparseBooleanArray;

import androidx.lifecycle.Lifecycle;

import com.zalvenor.kreplacement.ui.main.TabSwitchInsertAdViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class TabSwitchCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final TabSwitchInsertAdViewModel viewModel;

    public TabSwitchCollector(TabSwitchInsertAdViewModel tabSwitchInsertAdViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tabSwitchInsertAdViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabSwitchCollector tabSwitchCollector = new TabSwitchCollector(this.viewModel, continuation);
        tabSwitchCollector.state = obj;
        return tabSwitchCollector;
    }

    @Override // a7.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance holding the state and runs its body at once. The body
        // never suspends, so Unit is always returned.
        TabSwitchCollector tabSwitchCollector = (TabSwitchCollector) create((Lifecycle.State) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        tabSwitchCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // States below RESUMED are ignored.
        if (((Lifecycle.State) this.state).isAtLeast(Lifecycle.State.RESUMED)) {
            TabSwitchInsertAdViewModel tabSwitchInsertAdViewModel = this.viewModel;
            // When an ad loaded while paused, this resume only clears adLoaded and keeps the
            // flags. Otherwise the flags are cleared and only the last selected tab is set to
            // false. With tabSwitchCount 2, tab 2 then reads false and every other tab defaults to
            // true, so switching to any other tab shows an ad again. A negative count leaves every
            // tab true.
            if (tabSwitchInsertAdViewModel.adLoaded && tabSwitchInsertAdViewModel.paused) {
                tabSwitchInsertAdViewModel.adLoaded = false;
            } else {
                SparseBooleanArray sparseBooleanArray = tabSwitchInsertAdViewModel.tabAdFlags;
                sparseBooleanArray.clear();
                int i = tabSwitchInsertAdViewModel.tabSwitchCount;
                if (i >= 0) {
                    sparseBooleanArray.put(i, false);
                }
            }
            // paused is cleared on every resume, whichever branch ran.
            tabSwitchInsertAdViewModel.paused = false;
        }
        return Unit.INSTANCE;
    }
}
