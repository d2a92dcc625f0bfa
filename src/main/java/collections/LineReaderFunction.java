package collections;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;

import kotlin.jvm.functions.Function0;

/**
 * No-argument function selected by kind. Kind 1 reads the next line of a BufferedReader, or null
 * at its end.
 */
public final class LineReaderFunction implements Function0 {
    public final int kind;
    public final Object target;

    public LineReaderFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                try {
                    return ((BufferedReader) this.target).readLine();
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            default:
                return null;
        }
    }
}
