package kr.co.tordedor.httpsguard.core;

import runtime.KotlinIntrinsics;

import kotlin.jvm.functions.Function0;

import kr.co.tordedor.httpsguard.utils.Function;

public final class ResourceManager$Companion
{
    /**
     * Wraps the Kotlin callback in Function for native code and returns the new native pointer
     * inside a Resource. A null listener throws before any native call.
     */
    public final Resource createDpiBypassingAppList(Function0<?> onDumpListener)
    {
        KotlinIntrinsics.checkNotNullParameter("onDumpListener", onDumpListener);
        Function listener = new Function(onDumpListener);
        return new Resource(this.native_CreateDpiBypassingAppList(listener));
    }

    private final native long native_CreateDpiBypassingAppList(Function listener);
}
