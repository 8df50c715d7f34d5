/*
 * Handles uncaught exceptions by logging a fatal error and passing the crash to a CrashLogger. It
 * then hands off to whichever default handler was installed when this object was built, or exits
 * the process with status 2 if there was none.
 */
package app.ui.format;

import android.content.Context;

import app.log.ErrorLogger;

import kotlin.jvm.internal.Intrinsics;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final CrashLogger crashLogger;

    @Override // java.lang.Thread.UncaughtExceptionHandler
    public void uncaughtException(Thread thread, Throwable t) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        Intrinsics.checkNotNullParameter(t, "t");
        ErrorLogger.companion.log("FATAL EXCEPTION", "Работа приложения прекращена", t);
        this.crashLogger.uncaughtException(thread, t);
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.defaultHandler;
        if(uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, t);
        } else {
            System.exit(2);
        }
    }

    public CrashReportHandler(Context ctx) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Reads the default handler now, so the chain leads to whatever was installed before this
        // object was created, not to anything installed later.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.crashLogger = new CrashLogger(ctx);
    }
}
