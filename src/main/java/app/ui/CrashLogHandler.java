package app.ui;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;

import kr.co.tordedor.httpsguard.App;

import runtime.KotlinIntrinsics;

/**
 * Process-wide uncaught-exception handler. It appends the crash to a log file, then hands the
 * crash to the handler it replaced.
 */
public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    public final App app;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashLogHandler(App app, Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.app = app;
        this.defaultHandler = uncaughtExceptionHandler;
    }

    // Appends the crash to the VPN log, then passes it on to the previous handler.
    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        Context context = App.appContext;
        KotlinIntrinsics.checkNotNullParameter("thread", thread);
        KotlinIntrinsics.checkNotNullParameter("e", throwable);
        this.app.getClass();
        String path = AppUtils.getFilesDirPath().concat("/sl/vpn.log");
        File file = new File(path);
        // The file is opened in append mode, so earlier entries survive, and closed also when a
        // write fails. A write failure is only logged, so the previous handler still runs.
        try (FileWriter fileWriter = new FileWriter(file, true)) {
            fileWriter.append(throwable.toString());
            fileWriter.append("\n");
            StringWriter stringWriter = new StringWriter();
            throwable.printStackTrace(new PrintWriter(stringWriter));
            fileWriter.append(stringWriter.toString());
            fileWriter.append("\n");
        } catch (Exception ex) {
            Log.e("Except", ex.toString(), ex.fillInStackTrace());
        }
        // This is null when no handler was installed before; then nothing more is done with the
        // crash.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, throwable);
        }
    }
}
