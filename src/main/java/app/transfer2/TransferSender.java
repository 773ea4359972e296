/*
 * Streams one file to a receiver at host:9696. sendFile connects, writes the request ImageItem as
 * a serialized header, then copies the file at item.path in 256 KiB chunks. Meanwhile a
 * ProgressTask, launched on an IO-dispatcher scope, works from this object's counters such as
 * bytesSent. On success the item goes into the shared TransferState's completed list and the
 * counter is bumped. On failure the item is recorded there as failed, every peer's success flag is
 * rebuilt from completed, aborted is set, and the callback's list is refreshed. After either path
 * the streams are closed and finished is set.
 */
package app.transfer2;

import app.callback.TransferCallback;
import app.file.FileUtils;
import app.init.LazyProvider;
import app.transfer.data.ImageItem;

import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;

import j7.e0_2;
import kotlinx.coroutines.Dispatchers;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;

public final class TransferSender implements KoinComponent {

    public Socket socket;
    public OutputStream outputStream;
    public ObjectOutputStream objectStream;
    public FileInputStream fileStream;
    /**
     * Running total of file bytes written by the copy loop, which the progress coroutine works
     * from; it is never reset, so each send needs a fresh instance.
     */
    public long bytesSent;
    /**
     * Set when the send failed with an exception caught inside sendFile.
     */
    public boolean aborted;
    public boolean cancelled;
    /**
     * Set once sendFile has finished, whether it succeeded or not, just before its streams are
     * closed.
     */
    public boolean finished;
    public long startTime;
    public long lastTime;
    public long lastBytes;
    /**
     * Count returned by the last read; it is -1 at end of file.
     */
    public int bytesRead;
    public String progressText;
    public long totalSent, speed, remainingTime;
    public final String host;
    /**
     * Same port that OpenServerTask binds, so a sender reaches that server.
     */
    public final int port;
    public final ImageItem request;
    public final Lazy stateLazy;

