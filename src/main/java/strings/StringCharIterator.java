package strings;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the lines of a text, split at "\r\n", "\n" or "\r". A text ending with a line break
 * gives a last, empty line; an empty text gives one empty line.
 */
public final class StringCharIterator implements Iterator {
    private final String[] lines;
    private int next;

    public StringCharIterator(String text) {
        this.lines = text.split("\r\n|\n|\r", -1);
    }

    @Override
    public boolean hasNext() {
        return this.next < this.lines.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.lines[this.next++];
    }
}
