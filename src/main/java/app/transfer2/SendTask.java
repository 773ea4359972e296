/*
 * Sends one serialized ImageItem with code 6 to the receiver at host:9696. After a successful
 * write it reports full progress (1024 of 1024 bytes) to the callback. Then, whether or not the
 * send worked, it asks the callback to show the send as finished with fixed size and time labels.
 * A non-null callback is cast to TransferSendFragment, so it must be that type.
 */
package app.transfer2;

import app.callback.TransferCallback;
import app.file.FileUtils;
import app.transfer.data.ImageItem;

import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SendTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String host;

    public final TransferState sender;

    public SendTask(TransferState state, String host, Continuation cVar) {
        super(2, cVar);
        this.host = host;
        this.sender = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        // The new instance shares the same TransferState and host as this one.
        String str = this.host;
        return new SendTask(this.sender, str, cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendTask task = (SendTask) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TransferState state = this.sender;
        ResultKt.throwOnFailure(result);
        String str = this.host;
        try (Socket socket = new Socket()) {
            InetSocketAddress inetSocketAddress = new InetSocketAddress(str, 9696);
            socket.connect(inetSocketAddress, 5000);
            OutputStream outputStream = socket.getOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
            objectOutputStream.writeObject(new ImageItem(6, "只有联系人", true));
            TransferCallback transferCallback = state.callback;
            // Progress is reported only after writeObject returns, so a failed connect or write
            // skips it.
            if (transferCallback != null) {
                ((TransferSendFragment) transferCallback).updateProgress("100.0%", 1024L, 1024L, 0L);
            }
            outputStream.close();
            objectOutputStream.close();
            socket.close();
        } catch (Exception e) {
            String rootPath = FileUtils.rootPath;
        }
        // This runs outside the try block. The finished state is therefore shown even after a
        // swallowed connection error.
        TransferCallback transferCallback2 = state.callback;
        if (transferCallback2 != null) {
            ((TransferSendFragment) transferCallback2).sendFile("1kb", "1秒");
        }
        return Unit.INSTANCE;
    }
}