    public TransferSender(String host, ImageItem request) {
        this.host = host;
        this.port = 9696;
        this.request = request;
        // SYNCHRONIZED makes concurrent first calls to getState, from the copy thread and the
        // progress coroutine, share a single instance.
        this.stateLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new LazyProvider(this, 13));
        this.progressText = "0.0%";
    }

    public final TransferState getState() {
        return (TransferState) this.stateLazy.getValue();
    }

    public final void sendFile(TransferCallback cb, long startBytes, long remainingBytes, long total) {
        try {
            ImageItem item = this.request;
            try {
                try {
                    Socket socket = new Socket();
                    this.socket = socket;
                    socket.connect(new InetSocketAddress(this.host, this.port), 5000);
                    Socket connected = this.socket;
                    if (connected == null) {
                        e0_2.e0("mSocket");
                        throw null;
                    }
                    this.outputStream = connected.getOutputStream();
                    // The request item is serialized first, ahead of the raw file bytes that the
                    // loop below writes straight to outputStream.
                    this.objectStream = new ObjectOutputStream(this.outputStream);
                    this.objectStream.writeObject(item);
                    File file = new File(item.path);
                    this.fileStream = new FileInputStream(file);
                    // 262144 bytes = 256 KiB per read.
                    byte[] buffer = new byte[262144];
                    // Started before the copy loop so it runs alongside it. Note the argument
                    // order: the caller's remainingBytes reaches ProgressTask in the position of
                    // startSendCoroutine's totalBytes, and startBytes in the position of
                    // sendingIndex.
                    startSendCoroutine(cb, startBytes, remainingBytes, total);
                    while (true) {
                        FileInputStream input = this.fileStream;
                        e0_2.m(input);
                        this.bytesRead = input.read(buffer);
                        // The loop ends at end of file. For example, a 600 KiB file reads 262144,
                        // 262144, 102400 bytes and then -1, leaving bytesSent at 614400.
                        if (this.bytesRead <= 0) {
                            break;
                        } else {
                            OutputStream outputStream = this.outputStream;
                            e0_2.m(outputStream);
                            outputStream.write(buffer, 0, this.bytesRead);
                            this.bytesSent += this.bytesRead;
                        }
                    }

                    String rootPath = FileUtils.rootPath;

                    // On success the item is recorded with whatever success flag the request
                    // already carried.
                    TransferState state = getState();
                    state.completed.add(item);
                    state.incrementCounter();
                    FileInputStream input = this.fileStream;
                    if (input != null) {
                        input.close();
                    }
                    OutputStream output = this.outputStream;
                    if (output != null) {
                        output.close();
                    }
                    ObjectOutputStream objectOutput = this.objectStream;
                    if (objectOutput != null) {
                        objectOutput.close();
                    }
                } catch (SocketTimeoutException e) {
                    String msg = e.getMessage();
                    String rootPath = FileUtils.rootPath;

                    {
                        item.success = false;
                    }
                    TransferState state = getState();
                    state.completed.add(item);
                    state.incrementCounter();
                    // For each peer, the inner loop finds the index of the first completed item
                    // whose id passes the check against peer.id, or -1 if none does. A found peer
                    // copies that item's success flag; a peer that is not found is marked failed.
                    // Example: completed [A ok, B failed] and peers A, B, C give true, false,
                    // false.
                    for (ImageItem peer : (List<ImageItem>) getState().peers) {
                        Iterator it = getState().completed.iterator();
                        int index = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (!e0_2.d(((ImageItem) it.next()).id, peer.id)) {
                                    index++;
                                    continue;
                                }
                            } else {
                                index = -1;
                            }
                            break;
                        }
                        if (index >= 0) {
                            peer.success = ((ImageItem) getState().completed.get(index)).success;
                        } else {
                            peer.success = false;

                        }
                    }
                    this.aborted = true;
                    if (cb != null) {
                        ((TransferSendFragment) cb).refreshList();
                    }
                } catch (Exception e) {
                    String msg = e.getMessage();
                    String rootPath = FileUtils.rootPath;

                    {
                        item.success = false;
                    }
                    TransferState state = getState();
                    state.completed.add(item);
                    state.incrementCounter();
                    for (ImageItem peer : (List<ImageItem>) getState().peers) {
                        Iterator it = getState().completed.iterator();
                        int index = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (!e0_2.d(((ImageItem) it.next()).id, peer.id)) {
                                    index++;
                                    continue;
                                }
                            } else {
                                index = -1;
                            }
                            break;
                        }
                        if (index >= 0) {
                            peer.success = ((ImageItem) getState().completed.get(index)).success;
                        } else {
                            peer.success = false;

                        }
                    }
                    this.aborted = true;
                    if (cb != null) {
                        ((TransferSendFragment) cb).refreshList();
                    }
                }
            } catch (Throwable th) {
                // Reached only if something throws past the handlers above, such as an Error or an
                // exception inside a handler. The streams are closed and the same throwable is
                // rethrown.
                this.finished = true;
                FileInputStream input = this.fileStream;
                if (input != null) {
                    input.close();
                }
                OutputStream output = this.outputStream;
                if (output != null) {
                    output.close();
                }
                ObjectOutputStream objectOutput = this.objectStream;
                if (objectOutput != null) {
                    objectOutput.close();
                }
                throw th;
            }
            // Normal end after success or a handled failure.
            this.finished = true;
            FileInputStream input = this.fileStream;
            if (input != null) {
                input.close();
            }
            OutputStream output = this.outputStream;
            if (output != null) {
                output.close();
            }
            ObjectOutputStream objectOutput = this.objectStream;
            if (objectOutput != null) {
                objectOutput.close();
            }
            // The socket is closed as well, since a failed connect leaves no stream to close it.
            Socket connected = this.socket;
            if (connected != null) {
                connected.close();
            }
        } catch (Throwable undeclared) {
            // IOExceptions from the close calls also arrive here and are passed on unchanged.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Launches without waiting, so the caller's copy loop starts at once.
     */
    public final void startSendCoroutine(TransferCallback callback, long sendingIndex, long totalBytes, long totalFiles) {
        com.bumptech.glide.e_2.Z(com.bumptech.glide.e_2.b(Dispatchers.getIO()), null, null, new ProgressTask(this, totalBytes, sendingIndex, totalFiles, callback, null), 3);
    }

    @Override
    public final Koin getKoin() {
        // Uses the process-wide Koin instance, which throws if Koin has not been started.
        return GlobalContext.INSTANCE.get();
    }

    // Lets checked exceptions propagate without a throws clause.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
