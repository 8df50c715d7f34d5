package tasks

import android.util.Log

/** Runs work whose failure must not reach the caller (e.g. clean-up when a screen opens or closes). */
object TaskRunner {
    fun ok(work: () -> Unit) {
        try {
            work()
        } catch (e: Exception) {
            Log.e("TaskRunner", "Task failed", e)
        }
    }
}
