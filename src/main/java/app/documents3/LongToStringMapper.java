/*
 * Function object that renders a long as its decimal string, used to turn a saved document's Long
 * result into text.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class LongToStringMapper extends FunctionReferenceImpl implements Function1 {
    public static final LongToStringMapper INSTANCE = new LongToStringMapper();

    LongToStringMapper() {
        super(1, Long.TYPE, "toString", "toString()Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke(Object value) {
        // Any Number is narrowed to long first, so an Integer 42 or a Long 42 both give "42".
        return longToString(((Number)value).longValue());
    }

    public final String longToString(long value) {
        return String.valueOf(value);
    }
}
