/*
 * Builds the step of document post-processing that runs for each loaded client info. The step
 * picks a source for the content map and maps that source through the rewriting step. Payment
 * documents first pass through the additional-services use case, and other types are emitted
 * unchanged.
 */
package app.payment.document;

import app.account.ClientInfo;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


final class PaymentDocumentPostProcessor$processDocument$1 extends Lambda<SingleSource<? extends Map<String, ? extends Object>>>
        implements Function1<ClientInfo, SingleSource<? extends Map<String, ? extends Object>>> {
    final String $docType;
    final PaymentDocumentPostProcessor this$0;
    final Map<String, Object> $content;

    PaymentDocumentPostProcessor$processDocument$1(String docType, PaymentDocumentPostProcessor processor, Map<String, ? extends Object> content) {
        super(1);
        this.$docType = docType;
        this.this$0 = processor;
        this.$content = (Map<String, Object>) content;
    }

    /**
     * Adapts the rewriting function to the mapper interface. It rejects a null input and casts the
     * result to a map.
     */
    private static final Map invoke$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (Map) $tmp0.invoke(p0);
    }

    @Override
    public final SingleSource<? extends Map<String, Object>> invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        // Only the exact type "payment" calls the use case. Every other type, including names that
        // differ only in case, uses the content as given.
        Single source = Intrinsics.areEqual(this.$docType, "payment")
                ? PaymentDocumentPostProcessor.access$getAdditionalServicesPostProcessor$p(this.this$0).execute(this.$content)
                : Single.just(this.$content);
        Function1 mapper = new PaymentDocumentPostProcessor$processDocument$1$1(this.$docType, this.this$0, clientInfo);
        // The mapper holds the client info passed in here, so the rewrite sees the same client
        // info that triggered this step.
        return source.map(o -> invoke$lambda$0(mapper, o));
    }
}
