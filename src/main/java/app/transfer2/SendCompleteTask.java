/*
 * Tells the peer at host that a transfer has ended. It connects on port 9696 with a 5-second
 * connect timeout and writes one serialized ImageItem with code 5 that carries the given success
 * flag. Any exception is swallowed, so the coroutine always returns Unit and the caller gets no
 * error.
 */
package app.transfer2;

import app.file.FileUtils;
import app.transfer.data.ImageItem;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class SendCompleteTask extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String host;

    public final boolean success;

    public SendCompleteTask(String host, boolean success, Continuation cVar) {
        super(2, cVar);
        this.host = host;
        this.success = success;
    }

    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        // The copy keeps the same host and success flag, so each run sends the same message.
        return new SendCompleteTask(this.host, this.success, cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SendCompleteTask task = (SendCompleteTask) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String host = this.host;
        boolean success = this.success;
        // try-with-resources also closes the socket when connect or writeObject throws.
        try (Socket socket = new Socket()) {
            InetSocketAddress inetSocketAddress = new InetSocketAddress(host, 9696);
            // Throws SocketTimeoutException if the peer does not accept within 5000 ms; the catch
            // below then ends the task quietly.
            socket.connect(inetSocketAddress, 5000);
            OutputStream outputStream = socket.getOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
            objectOutputStream.writeObject(new ImageItem(5, "发送完毕", success));
            outputStream.close();
            objectOutputStream.close();
            socket.close();
        } catch (Exception e) {
            String str = FileUtils.rootPath;
        }
        return Unit.INSTANCE;
    }
}
