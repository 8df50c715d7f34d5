/*
 * Kotlin function reference to ResourceManager.getString(Int) bound to one receiver. invoke
 * unboxes its argument as a Number, takes its int value and returns the string from that
 * ResourceManager.
 */
package app.tabs.ui;

import app.resources.ResourceManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class StringResourceReference extends FunctionReferenceImpl implements Function1
{
    StringResourceReference(final Object receiver) {
        // Gives arity 1 and the owner, name and JVM signature of the referenced method.
        super(1, receiver, ResourceManager.class, "getString", "getString(I)Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(final Object o) {
        return this.getString(((Number)o).intValue());
    }

    public final String getString(final int n) {
        return ((ResourceManager)this.receiver).getString(n);
    }
}
