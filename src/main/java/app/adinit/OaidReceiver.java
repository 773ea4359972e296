package app.adinit;

/**
 * Takes the OAID the device's identifier SDK answers with (OaidCallback).
 */
public interface OaidReceiver {
    void handleOaid(String oaid);
}
