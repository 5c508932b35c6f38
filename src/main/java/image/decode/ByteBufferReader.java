/*
 * Reads unsigned big-endian values from a ByteBuffer and moves its position forward. When bytes
 * run out it throws EndOfFileException instead of letting the buffer underflow.
 */
package image.decode;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import reader.ByteReader;
import reader.EndOfFileException;

public final class ByteBufferReader implements ByteReader {
    public final ByteBuffer buffer;

    public ByteBufferReader(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        // This changes the byte order of the caller's own buffer, so anyone else holding that
        // buffer sees the change too.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    @Override
    public final short getUInt8() throws EndOfFileException {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.remaining() < 1) {
            throw new EndOfFileException();
        }
        // Masking with 255 turns a signed byte such as -1 into 255.
        return (short) (byteBuffer.get() & 255);
    }

    // Big-endian: the first byte read is the high byte.
    @Override
    public final int getUInt16() throws EndOfFileException {
        return getUInt8() << 8 | getUInt8();
    }

    @Override
    public final long skip(long j) {
        ByteBuffer byteBuffer = this.buffer;
        // Skips at most what is left; asking for 10 bytes with 4 remaining moves 4 and returns 4.
        int min = (int) Math.min(byteBuffer.remaining(), j);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }
}
