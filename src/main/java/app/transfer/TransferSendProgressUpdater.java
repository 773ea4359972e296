/*
 * Suspend lambda that writes one progress snapshot into the TransferSendFragment's views. The
 * captured message goes to tvMessage, and tvProgress gets the speed, the amount already processed
 * and the time left. Byte counts pass through d_2.v and the remaining time through
 * TimeFormatter.formatDuration; nothing is written when the fragment has no binding.
 */
package app.transfer;

import app.transfer2.TimeFormatter;
import com.zalvenor.kreplacement.databinding.FragmentTransferSendBinding;
import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class TransferSendProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferSendFragment this$0;
    public final String $message;
    /**
     * Passed through d_2.v and followed by a per-second suffix at the start of the progress line.
     */
    public final long $bytesPerSecond;
    /**
     * Passed through d_2.v and placed after the fragment's actionText.
     */
    public final long $transferredBytes;
    /**
     * Handed to TimeFormatter.formatDuration for the last part of the progress line.
     */
    public final long $remainingTime;

    public TransferSendProgressUpdater(TransferSendFragment transferSendFragment, String str, long j, long j2, long j3, Continuation continuation) {
        super(2, continuation);
        this.this$0 = transferSendFragment;
        this.$message = str;
        this.$bytesPerSecond = j;
        this.$transferredBytes = j2;
        this.$remainingTime = j3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TransferSendFragment transferSendFragment = this.this$0;
        String str = this.$message;
        long j = this.$bytesPerSecond;
        long j2 = this.$transferredBytes;
        long j3 = this.$remainingTime;
        return new TransferSendProgressUpdater(transferSendFragment, str, j, j2, j3, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TransferSendProgressUpdater) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The view may already be gone when the update arrives.
        if (this.this$0.binding == null) {
            return Unit.INSTANCE;
        }
        TransferSendFragment.Companion companion = TransferSendFragment.Companion;
        FragmentTransferSendBinding fragmentTransferSendBinding = (FragmentTransferSendBinding) this.this$0.binding;
        fragmentTransferSendBinding.tvMessage.setText(this.$message);
        FragmentTransferSendBinding fragmentTransferSendBinding2 = (FragmentTransferSendBinding) this.this$0.binding;
        // The progress line is the speed, a fixed connector, actionText, the processed amount,
        // another fixed connector, then the formatted time left, with no spacing added by this
        // code.
        fragmentTransferSendBinding2.tvProgress.setText(com.bumptech.glide.d_2.v(this.$bytesPerSecond) + "/s,已" + this.this$0.actionText + com.bumptech.glide.d_2.v(this.$transferredBytes) + ",还剩" + TimeFormatter.formatDuration(this.$remainingTime));
        return Unit.INSTANCE;
    }
}
