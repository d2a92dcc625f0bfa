package kr.co.tordedor.httpsguard.core;

/**
 * The root of the app's objects made at process start (App.coreHandle); container is the
 * container with the native root config.
 */
public final class CoreHandle {
    public final AppContainer container;

    public CoreHandle(AppContainer container) {
        this.container = container;
    }
}
