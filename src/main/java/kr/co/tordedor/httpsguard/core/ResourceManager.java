package kr.co.tordedor.httpsguard.core;

import kotlin.jvm.functions.Function0;

/**
 * Outer class of the companion that opens the native DPI-bypass app list.
 */
public final class ResourceManager {
    public static final ResourceManager$Companion Companion = new ResourceManager$Companion();

    private ResourceManager() {
    }

    /**
     * Opens the bypass app list; onDumpListener runs each time the list is changed. The caller
     * frees the handle with Resource.release.
     */
    public static Resource load(Function0<?> onDumpListener) {
        return Companion.createDpiBypassingAppList(onDumpListener);
    }
}
