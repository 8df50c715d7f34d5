package vk0

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

// Wraps the suspend block in a continuation that runs it on the first resume.
fun <T> (suspend () -> T).createCoroutineUnintercepted(completion: Continuation<T>): Continuation<Unit> {
    val probeCompletion = wk0.h_2.a(completion)
    // a_2 blocks build their own continuation through u, so no wrapper object is made for them.
    return if (this is wk0.a_2) {
        u(probeCompletion)
    } else {
        val context = probeCompletion.context
        // Identity check: only the exact empty context gets j_2, which is built without a context;
        // any other context goes to d_2.
        if (context === EmptyCoroutineContext) {
            object : wk0.j_2(probeCompletion as Continuation<Any?>) {
                /**
                 * 0 means not started, 1 means the block is running or suspended, and 2 means
                 * finished. Each resume moves it forward once.
                 */
                private var label = 0

                override fun y(result: Any?): Any? =
                    when (label) {
                        0 -> {
                            // Set before invoking the block, so a resume that arrives after it
                            // suspends takes the next branch instead of starting it again.
                            label = 1
                            qk0.p_2.b(result)
                            (this@createCoroutineUnintercepted as (Continuation<T>) -> Any?).invoke(this)
                        }
                        1 -> {
                            label = 2
                            qk0.p_2.b(result)
                            // Resume after a suspension: the value the block produced becomes this
                            // continuation's result.
                            result
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        } else {
            object : wk0.d_2(probeCompletion as Continuation<Any?>, context) {
                private var label = 0

                override fun y(result: Any?): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            qk0.p_2.b(result)
                            (this@createCoroutineUnintercepted as (Continuation<T>) -> Any?).invoke(this)
                        }
                        1 -> {
                            label = 2
                            qk0.p_2.b(result)
                            result
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        }
    }
}

// Same as above for a suspend block with a receiver.
fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    val probeCompletion = wk0.h_2.a(completion)
    return if (this is wk0.a_2) {
        a(receiver, probeCompletion)
    } else {
        val context = probeCompletion.context
        // Same states as the form without a receiver. The receiver is captured and passed with
        // this on the first resume.
        if (context === EmptyCoroutineContext) {
            object : wk0.j_2(probeCompletion as Continuation<Any?>) {
                private var label = 0

                override fun y(result: Any?): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            qk0.p_2.b(result)
                            (this@createCoroutineUnintercepted as (R, Continuation<T>) -> Any?).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            qk0.p_2.b(result)
                            result
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        } else {
            object : wk0.d_2(probeCompletion as Continuation<Any?>, context) {
                private var label = 0

                override fun y(result: Any?): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            qk0.p_2.b(result)
                            (this@createCoroutineUnintercepted as (R, Continuation<T>) -> Any?).invoke(receiver, this)
                        }
                        1 -> {
                            label = 2
                            qk0.p_2.b(result)
                            result
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        }
    }
}

// Returns the intercepted continuation when there is one, else this continuation.
fun <T> Continuation<T>.c(): Continuation<T> =
    ((this as? wk0.d_2)?.A() ?: this) as Continuation<T>
