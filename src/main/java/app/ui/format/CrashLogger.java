package app.ui.format;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Keeps a record of the crashes that end the app: each one appended, with its thread and stack trace, to
 * crash.log in the app's files folder.
 */
public final class CrashLogger {
    private final File file;

    public CrashLogger(Context context) {
        this.file = new File(context.getApplicationContext().getFilesDir(), "crash.log");
    }

    public final void uncaughtException(Thread thread, Throwable error) {
        try (PrintWriter out = new PrintWriter(new FileWriter(file, true))) {
            out.println(new Date() + " " + thread.getName());
            error.printStackTrace(out);
        } catch (IOException ignored) {
            // Nothing more can be done while the app is going down.
        }
    }
}
