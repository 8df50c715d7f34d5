package actions

import android.util.Log

/** Runs the action; a failure in it is logged and goes no further (a menu action must not end the screen). */
fun runSafe(action: () -> Unit) {
    try {
        action()
    } catch (e: Exception) {
        Log.e("runSafe", "Action failed", e)
    }
}
