/*
 * AsyncFunction for chaining capture-pipeline futures. Type 0 casts the input to Boolean for
 * Camera2CapturePipeline.Pipeline.b, and any other type casts it to Void for TorchTask.a; each
 * returns an l_2.
 */
package androidx.camera.camera2.internal;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

import o2.l_2;

public final class w_2 implements AsyncFunction {

    public final int a;
    public final Object b;

    public w_2(Object obj, int taskType) {
        this.a = taskType;
        this.b = obj;
    }

    @Override
    public final l_2 apply(Object obj) {
        switch (a) {
            case 0:
                return Camera2CapturePipeline.Pipeline.b((Camera2CapturePipeline.Pipeline) b, (Boolean) obj);
            default:
                return Camera2CapturePipeline.TorchTask.a((Camera2CapturePipeline.TorchTask) b, (Void) obj);
        }
    }
}
