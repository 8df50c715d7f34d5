// Stand-in: wk0.d_2 is kotlin.coroutines.jvm.internal.ContinuationImpl under a shortened name: a wk0.a_2 with
// a context; A (intercepted) gives the continuation wrapped by the context's interceptor, if it has one.
package wk0

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

abstract class d_2(completion: Continuation<Any?>?, private val _context: CoroutineContext) : a_2(completion) {
    @Transient
    private var intercepted: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = _context

    fun A(): Continuation<Any?> =
        intercepted ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this).also { intercepted = it }

    override fun releaseIntercepted() {
        val current = intercepted
        if (current != null && current !== this) {
            context[ContinuationInterceptor]?.releaseInterceptedContinuation(current)
        }
        intercepted = this
    }
}
