/*
 * Lets callers start an Intent from a Context through one replaceable method.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

public interface IntentStarter {

    void start(Context context, Intent intent);
}
