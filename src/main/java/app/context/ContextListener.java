package app.context;

import android.content.Context;

/**
 * Told by ContextAwareRegistry when the application context is attached.
 */
public interface ContextListener {

    void onContextAttached(Context context);
}
