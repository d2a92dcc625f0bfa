/*
 * Sends log lines to native code. logStandard goes only to native_LogS, while logMessage
 * null-checks the line, records it in Crashlytics, then passes it to native_LogF.
 */
package kr.co.tordedor.httpsguard.core;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import runtime.KotlinIntrinsics;

public final class Logger$Companion
{
    public final void logStandard(String log)
    {
        this.native_LogS(log);
    }

    public static void logMessage(String log)
    {
        Logger$Companion logger = Logger.Companion;
        KotlinIntrinsics.checkNotNullParameter("log", log);
        FirebaseCrashlytics.getInstance().log(log);
        logger.native_LogF(log);
    }

    private final native void native_LogS(String message);

    private final native void native_LogF(String message);
}
