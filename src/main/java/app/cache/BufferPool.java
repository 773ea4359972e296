package app.cache;

import j1.HexUtil;

import java.util.ArrayDeque;

public final class BufferPool {

    public final ArrayDeque pool;


    /**
     * Only kind 1 differs. Every other value gets an empty queue with the default capacity.
     */
    public BufferPool(int kind) {
        if (kind != 1) {
            this.pool = new ArrayDeque<>();
            return;
        }
        // kind 1 loads HexUtil and starts with a zero-capacity queue
        char[] hexDigits = HexUtil.HEX_DIGITS;
        this.pool = new ArrayDeque<>(0);
    }

}
