/*
 * Serves media reads from an in-memory ByteBuffer, treating its limit as the data size and moving
 * the buffer's own position on every read.
 */
package app.codec;

import android.media.MediaDataSource;

import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;
    
    public ByteBufferMediaDataSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public final void close() {
        
    }

    @Override
    public final long getSize() {
        ByteBuffer byteBuffer = this.buffer;
        
        // The size is the limit, not the capacity, so bytes past the limit are never exposed.
        return byteBuffer.limit();
    }

    @Override
    public final int readAt(long position,byte[] bytes,int offset,int size) {
        
        ByteBuffer byteBuffer = this.buffer;
        // Returning -1 at or past the limit marks the end of data; because the limit is an int,
        // any position that passes this check also fits the int cast below.
        if (position >= byteBuffer.limit()) {
            return -1;
        }
        byteBuffer.position((int) position);
        // Reads near the end are short: with limit 100, position 90 and size 20, only 10 bytes are
        // copied and 10 is returned.
        int min = Math.min(size,byteBuffer.remaining());
        byteBuffer.get(bytes,offset,min);
        return min;
    }
}
