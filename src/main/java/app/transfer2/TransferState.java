/*
 * Shared state of one transfer session. It holds sockets, the sender, the receiver handler, the
 * callback, status flags and the item lists that senders and server tasks read and change. Four
 * exposed flows are each built from counter, together with a ListSyncCollector of a different mode
 * (0 to 3), by the same pair of helper calls with the IO dispatcher. Counter changes only through
 * incrementCounter, which TransferSender calls after each recorded item. connect and sendList
 * start coroutines on IO-dispatcher scopes and return at once.
 */
package app.transfer2;

import android.content.Context;

import app.callback.TransferCallback;
import app.callback.TransferSettings;
import app.init.LazyProvider;
import app.transfer.data.ImageItem;
import com.google.gson.Gson;
import com.ralterix.android.repository.db.CacheDatabase;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.Flow;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineDispatcher;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;

public final class TransferState implements KoinComponent {

    public TransferSender sender;
    public ServerSocket serverSocket;
    public ServerSocket listenSocket;
    public FileReceiver handler;
    public TransferSettings settings;
    public TransferCallback callback;

    public boolean flagJ;
    public boolean sendStopped;
    public boolean flagL;
    public boolean sendAborted;
    public boolean flagN;
    public boolean failed, stopRequested, remoteFlagged;

    public Job sendingFlow;

    public Job resultFlow;

    public final Lazy<CacheDatabase> discoveryLazy;
    public final Lazy<Gson> callbackLazy;

    /**
     * Starts true; OpenServerTask clears it when the server socket cannot be opened.
     */
    public boolean serverRunning = true;

    public final MutableStateFlow<String> currentPeer;

    public List<ImageItem> peers;

    /**
     * Items whose send ended, in order, each carrying its success flag; TransferSender rebuilds
     * the peers' flags from it after a failure.
     */
    public final ArrayList<ImageItem> completed;

    public List<ImageItem> remaining;

    public final ArrayList<ImageItem> queue;
    /**
     * Integer count that only incrementCounter raises; it drives the four derived flows.
     */
    public final MutableStateFlow counter;
    public final MutableStateFlow<Integer> progress;
    /**
     * Boolean flag; OpenServerTask forces it to false when opening the server fails.
     */
    public final MutableStateFlow isBusy;
    public final StateFlow peerFlow;
    public final Flow peerCountFlow;
    public final Flow activeFlow;
    public final Flow statusFlow;
    public final Flow errorFlow;

    public TransferState(Context context) {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.discoveryLazy = LazyKt.lazy(mode, new LazyProvider(this, 14));
        this.callbackLazy = LazyKt.lazy(mode, new LazyProvider(this, 15));

        this.currentPeer = StateFlowKt.MutableStateFlow(null);
        this.peers = new ArrayList();
        this.completed = new ArrayList();
        this.remaining = new ArrayList();
        this.queue = new ArrayList();
        this.counter = StateFlowKt.MutableStateFlow(0);

        this.progress = StateFlowKt.MutableStateFlow(0);
        Boolean no = Boolean.FALSE;
        this.isBusy = StateFlowKt.MutableStateFlow(no);
        StateFlowKt.MutableStateFlow(no);
        // Read-only view of progress.
        this.peerFlow = FlowKt.asStateFlow(this.progress);

        Flow mapped = com.bumptech.glide.e_2.v0(this.counter, new ListSyncCollector(null, this, 0));
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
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

    public static void sendList(TransferState transferState, boolean z10, List list) {
        EmptyAction action = EmptyAction.EMPTY;
        // Launched without waiting; the list work runs on the IO dispatcher after this returns.
        com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(Dispatchers.getIO()), null, null, new SendListTask(list, transferState, z10, action, null), 3);
    }

    /** Sender: sends the selected items to the receiver at host. */
    public final void connect(String host) {
        // Returns at once; SendAllTask does the sending on the IO dispatcher.
        com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(Dispatchers.getIO()), null, null, new SendAllTask(this, host), 3);
    }

    /** The sent items, again after each change (the sending screen's list). */
    public final Flow getTransferState() {
        return this.activeFlow;
    }

    /**
     * Lock-free increment: it reads the value and tries to swap in value + 1, retrying if another
     * thread changed it in between. Two concurrent calls starting from 0 therefore always end at
     * 2.
     */
    public final void incrementCounter() {
        Object value;
        MutableStateFlow stateFlow;
        do {
            stateFlow = this.counter;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, ((Number) value).intValue() + 1));
    }

    @Override
    public final Koin getKoin() {
        // Uses the process-wide Koin instance, which throws if Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }
}
