package app.transfer2;

import app.file.FileUtils;
import app.model.ImageItem;

import a7.p_2;

import n6.m_2;

import t6.i_2;

import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Sends ImageItem(5, ...) carrying the success flag to host:9696, then closes the connection.
 */
public final class SendCompleteTask extends i_2 implements p_2 {

    public final String host;

    public final boolean success;

    public SendCompleteTask(String host, boolean success, r6.e_2 cVar) {
        super(2, cVar);
        this.host = host;
        this.success = success;
    }

    @Override
    public final r6.e_2 create(Object obj, r6.e_2 cVar) {
        return new SendCompleteTask(this.host, this.success, cVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly and always returns unit.
        SendCompleteTask task = (SendCompleteTask) create(obj, (r6.e_2) obj2);
        m_2 unit = m_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.bumptech.glide.c.v(result);
        String host = this.host;
        boolean success = this.success;
        try {
            Socket socket = new Socket();
            InetSocketAddress inetSocketAddress = new InetSocketAddress(host, 9696);
            socket.connect(inetSocketAddress, 5000);
            OutputStream outputStream = socket.getOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(outputStream);
            objectOutputStream.writeObject(new ImageItem(5, "发送完毕", success));
            outputStream.close();
            objectOutputStream.close();
            socket.close();
        } catch (Exception e) {
            // Failures are swallowed, so the caller gets no sign that the message was not
            // delivered.
            String str = FileUtils.rootPath;
        }
        return m_2.a;
    }
}
