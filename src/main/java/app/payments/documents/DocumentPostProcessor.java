/*
 * Builds a document model asynchronously in two stages. The payer-name resolver first loads
 * content from the incoming string map. Each content map it emits then goes, with the request held
 * by the dependency provider, to the document content use case, whose result becomes the output.
 * The three collaborators are fixed at construction, and the system properties go only to the base
 * class.
 */
package app.payments.documents;

import app.payments.model.BasePaymentModelProvider;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.documents.DocContentUseCase;

import app.payment.PayerNameResolver;


import app.config.SystemProperties;

import app.payment.model.BankLookupRequest;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.collections.MapsKt;

import app.di.provider.DependencyProvider;

import java.util.Map;

public final class DocumentPostProcessor extends BasePaymentModelProvider {
    private final PayerNameResolver clientNameController;

    private final DependencyProvider modelHolder;

    private final DocContentUseCase thirdPartyPostProcessUseCase;

    /**
     * Every argument is checked first, so a null throws before any field is set; clientProperties
     * is passed to the superclass constructor and not kept here.
     */
    public DocumentPostProcessor(DependencyProvider modelHolder, PayerNameResolver clientNameController, DocContentUseCase thirdPartyPostProcessUseCase, SystemProperties clientProperties) {
        super(clientProperties);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(clientNameController, "clientNameController");
        Intrinsics.checkNotNullParameter(thirdPartyPostProcessUseCase, "thirdPartyPostProcessUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");

        this.modelHolder = modelHolder;
        this.clientNameController = clientNameController;
        this.thirdPartyPostProcessUseCase = thirdPartyPostProcessUseCase;
    }

    /**
     * Adapts the function object to RxJava's flatMap mapper by invoking it and casting the result
     * to SingleSource; a null argument throws.
     */
    private static final SingleSource createModel$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");

        return (SingleSource) tmp0.invoke(p0);
    }

    @Override
    public Single<Map<String, Object>> createModel(Map<String, String> model, String docType) {
        Single bind;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");
        // This is the first stage; if it fails, the flatMap below never runs and the error reaches
        // the subscriber of the returned Single.
        Single loadPayerContent = this.clientNameController.loadPayerContent(MapsKt.toMap(model));
        final Function1<Map<String, ? extends Object>, SingleSource<? extends Map<String, ? extends Object>>> function1 = new Function1<Map<String, ? extends Object>, SingleSource<? extends Map<String, ? extends Object>>>() {
            @Override
            public final SingleSource<? extends Map<String, Object>> invoke(Map<String, ? extends Object> content) {
                Intrinsics.checkNotNullParameter(content, "content");
                // getModel() runs here, when content arrives, so it reads the provider's request
                // at that moment rather than when createModel was called.
                return (SingleSource) DocumentPostProcessor.this.thirdPartyPostProcessUseCase.execute(new DocContentUseCase.DocContentParam(content, DocumentPostProcessor.this.getModel()));
            }
        };
        bind = loadPayerContent.flatMap(obj -> createModel$lambda$0(function1, obj));
        Intrinsics.checkNotNullExpressionValue(bind, "flatMap(...)");
        return bind;
    }

    /**
     * Returns whatever getRouter() of the injected provider returns, read fresh on every call.
     */
    public final BankLookupRequest getModel() {
        return this.modelHolder.getRouter();
    }
}
