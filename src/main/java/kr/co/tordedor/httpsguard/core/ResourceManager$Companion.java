package kr.co.tordedor.httpsguard.core;

import bridge.ResourceHolder;

import intrinsics.KotlinIntrinsics;

import kotlin.jvm.functions.Function0;

import kr.co.tordedor.httpsguard.utils.Function;

public final class ResourceManager$Companion
{
    /**
     * Wraps the Kotlin callback in Function for native code and returns the new native pointer
     * inside a ResourceHolder. A null listener throws before any native call.
     */
    public final ResourceHolder createDpiBypassingAppList(Function0 onDumpListener)
    {
        KotlinIntrinsics.checkNotNullParameter("onDumpListener", onDumpListener);
        Function listener = new Function(onDumpListener);
        return new ResourceHolder(this.native_CreateDpiBypassingAppList(listener));
    }

    private final native long native_CreateDpiBypassingAppList(Function listener);
}
