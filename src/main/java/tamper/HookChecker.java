package tamper;

import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;

/**
 * Looks for a hooking framework in the app's process (its classes loadable, or its libraries mapped into the
 * process) and for an attached debugger.
 */
public final class HookChecker {

    private static final String[] HOOK_CLASSES = {
            "de.robv.android.xposed.XposedBridge",
            "com.saurik.substrate.MS",
    };
    private static final String[] HOOK_LIBRARIES = {"frida", "xposed", "substrate"};

    private final Context ctx;

    public HookChecker(Context ctx) {
        this.ctx = ctx;
    }

    public boolean isHooked() {
        for (String name : HOOK_CLASSES) {
            try {
                Class.forName(name, false, ctx.getClassLoader());
                return true;
            } catch (ClassNotFoundException | LinkageError e) {
                // not loaded in this process
            }
        }
        try (BufferedReader maps = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = maps.readLine()) != null) {
                String lower = line.toLowerCase(Locale.ROOT);
                for (String library : HOOK_LIBRARIES) {
                    if (lower.contains(library)) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            // no process map to read
        }
        return false;
    }

    public boolean isDebugged() {
        return Debug.isDebuggerConnected() || Debug.waitingForDebugger();
    }
}
