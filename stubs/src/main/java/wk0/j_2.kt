// Stand-in: wk0.j_2 is kotlin.coroutines.jvm.internal.RestrictedContinuationImpl under a shortened name: a
// wk0.a_2 for a completion whose context is EmptyCoroutineContext.
package wk0

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

abstract class j_2(completion: Continuation<Any?>?) : a_2(completion) {
    init {
        if (completion != null) {
            require(completion.context === EmptyCoroutineContext) {
                "Coroutines with restricted suspension must have EmptyCoroutineContext"
            }
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
