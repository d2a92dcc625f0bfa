package app.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Row-click adapter: ignores the clicked position and runs the wrapped Function0. The kind is kept
 * as given; every kind runs the action the same way.
 */
public final class RowClickAction implements Function1 {
    public final Function0 action;
    public final int kind;

    public RowClickAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object position) {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
