package engine;

import kr.co.tordedor.httpsguard.core.Context;
import kr.co.tordedor.httpsguard.core.Context$Companion;

/**
 * The root of the app's objects made at process start (App.coreHandle); a is the container with
 * the native root config. registry is the native core's context companion, Context.Companion.
 */
public final class FirewallRule {
    public static final Context$Companion registry = Context.Companion;

    public final Object a;

    public FirewallRule(Object container) {
        this.a = container;
    }
}
