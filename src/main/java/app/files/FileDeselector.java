/*
 * Removes one app entry from the view model's selected app set, then asks the view model to
 * refresh its selection. The set held in the state flow is not edited in place. Each attempt
 * copies the current value, removes the entry from the copy and publishes the copy with
 * compareAndSet. If another writer changed the flow in between, the attempt repeats against the
 * newer set.
 */
package app.files;

import com.zalvenor.kreplacement.ui.files.EditModeViewModel;

import app.apkinfo.ApkInfo;

import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class FileDeselector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final EditModeViewModel model;

    public final ApkInfo apkInfo;

    public FileDeselector(EditModeViewModel editModeViewModel, ApkInfo apkInfo, Continuation continuation) {
        super(2, continuation);
        this.model = editModeViewModel;
        this.apkInfo = apkInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FileDeselector(this.model, this.apkInfo, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FileDeselector fileDeselector = (FileDeselector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        fileDeselector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        EditModeViewModel editModeViewModel = this.model;
        MutableStateFlow selectedApks = editModeViewModel.selectedApks;
        Object value;
        Set set;
        // Retry until the flow accepts the updated copy.
        do {
            value = selectedApks.getValue();
            set = CollectionsKt.toMutableSet((Set) value);
            // Removing an entry that is absent leaves the copy equal to the current set, and the
            // publish still succeeds.
            set.remove(this.apkInfo);
        } while (!selectedApks.compareAndSet(value, set));
        // Runs only after the new set is in the flow, so the refresh sees the removal.
        editModeViewModel.refreshSelection();
        return Unit.INSTANCE;
    }
}
