/*
 * Yields one value of any type when asked.
 */
package callback;

public interface ValueSupplier {
    Object get();
}
