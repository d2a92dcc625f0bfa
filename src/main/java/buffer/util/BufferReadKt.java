/*
 * Reads one line of UTF-8 text from a buffer source, given the position of the line feed that ends
 * it. It also holds the lowercase hex digits as bytes, where index 0 to 15 gives that digit.
 */
package buffer.util;

import runtime.KotlinIntrinsics;

import buffer.BufferSource;

import text.CharsetHolder;

public abstract class BufferReadKt {
    public static final byte[] hexBytes;

    static {
        byte[] bytes = "0123456789abcdef".getBytes(CharsetHolder.UTF_8);
        KotlinIntrinsics.checkNotNullExpressionValue("this as java.lang.String).getBytes(charset)", bytes);
        hexBytes = bytes;
    }

    // Reads up to the given newline position, dropping a preceding '\r' when present.
    public static final String readUtf8Line(BufferSource source, long position) {
        KotlinIntrinsics.checkNotNullParameter("<this>", source);
        String line;
        if (position > 0L) {
            long previous = position - 1L;
            if (source.getByte(previous) == 13) {
                line = source.readString(previous, CharsetHolder.UTF_8);
                source.skip(2L);
                return line;
            }
        }
        // With no '\r' before it, the line is the first position bytes and only the line feed is
        // skipped, so a position of 0 gives an empty line.
        line = source.readString(position, CharsetHolder.UTF_8);
        source.skip(1L);
        return line;
    }
}
