package app.transfer2;

import app.callback.TransferCallback;
import app.file.FileUtils;
import app.model.ImageItem;

import com.zalvenor.kreplacement.ui.transfer.TransferSendFragment;

import a7.p_2;

import n6.m_2;

import t6.i_2;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Opens one connection to host:9696 and writes a single fixed ImageItem with no file body. It then
 * reports completion through the callback.
 */
public final class SendTask extends i_2 implements p_2 {

    public final String host;

    public final TransferState sender;

    public SendTask(TransferState state, String host, r6.e_2 cVar) {
        super(2, cVar);
        this.host = host;
        this.sender = state;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 cVar) {
        String str = this.host;
        return new SendTask(this.sender, str, cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and always returns unit, whatever invokeSuspend produced.
        SendTask task = (SendTask) create(obj, (r6.e_2) obj2);
        m_2 unit = m_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        TransferState state = this.sender;
        com.bumptech.glide.c.v(result);
        String str = this.host;
        try {
            Socket socket = new Socket();
            InetSocketAddress inetSocketAddress = new InetSocketAddress(str, 9696);
            socket.connect(inetSocketAddress, 5000);
            OutputStream outputStream = socket.getOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
            // Only the item object is written, and no file bytes follow it.
            objectOutputStream.writeObject(new ImageItem(6, "只有联系人", true));
            TransferCallback transferCallback = state.callback;
            if (transferCallback != null) {
                ((TransferSendFragment) transferCallback).updateProgress("100.0%", 1024L, 1024L, 0L);
            }
            outputStream.close();
            objectOutputStream.close();
            socket.close();
        } catch (Exception e) {
            String rootPath = FileUtils.rootPath;
        }
        // Runs whether or not the send above succeeded, because failures are dropped in the catch.
        TransferCallback transferCallback2 = state.callback;
        if (transferCallback2 != null) {
            ((TransferSendFragment) transferCallback2).sendFile("1kb", "1秒");
        }
        return m_2.a;
    }
}
