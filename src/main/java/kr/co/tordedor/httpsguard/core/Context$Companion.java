/*
 * Passes the absolute path of the app's internal files directory to native initialization;
 * App.appContext must be set before initialize is called.
 */
package kr.co.tordedor.httpsguard.core;

import android.content.Context;

import runtime.KotlinIntrinsics;

import java.io.File;

import kr.co.tordedor.httpsguard.App;

public final class Context$Companion
{
    public final void initialize()
    {
        Context context = App.appContext;
        File file = App.appContext.getFilesDir();
        KotlinIntrinsics.checkNotNullExpressionValue("getFilesDir(...)", file);
        String path = file.getAbsolutePath();
        KotlinIntrinsics.checkNotNullExpressionValue("getAbsolutePath(...)", path);
        this.native_Init(path);
    }

    private final native void native_Init(String path);
}
