/*
 * Adapts a Kotlin Function1 into a LiveData Observer, passing each changed value on unchanged to
 * the wrapped function. Equality and hash code both come from the wrapped function, so two
 * adapters around the same function compare equal and hash alike.
 */
package com.melrinia.mobile.presentation.feature.letters.info;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class LetterViewActivity$f implements Observer, FunctionAdapter {
    private final Function1 function;

    LetterViewActivity$f(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Any object that is both an Observer and a FunctionAdapter qualifies, whatever its class.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
