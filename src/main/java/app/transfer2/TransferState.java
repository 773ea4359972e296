package app.transfer2;

import android.content.Context;

import app.callback.TransferCallback;
import app.callback.TransferSettings;
import app.init.LazyProvider;

import j7.h1_2;
import j7.n0_2;

import m7.b1_2;
import m7.t1_2;
import m7.u1_2;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

/**
 * Shared bookkeeping for transfers: peers, completed items, queue, server sockets and the flows
 * driven by counter.
 */
public final class TransferState implements r8.a_2 {

    public TransferSender sender;
    public ServerSocket serverSocket;
    public ServerSocket listenSocket;
    public FileReceiver handler;
    public TransferSettings settings;
    public TransferCallback callback;

    public boolean flagJ;
    public boolean flagK;
    public boolean flagL;
    public boolean flagM;
    public boolean flagN;

    public h1_2 sendingFlow;

    public h1_2 resultFlow;

    public final n6.d_2 discoveryLazy;
    public final n6.d_2 callbackLazy;

    /**
     * Starts true. OpenServerTask clears it when opening the server fails.
     */
    public boolean serverRunning = true;

    public final t1_2 currentPeer;

    public List peers;

    public final ArrayList completed;

    public List remaining;

    public final ArrayList queue;
    public final t1_2 counter;
    public final t1_2 progress;
    public final t1_2 isBusy;
    public final b1_2 peerFlow;
    public final m7.h_2 peerCountFlow;
    public final m7.h_2 activeFlow;
    public final m7.h_2 statusFlow;
    public final m7.h_2 errorFlow;

    public TransferState(Context context) {
        n6.e_2 mode = n6.e_2.SYNCHRONIZED;
        // Both are created once, in SYNCHRONIZED mode, on first use.
        this.discoveryLazy = t7.b_2.A(mode, new LazyProvider(this, 14));
        this.callbackLazy = t7.b_2.A(mode, new LazyProvider(this, 15));

        this.currentPeer = u1_2.a(null);
        this.peers = new ArrayList();
        this.completed = new ArrayList();
        this.remaining = new ArrayList();
        this.queue = new ArrayList();
        this.counter = u1_2.a(0);

        this.progress = u1_2.a(0);
        Boolean no = Boolean.FALSE;
        this.isBusy = u1_2.a(no);
        u1_2.a(no);
        this.peerFlow = new b1_2(this.progress);

        // The four flows below are all built from counter and differ only in the ListSyncCollector
        // mode, 0 to 3. All run on the same dispatcher.
        n7.o_2 mapped = com.bumptech.glide.e_2.v0(this.counter, new ListSyncCollector(null, this, 0));
        p7.d_2 dispatcher = n0_2.b;
        this.peerCountFlow =
                com.bumptech.glide.e_2.C(
                        mapped,
                        dispatcher
                );
        this.activeFlow =
                com.bumptech.glide.e_2.C(
                        com.bumptech.glide.e_2.v0(this.counter, new ListSyncCollector(null, this, 1)),
                        dispatcher);
        this.statusFlow =
                com.bumptech.glide.e_2.C(
                        com.bumptech.glide.e_2.v0(this.counter, new ListSyncCollector(null, this, 2)),
                        dispatcher);
        this.errorFlow =
                com.bumptech.glide.e_2.C(
                        com.bumptech.glide.e_2.v0(this.counter, new ListSyncCollector(null, this, 3))
                        , dispatcher);

    }

    /**
     * Launches SendListTask and returns at once, passing EmptyAction.EMPTY as its action.
     */
    public static void sendList(TransferState transferState, boolean z10, List list) {
        EmptyAction action = EmptyAction.EMPTY;
        com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(n0_2.b), null, null, new SendListTask(list, transferState, z10, action, null), 3);
    }

    /**
     * Retries until the stored value moves from the value read to that value + 1, so concurrent
     * calls each count once. Example: two calls starting from 3 leave 5.
     */
    public final void incrementCounter() {
        Object value;
        t1_2 stateFlow;
        do {
            stateFlow = this.counter;
            value = stateFlow.getValue();
        } while (!stateFlow.i(value, ((Number) value).intValue() + 1));
    }

    @Override
    public final h0.i_2 k() {
        return n5.c.c();
    }
}
