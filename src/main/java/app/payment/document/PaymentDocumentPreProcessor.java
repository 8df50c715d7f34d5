/*
 * Prepares a bank lookup request as a chain of steps on one shared object. prepareDocument wraps
 * the request in a Single and runs these steps in order: it disables the edit flag of an editable
 * request, fills defaults and runs a check. It then loads client info into the payer fields,
 * updates the NDS fields through the shared view model, runs the flags use case for payment
 * documents, and runs a final step. Each step either changes the same request or passes it on, so
 * the order decides which values later steps see.
 */
package app.payment.document;

import app.config.SystemProperties;
import app.documents.GetClientInfoUseCase;
import app.documents.PaymentFlagsUseCase;
import app.payment.NdsViewModel;
import app.scenario.usecase.ObservableUseCase;

import app.payment.model.BankLookupRequest;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class PaymentDocumentPreProcessor {
    private final GetClientInfoUseCase clientInfoUseCase;
    /**
     * This is the source of the payer address type property that the client-info step reads.
     */
    private final SystemProperties clientProperties;
    private final NdsViewModel paymentDetailsController;
    private final PaymentFlagsUseCase preProcessUseCase;

    /**
     * All four dependencies are checked non-null before any of them is stored.
     */
    public PaymentDocumentPreProcessor(GetClientInfoUseCase getClientInfoUseCase, NdsViewModel paymentDetailsController, PaymentFlagsUseCase paymentAdditionalServicesPreProcessorUseCase, SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(paymentDetailsController, "paymentDetailsController");
        Intrinsics.checkNotNullParameter(paymentAdditionalServicesPreProcessorUseCase, "paymentAdditionalServicesPreProcessorUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.clientInfoUseCase = getClientInfoUseCase;
        this.paymentDetailsController = paymentDetailsController;
        this.preProcessUseCase = paymentAdditionalServicesPreProcessorUseCase;
        this.clientProperties = clientProperties;
    }

    /**
     * These static accessors let the nested steps reach the private fields.
     */
    public static final SystemProperties access$getClientProperties$p(PaymentDocumentPreProcessor paymentDocumentPreProcessor) {
        return paymentDocumentPreProcessor.clientProperties;
    }

    public static final GetClientInfoUseCase access$getClientInfoUseCase$p(PaymentDocumentPreProcessor paymentDocumentPreProcessor) {
        return paymentDocumentPreProcessor.clientInfoUseCase;
    }

    public static final PaymentFlagsUseCase access$getPreProcessUseCase$p(PaymentDocumentPreProcessor paymentDocumentPreProcessor) {
        return paymentDocumentPreProcessor.preProcessUseCase;
    }

    public static final NdsViewModel access$getPaymentDetailsController$p(PaymentDocumentPreProcessor paymentDocumentPreProcessor) {
        return paymentDocumentPreProcessor.paymentDetailsController;
    }

    /**
     * Adapts a step function to the consumer doOnSuccess expects, discarding the Unit result.
     */
    private static final void prepareDocument$lambda$0(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    private static final void prepareDocument$lambda$1(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    private static final void prepareDocument$lambda$2(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Adapts a step to the function type flatMap expects, rejecting a null argument.
     */
    private static final SingleSource prepareDocument$lambda$3(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final void prepareDocument$lambda$4(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    private static final SingleSource prepareDocument$lambda$5(Function1 $tmp0, Object p0) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (SingleSource) $tmp0.invoke(p0);
    }

    private static final void prepareDocument$lambda$6(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        $tmp0.invoke(o);
    }

    /**
     * Nothing runs until the returned Single is subscribed. Each subscription repeats every step,
     * changing docModel again and calling both use cases again.
     */
    public final Single<BankLookupRequest> prepareDocument(BankLookupRequest docModel) {
        Intrinsics.checkNotNullParameter(docModel, "docModel");
        // Every step shares this one request instance instead of working on copies.
        Single single = Single.just(docModel);
        Function1 resetFlag = ResetFlagAction.INSTANCE;
        // The flag is reset before defaults are filled, so it is already disabled when the later
        // steps run.
        Single afterReset = single.doOnSuccess(o -> prepareDocument$lambda$0(resetFlag, o));
        Function1 fillDefaults = DefaultsFiller.INSTANCE;
        // Defaults are written before the client-info step, which sets only the payer name and
        // address and leaves payer status, kind and amount as filled here.
        Single afterDefaults = afterReset.doOnSuccess(o -> prepareDocument$lambda$1(fillDefaults, o));
        Function1 check = NoOpCheck.INSTANCE;
        Single afterCheck = afterDefaults.doOnSuccess(o -> prepareDocument$lambda$2(check, o));
        // Loads the client info and copies payer data from it into the document.
        final class ClientInfoLoader extends Lambda<SingleSource<? extends BankLookupRequest>> implements Function1<BankLookupRequest, SingleSource<? extends BankLookupRequest>> {
            ClientInfoLoader() {
                super(1);
            }

            private static final BankLookupRequest invoke$lambda$0(Function1 $tmp0, Object p0) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                Intrinsics.checkNotNullParameter(p0, "p0");
                return (BankLookupRequest) $tmp0.invoke(p0);
            }

            @Override
            public final SingleSource<? extends BankLookupRequest> invoke(BankLookupRequest model) {
                Intrinsics.checkNotNullParameter(model, "model");
                // Client info is requested again for each request that passes through, with the
                // use case's default parameters.
                Single clientInfo = ObservableUseCase.observableWithDefaults$default(PaymentDocumentPreProcessor.access$getClientInfoUseCase$p(PaymentDocumentPreProcessor.this), null, 1, null);
                Function1 mapper = new PaymentDocumentPreProcessor$prepareDocument$4$1(model, PaymentDocumentPreProcessor.this);
                // The mapper changes this same model and returns it, so the emitted value is still
                // docModel.
                return clientInfo.map(o -> invoke$lambda$0(mapper, o));
            }
        }
        Function1 loadClientInfo = new ClientInfoLoader();
        // flatMap waits for the client info Single. An error there skips every later step and goes
        // to the subscriber.
        Single withClientInfo = afterCheck.flatMap(o -> prepareDocument$lambda$3(loadClientInfo, o));
        final class DetailsUpdater extends Lambda implements Function1 {
            DetailsUpdater() {
                super(1);
            }

            public final void invoke(BankLookupRequest model) {
                // The NDS rate is read from the details, the NDS split is computed, and the NDS
                // phrase is taken off the details, in that order.
                PaymentDocumentPreProcessor.access$getPaymentDetailsController$p(PaymentDocumentPreProcessor.this).updateNdsField();
                PaymentDocumentPreProcessor.access$getPaymentDetailsController$p(PaymentDocumentPreProcessor.this).applyNdsSplit();
                PaymentDocumentPreProcessor.access$getPaymentDetailsController$p(PaymentDocumentPreProcessor.this).normalizeNdsField();
            }

            @Override
            public Object invoke(Object o) {
                invoke((BankLookupRequest) o);
                return Unit.INSTANCE;
            }
        }
        Function1 updateDetails = new DetailsUpdater();
        // This runs only after the payer fields are filled from client info, and before the flags
        // use case.
        Single withDetails = withClientInfo.doOnSuccess(o -> prepareDocument$lambda$4(updateDetails, o));
        // Only payment documents go through the additional pre-processing.
        final class PreProcessingStep extends Lambda<SingleSource<? extends BankLookupRequest>> implements Function1<BankLookupRequest, SingleSource<? extends BankLookupRequest>> {
            PreProcessingStep() {
                super(1);
            }

            @Override
            public final SingleSource<? extends BankLookupRequest> invoke(BankLookupRequest it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Single result;
                // Only the exact type "payment" calls the flags use case. Other types continue
                // with the same request.
                if (Intrinsics.areEqual(it.getDocType(), "payment")) {
                    // The emitted request is whatever the use case returns, which need not be the
                    // same object.
                    result = PaymentDocumentPreProcessor.access$getPreProcessUseCase$p(PaymentDocumentPreProcessor.this).execute(new PaymentFlagsUseCase.PaymentFlagsParams(it));
                } else {
                    result = Single.just(it);
                    Intrinsics.checkNotNull(result);
                }
                return result;
            }
        }
        Function1 preProcess = new PreProcessingStep();
        Single preProcessed = withDetails.flatMap(o -> prepareDocument$lambda$5(preProcess, o));
        Function1 finish = NoOpFinalize.INSTANCE;
        // The final step receives the result of the pre-processing step.
        Single observableDoOnSuccess = preProcessed.doOnSuccess(o -> prepareDocument$lambda$6(finish, o));
        Intrinsics.checkNotNullExpressionValue(observableDoOnSuccess, "doOnSuccess(...)");
        return observableDoOnSuccess;
    }
}
