/*
 * Converts between hex characters and digit values, and finds by binary search the segment of a
 * segment list that holds a byte offset.
 */
package buffer.util;

import runtime.KotlinIntrinsics;

import buffer.SegmentList;

public abstract class HexUtilsKt {
    public static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Maps '0' to '9' to 0 to 9 and both 'a' to 'f' and 'A' to 'F' to 10 to 15, so 'c' (99) minus
     * 87 gives 12; any other character throws IllegalArgumentException.
     */
    public static final int hexDigitValue(char c) {
        int value;
        if ('0' <= c && c < ':') {
            value = c - 48;
        } else if ('a' <= c && c < 'g') {
            value = c - 87;
        } else {
            if ('A' > c || c >= 'G') {
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            }
            value = c - 55;
        }
        return value;
    }

    // Binary search over the segment offsets for the segment holding the given offset.
    public static final int segmentForOffset(SegmentList list, int offset) {
        KotlinIntrinsics.checkNotNullParameter("<this>", list);
        // Searching for offset + 1 yields the first directory entry at least that large: with
        // entries 3 and 7, offset 2 hits 3 at index 0 and offset 3 lands on index 1.
        int target = offset + 1;
        int length = list.segments.length;
        int[] offsets = list.directory;
        KotlinIntrinsics.checkNotNullParameter("<this>", offsets);
        int high = length - 1;
        int low = 0;
        while (true) {
            int mid;
            if (low <= high) {
                // The unsigned shift halves the sum without going negative if it overflows.
                mid = low + high >>> 1;
                int value = offsets[mid];
                if (value < target) {
                    low = mid + 1;
                    continue;
                }
                if (value > target) {
                    high = mid - 1;
                    continue;
                }
            } else {
                // A miss encodes the insertion point as -low - 1, which the complement turns back
                // into low; past every entry this is segments.length.
                mid = -low - 1;
            }
            return mid < 0 ? ~mid : mid;
        }
    }
}
