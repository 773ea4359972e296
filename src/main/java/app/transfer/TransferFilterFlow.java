/*
 * Flow that collects its upstream through a TransferFilterCollector. That collector is built
 * around the caller's collector, the type and the view model, so the caller receives whatever it
 * passes on.
 */
package app.transfer;

import com.zalvenor.kreplacement.ui.transfer.TransferViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransferFilterFlow implements Flow {

    public final Flow upstream;

    public final int type;

    public final TransferViewModel viewModel;

    public TransferFilterFlow(Flow flow, int i, TransferViewModel transferViewModel) {
        this.upstream = flow;
        this.type = i;
        this.viewModel = transferViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(new TransferFilterCollector(flowCollector, this.type, this.viewModel), continuation);
        // The suspended marker is handed back unchanged so the caller suspends too; any other
        // return becomes Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
