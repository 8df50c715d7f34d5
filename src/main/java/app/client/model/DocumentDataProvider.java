package app.client.model;

import app.config.SystemProperties;

import app.documents.DocContentUseCase;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


import app.payment.PayerNameResolver;

import app.payments.model.BasePaymentModelProvider;

import app.di.provider.DependencyProvider;

import app.payment.model.BankLookupRequest;

import kotlin.collections.MapsKt;

/**
 * Дополняет данные документа сведениями о плательщике и передаёт их на постобработку
 */

public final class DocumentDataProvider extends BasePaymentModelProvider {
    /**
     * The holder is asked on every call to getModel, so the request passed to post-processing is
     * whatever it returns at that moment, not one fixed at construction.
     */
    private final DependencyProvider modelHolder;
    private final PayerNameResolver clientNameController;
    private final DocContentUseCase thirdPartyPostProcessUseCase;

    public DocumentDataProvider(
            DependencyProvider modelHolder,
            PayerNameResolver clientNameController,
            DocContentUseCase thirdPartyPostProcessUseCase,
            SystemProperties clientProperties) {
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
     * Adapts a Kotlin Function1 for the Java lambda in createModel. It rejects a null element
     * before invoking, and the cast assumes the function returns SingleSource.
     */
    private static final SingleSource mapResult(Function1 function, Object p0) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) function.invoke(p0);
    }

    /**
     * Loads payer content for the given string map. Each loaded content is then replaced by the
     * stream that the post-processing use case returns for it, together with the current request.
     */
    @Override
    public Single<Map<String, Object>> createModel(Map<String, String> model, String docType) {
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(docType, "docType");

        Single result = clientNameController.loadPayerContent(
                MapsKt.toMap(model)
        );

        final class ModelMapper extends Lambda<SingleSource<? extends Map<String, ? extends Object>>>
                implements Function1<Map<String, ? extends Object>, SingleSource<? extends Map<String, ? extends Object>>> {

            ModelMapper() {
                super(1);
            }

            @Override
            public final SingleSource<? extends Map<String, Object>> invoke(Map<String, ? extends Object> content) {
                Intrinsics.checkNotNullParameter(content, "content");

                // getModel() is evaluated when content arrives, not when createModel is called.
                return (SingleSource) DocumentDataProvider.getThirdPartyPostProcessUseCase(DocumentDataProvider.this).observable(new DocContentUseCase.DocContentParam(content, getModel()));
            }
        }

        Function1 mapper = new ModelMapper();

        Single mapped = result.flatMap(o -> mapResult(mapper, o));
        Intrinsics.checkNotNullExpressionValue(mapped, "flatMap(...)");

        return mapped;
    }

    public final BankLookupRequest getModel() {
        return modelHolder.getRouter();
    }

    /**
     * Static accessor through which the nested mapper reaches the private use case field.
     */
    public static final DocContentUseCase getThirdPartyPostProcessUseCase(DocumentDataProvider provider) {
        return provider.thirdPartyPostProcessUseCase;
    }
}
