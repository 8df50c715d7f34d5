// Stand-in: wk0.a_2 is kotlin.coroutines.jvm.internal.BaseContinuationImpl under a shortened name (that class
// is internal to the standard library): a continuation whose step y (invokeSuspend) runs on each resume, with
// the unboxed result, until it stops suspending; the outcome then goes on to its completion. u and a (create)
// are for subclasses that can make a fresh copy of themselves.
package wk0

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class a_2(private val completion: Continuation<Any?>?) : Continuation<Any?>, Serializable {
    protected abstract fun y(result: Any?): Any?

    open fun u(completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Continuation) has not been overridden")

    open fun a(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    protected open fun releaseIntercepted() {
    }

    final override fun resumeWith(result: Result<Any?>) {
        var current = this
        // The unboxed form: the value itself, or the failure that ResultKt.createFailure makes.
        var param: Any? = result.fold({ it }, { qk0.p_2.a(it) })
        while (true) {
            val next = current.completion!!
            val outcome: Any? = try {
                val value = current.y(param)
                if (value === COROUTINE_SUSPENDED) return
                value
            } catch (exception: Throwable) {
                qk0.p_2.a(exception)
            }
            current.releaseIntercepted()
            if (next is a_2) {
                current = next
                param = outcome
            } else {
                val failure = qk0.Result.d(outcome)
                next.resumeWith(if (failure != null) Result.failure(failure) else Result.success(outcome))
                return
            }
        }
    }

    override fun toString(): String = "Continuation at " + javaClass.name
}
