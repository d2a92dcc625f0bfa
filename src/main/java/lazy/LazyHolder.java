package lazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A kotlin.Lazy computed once, on the first getValue, from its initializer.
 */
public final class LazyHolder implements Lazy, U3.i_2 {
    private Function0 initializer;
    private Object value;
    private boolean initialized;

    public LazyHolder(Function0 initializer) {
        this.initializer = initializer;
    }

    @Override
    public final synchronized Object getValue() {
        if (!this.initialized) {
            this.value = this.initializer.invoke();
            this.initialized = true;
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final synchronized boolean isInitialized() {
        return this.initialized;
    }
}
