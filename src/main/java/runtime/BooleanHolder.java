package runtime;

/**
 * A mutable boolean shared between a row and its click listener (Kotlin's Ref.BooleanRef).
 */
public final class BooleanHolder {
    public boolean value;
}
