/*
 * Starts an activity only after the package manager reports that at least one activity can handle
 * the intent, and otherwise does nothing.
 */
package app.autostart;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class IntentLauncher {
    public static final IntentLauncher INSTANCE = new IntentLauncher();

    private IntentLauncher() {
    }

    public final void startIfResolvable(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Any Throwable, whether from the query or from startActivity, is swallowed here, so
        // callers get no signal that the launch failed or was skipped.
        try {
            // 65536 = PackageManager.MATCH_DEFAULT_ONLY
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 65536);
            Intrinsics.checkNotNullExpressionValue(list, "queryIntentActivities(...)");
            if (list.size() > 0) {
                context.startActivity(intent);
            }
        } catch (Throwable ignored) {
        }
    }
}
