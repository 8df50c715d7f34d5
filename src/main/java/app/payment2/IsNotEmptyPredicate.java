/*
 * Shared predicate that is true for a string of one or more characters; the INN check stream uses
 * it to drop empty values before any thesaurus lookup.
 */
package app.payment2;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;

final class IsNotEmptyPredicate extends FunctionReferenceImpl implements Function1<String, Boolean> {
    public static final IsNotEmptyPredicate INSTANCE = new IsNotEmptyPredicate();

    IsNotEmptyPredicate() {
        super(1, StringsKt.class, "isNotEmpty", "isNotEmpty(Ljava/lang/CharSequence;)Z", 1);
    }

    @Override
    public final Boolean invoke(String p0) {
        return p0.length() > 0;
    }
}
