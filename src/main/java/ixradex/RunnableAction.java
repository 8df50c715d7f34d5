/*
 * Adapts a no-argument Kotlin function to an RxJava Action, running it and discarding its result.
 */
package ixradex;

import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

final class RunnableAction implements Action {

    private final Function0 action;

    RunnableAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        Object invoke = action.invoke();
        // A null result from the function throws, even though it is otherwise discarded.
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
