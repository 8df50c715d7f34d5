/*
 * Wraps the fromValue method of VskConfirmCase.Companion as a one-argument function, so a stream
 * can map a string straight to a VskConfirmCase.
 */
package app.documents;

import app.vsk.model.VskConfirmCase;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

/**
 * Delegates to VskConfirmCase.Companion.fromValue on the receiver passed in.
 */
final class ConfirmCaseParser extends FunctionReferenceImpl implements Function1<String, VskConfirmCase> {
    ConfirmCaseParser(Object receiver) {
        super(1, receiver, VskConfirmCase.Companion.class, "fromValue", "fromValue(Ljava/lang/String;)Lcom/example/mobile/domain/model/auxiliary/VskConfirmCase;", 0);
    }

    @Override
    public final VskConfirmCase invoke(String p0) {
        // The receiver given to the constructor is cast to the companion type on every call, so
        // any other receiver fails here with ClassCastException.
        return ((VskConfirmCase.Companion) this.receiver).fromValue(p0);
    }
}
