/*
 * Handles each P2pDevice value by asking its TransferCodeFragment to connect to it. create stores
 * the incoming value in device, and invoke casts its first argument to P2pDevice before running
 * the copy with Unit. The body passes the fragment, the device and the fragment's current load
 * type to TransferCodeFragment.connectDevice.
 */
package app.transfer;

import com.zalvenor.kreplacement.p2p.P2pDevice;
import com.zalvenor.kreplacement.ui.transfer.TransferCodeFragment;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class P2pDeviceHandlerJob extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create; on an instance not made through create it stays null, and connectDevice
     * would then receive null.
     */
    public Object device;

    public final TransferCodeFragment fragment;

    public P2pDeviceHandlerJob(TransferCodeFragment transferCodeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = transferCodeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        P2pDeviceHandlerJob p2pDeviceHandlerJob = new P2pDeviceHandlerJob(this.fragment, continuation);
        p2pDeviceHandlerJob.device = obj;
        return p2pDeviceHandlerJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        P2pDeviceHandlerJob p2pDeviceHandlerJob = (P2pDeviceHandlerJob) create((P2pDevice) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        p2pDeviceHandlerJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        P2pDevice p2pDevice = (P2pDevice) this.device;
        TransferCodeFragment.Companion companion = TransferCodeFragment.Companion;
        TransferCodeFragment transferCodeFragment = this.fragment;
        // The load type is read when the device arrives, not when the block was created.
        TransferCodeFragment.connectDevice(transferCodeFragment, p2pDevice, transferCodeFragment.getLoadType());
        return Unit.INSTANCE;
    }
}
