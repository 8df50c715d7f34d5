package app.documents;

import app.account.types.ConfirmCase;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

/**
 * Delegates to ConfirmCase.Companion.fromValue on the receiver passed in.
 */
final class ConfirmCaseParser extends FunctionReferenceImpl implements Function1<String, ConfirmCase> {
    ConfirmCaseParser(Object receiver) {
        // The name and signature strings are reference metadata only. invoke calls fromValue
        // directly.
        super(1, receiver, ConfirmCase.Companion.class, "fromValue", "fromValue(Ljava/lang/String;)Lcom/example/mobile/domain/model/auxiliary/ConfirmCase;", 0);
    }

    @Override
    public final ConfirmCase invoke(String p0) {
        return ((ConfirmCase.Companion) this.receiver).fromValue(p0);
    }
}
