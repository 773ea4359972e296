/*
 * A coroutine body that turns a byte total into a size label and a rough time estimate on the
 * SelectAllFragment. The size is split into a number, shown in tvFirst, and a unit, shown in
 * tvSecond. tvThird gets the estimated duration behind the literal prefix 大概需要.
 */
package app.change.continuations;

import com.zalvenor.kreplacement.databinding.FragmentSelectAllBinding;
import com.zalvenor.kreplacement.ui.change.SelectAllFragment;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import app.util.ToastProvider;
import j7.e0_2;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import kotlin.ResultKt;

public final class SelectAllSizeContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectAllFragment fragment;
    /**
     * create copies this byte count from its first argument. A negative value falls through to the
     * KB branch.
     */
    public long totalSize;

    public SelectAllSizeContinuation(SelectAllFragment selectAllFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = selectAllFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SelectAllSizeContinuation selectAllSizeContinuation = new SelectAllSizeContinuation(this.fragment, continuation);
        selectAllSizeContinuation.totalSize = ((Number) obj).longValue();
        return selectAllSizeContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectAllSizeContinuation) create(Long.valueOf(((Number) obj).longValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Pair pair;
        ResultKt.throwOnFailure(obj);
        int i = SelectAllFragment.DEFAULT_VALUE2;
        final SelectAllFragment selectAllFragment = this.fragment;
        selectAllFragment.getClass();
        long j = this.totalSize;
        // The units are binary: 1073741824 is 1024³ and 1048576 is 1024². Example: 1572864 bytes
        // is below the GB bound, so it is divided by 1048576 to give 1.5 and shows as 1.5 MB.
        // Every size under 1048576, including zero, is shown in KB.
        if (j >= 1073741824) {
            // String.format uses the default locale, so the decimal separator can be a comma.
            String format = String.format("%.1f", Arrays.copyOf(new Object[]{new Float(j / 1.0737418E9f)}, 1));
            e0_2.o(format, "format(...)");
            pair = new Pair(format, "GB");
        } else if (j >= 1048576) {
            String format2 = String.format("%.1f", Arrays.copyOf(new Object[]{new Float(j / 1048576.0f)}, 1));
            e0_2.o(format2, "format(...)");
            pair = new Pair(format2, "MB");
        } else {
            String format3 = String.format("%.1f", Arrays.copyOf(new Object[]{new Float(j / 1024.0f)}, 1));
            e0_2.o(format3, "format(...)");
            pair = new Pair(format3, "KB");
        }
        FragmentSelectAllBinding fragmentSelectAllBinding = (FragmentSelectAllBinding) selectAllFragment.binding;
        e0_2.m(fragmentSelectAllBinding);
        fragmentSelectAllBinding.tvFirst.setText((CharSequence) pair.getFirst());
        FragmentSelectAllBinding fragmentSelectAllBinding2 = (FragmentSelectAllBinding) selectAllFragment.binding;
        e0_2.m(fragmentSelectAllBinding2);
        fragmentSelectAllBinding2.tvSecond.setText((CharSequence) pair.getSecond());
        FragmentSelectAllBinding fragmentSelectAllBinding3 = (FragmentSelectAllBinding) selectAllFragment.binding;
        e0_2.m(fragmentSelectAllBinding3);
        Lazy lazyInstance = ToastProvider.lazyInstance;
        // Estimated transfer time, assuming 5 MB per second
        long j2 = j / 5242880;
        // j2 holds whole seconds, j4 whole minutes, j4 / 60 whole hours and j5 whole days. Each
        // division truncates.
        long j3 = 60;
        long j4 = j2 / j3;
        long j5 = (j4 / j3) / 24;
        // The branches go from the largest unit down. Three or more whole days gives the fixed
        // over-three-days text; otherwise the result is days and hours, hours and minutes, minutes
        // and seconds, or seconds alone. Example: 1073741824 bytes / 5242880 = 204 seconds, so j4
        // = 3 and the minutes-and-seconds form shows 3 and 24.
        String format4 = j5 / 3 > 0 ? "大于3天" : j5 > 0 ? String.format("%d天%d小时", Arrays.copyOf(new Object[]{Long.valueOf(j5), Long.valueOf((j4 / j3) % 24)}, 2)) : j4 / j3 > 0 ? String.format("%d小时%d分钟", Arrays.copyOf(new Object[]{Long.valueOf(j4 / j3), Long.valueOf(j4 % j3)}, 2)) : j4 > 0 ? String.format("%d分钟%d秒", Arrays.copyOf(new Object[]{Long.valueOf(j4), Long.valueOf(j2 % j3)}, 2)) : String.format("%d秒", Arrays.copyOf(new Object[]{Long.valueOf(Math.max(0L, j2))}, 1));
        e0_2.o(format4, "format(...)");
        fragmentSelectAllBinding3.tvThird.setText("大概需要" + format4);
        return Unit.INSTANCE;
    }
}
