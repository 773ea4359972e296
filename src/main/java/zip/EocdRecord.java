package zip;

import java.nio.ByteBuffer;

/**
 * A zip file's End of Central Directory record and the file offset it starts at.
 */
public final class EocdRecord {
    public final ByteBuffer record;
    public final long offset;

    public EocdRecord(ByteBuffer record, long offset) {
        this.record = record;
        this.offset = offset;
    }
}
