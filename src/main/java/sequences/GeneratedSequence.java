package sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

/**
 * The values of a generator, taken until it returns null. It can be iterated once.
 */
public final class GeneratedSequence implements Iterable {
    private final Function0 generator;

    public GeneratedSequence(Function0 generator) {
        this.generator = generator;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Object nextValue;
            private boolean fetched;

            @Override
            public boolean hasNext() {
                if (!fetched) {
                    nextValue = generator.invoke();
                    fetched = true;
                }
                return nextValue != null;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                fetched = false;
                return nextValue;
            }
        };
    }
}
