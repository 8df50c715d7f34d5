/*
 * Adapts a one-argument Kotlin function to an RxJava Consumer, running it for each item and
 * discarding its result.
 */
package ixradex;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ConsumerFunction implements Consumer {

    private final Function1 function;

    ConsumerFunction(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        Object invoke = function.invoke(t);
        // A null result from the function throws, even though the result is otherwise unused.
        Intrinsics.checkExpressionValueIsNotNull(invoke, "invoke(...)");
    }
}
