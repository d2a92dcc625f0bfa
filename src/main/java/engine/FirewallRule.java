package engine;

/**
 * The root of the app's objects made at process start (App.coreHandle); a is the container with
 * the native root config.
 */
public final class FirewallRule {
    public final Object a;

    public FirewallRule(Object container) {
        this.a = container;
    }
}
