/*
 * Closes any server socket already held in the shared TransferState, binds a new one on port 9696
 * with address reuse and a 10-second accept timeout, then launches AcceptTask on an IO-dispatcher
 * scope to take connections. invoke builds a fresh copy through create and runs its body once with
 * Unit. If any step of opening fails, the state's isBusy flow is forced to false and serverRunning
 * is cleared, so the state no longer reports a running server.
 */
package app.transfer2;

import app.file.FileUtils;

import kotlin.jvm.functions.Function2;

import j7.e0_2;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

public final class OpenServerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TransferState state;
    public OpenServerTask(TransferState transferState, Continuation cVar) {
        super(2, cVar);
        this.state = transferState;
    }
    @Override
    public final Continuation create(Object obj, Continuation cVar) {
        return new OpenServerTask(this.state, cVar);
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        OpenServerTask task = (OpenServerTask) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Object value;
        TransferState state = this.state;
        ResultKt.throwOnFailure(result);
        try {
            ServerSocket serverSocket = state.serverSocket;
            if (serverSocket != null) {
                // Releasing the old socket first lets the new one bind the same port.
                serverSocket.close();
            }
            String str = FileUtils.rootPath;
            ServerSocket serverSocket2 = new ServerSocket();
            state.serverSocket = serverSocket2;
            // Reuse must be enabled before bind so the port can be rebound right after a previous
            // socket on it was closed.
            serverSocket2.setReuseAddress(true);
            serverSocket2.bind(new InetSocketAddress(9696));
            ServerSocket serverSocket3 = state.serverSocket;
            e0_2.m(serverSocket3);
            serverSocket3.setReuseAddress(true);
            ServerSocket serverSocket4 = state.serverSocket;
            e0_2.m(serverSocket4);
            // Each accept on this socket gives up with SocketTimeoutException after 10000 ms
            // instead of blocking forever.
            serverSocket4.setSoTimeout(10000);
            com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(Dispatchers.getIO()), null, null, new AcceptTask(state, null), 3);
        } catch (Throwable th) {
            MutableStateFlow stateFlow = state.isBusy;
            // Compare-and-set loop: it retries until it stores false, whatever value another
            // thread wrote in between.
            do {
                value = stateFlow.getValue();
                ((Boolean) value).booleanValue();
            } while (!stateFlow.compareAndSet(value, Boolean.FALSE));
            String message = th.getMessage();
            String str2 = FileUtils.rootPath;
            state.serverRunning = false;
        }
        return Unit.INSTANCE;
    }
}
