// Stand-in: wk0.h_2 is kotlin.coroutines.jvm.internal.DebugProbesKt under a shortened name; a is
// probeCoroutineCreated, which without a debug agent hands the completion back unchanged.
package wk0

import kotlin.coroutines.Continuation

object h_2 {
    @JvmStatic
    fun <T> a(completion: Continuation<T>): Continuation<T> = completion
}
