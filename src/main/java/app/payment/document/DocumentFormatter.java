/*
 * Turns a bank lookup request into document content. It first normalises the amount to two fixed
 * digits, then applies the model to the given content map, and returns a mutable copy of the
 * result.
 */
package app.payment.document;

import app.ui.format.AmountFormatter;

import app.payment.model.BankLookupRequest;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentFormatter {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public final Map<String, String> formatDocumentContent(BankLookupRequest model, Map<String, String> docContent) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        // The formatted amount is written back into the model, so the caller's request is changed
        // as a side effect before its content is applied.
        model.getAmount().setValue(AmountFormatter.INSTANCE.formatFixedDigits(model.getAmount().getValue(), 2));
        return MapsKt.toMutableMap(model.applyContent(docContent));
    }
}
