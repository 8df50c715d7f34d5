/*
 * Post-processes document content into its final map. processDocument loads client info, then
 * hands it, together with the content and document type, to a step that may run the
 * additional-services use case and then rewrites fields. The NDS view model is shared with that
 * rewrite step, which calls applyNdsSplit and composeNdsText on it, so its state is read and
 * changed during processing.
 */
package app.payment.document;

import app.di.provider.DependencyProvider;
import app.documents.AdditionalServicesPostProcessorUseCase;
import app.documents.GetClientInfoUseCase;
import app.payment.NdsViewModel;
import app.scenario.usecase.ObservableUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class PaymentDocumentPostProcessor {
    private final AdditionalServicesPostProcessorUseCase additionalServicesPostProcessor;
    private final GetClientInfoUseCase clientInfoUseCase;
    private final DependencyProvider modelHolder;
    private final NdsViewModel paymentDetailsController;

    public PaymentDocumentPostProcessor(DependencyProvider modelHolder, NdsViewModel paymentDetailsController, AdditionalServicesPostProcessorUseCase paymentAdditionalServicesPostProcessorUseCase, GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(paymentDetailsController, "paymentDetailsController");
        Intrinsics.checkNotNullParameter(paymentAdditionalServicesPostProcessorUseCase, "paymentAdditionalServicesPostProcessorUseCase");
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        this.modelHolder = modelHolder;
        this.paymentDetailsController = paymentDetailsController;
        this.additionalServicesPostProcessor = paymentAdditionalServicesPostProcessorUseCase;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    /**
     * Gives the nested processing steps read access to the private use case.
     */
    public static final AdditionalServicesPostProcessorUseCase access$getAdditionalServicesPostProcessor$p(PaymentDocumentPostProcessor paymentDocumentPostProcessor) {
        return paymentDocumentPostProcessor.additionalServicesPostProcessor;
    }

    /**
     * Gives the nested rewrite step read access to the NDS view model.
     */
    public static final NdsViewModel access$getPaymentDetailsController$p(PaymentDocumentPostProcessor paymentDocumentPostProcessor) {
        return paymentDocumentPostProcessor.paymentDetailsController;
    }

    /**
     * Adapts the client-info step to the function type flatMap expects, rejecting a null argument.
     */
    private static final SingleSource processDocument$lambda$0(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    /**
     * Nothing runs until the returned Single is subscribed. Each subscription loads client info
     * again and repeats the whole chain, including the calls on the view model.
     */
    public final Single<Map<String, Object>> processDocument(Map<String, ? extends Object> content, String docType) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // Calls the use case with its default parameters.
        Single clientInfo = ObservableUseCase.observableWithDefaults$default(this.clientInfoUseCase, null, 1, null);
        Function1 mapper = new PaymentDocumentPostProcessor$processDocument$1(docType, this, content);
        Single flatMap = clientInfo.flatMap(o -> processDocument$lambda$0(mapper, o));
        Intrinsics.checkNotNullExpressionValue(flatMap, "flatMap(...)");
        return flatMap;
    }
}
