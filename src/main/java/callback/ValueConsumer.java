/*
 * Callback that takes a value supplier.
 */
package callback;

public interface ValueConsumer {
    void accept(ValueSupplier supplier);
}
