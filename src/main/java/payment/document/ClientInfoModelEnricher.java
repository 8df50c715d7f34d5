/*
 * Fills a payment model with payer details from the client's info and with fixed recipient, bank
 * and payment values. loadCharges runs the client-info use case, and its flatMap overwrites fields
 * on the passed model in place and emits that same object. A final map sets the REZ field's
 * visibility. Two system properties steer the result: one forces the payer INN to "0", the other
 * shows the REZ field.
 */
package payment.document;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.charge.request.ChargeRequestSource;

import app.account.ClientInfo;
import app.config.SystemProperties;

import app.documents.GetClientInfoUseCase;

import app.scenario.usecase.ObservableUseCase;


import app.payment.model.BankLookupRequest;

import app.util.StringUtils;

public final class ClientInfoModelEnricher implements ChargeRequestSource {
    private final GetClientInfoUseCase getClientInfoUseCase;
    private final SystemProperties clientProperties;

    public ClientInfoModelEnricher(GetClientInfoUseCase getClientInfoUseCase, SystemProperties clientProperties) {
        Intrinsics.checkNotNullParameter(getClientInfoUseCase, "getClientInfoUseCase");
        Intrinsics.checkNotNullParameter(clientProperties, "clientProperties");
        this.getClientInfoUseCase = getClientInfoUseCase;
        this.clientProperties = clientProperties;
    }

    @Override
    public Single<BankLookupRequest> loadCharges(BankLookupRequest model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // The mask 1 leaves the use case's first argument at its default. As with any RxJava
        // Single, nothing runs until the returned stream is subscribed.
        Single<BankLookupRequest> stream = ObservableUseCase.execute$default(getClientInfoUseCase, null, 1, null)
                .flatMap(clientInfo -> {
                    Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
                    // The filler mutates the model it receives and returns it, so the caller's
                    // BankLookupRequest itself is changed. Payment kind "1" and charge basis "0"
                    // are set every time.
                    Single<BankLookupRequest> source = Single.just(model);
                    Function1<BankLookupRequest, BankLookupRequest> filler = it -> {
                        Intrinsics.checkNotNullParameter(it, "it");
                        it.getPaymentKind().setValue("1");
                        it.getChargeBasisField().setValue("0");
                        // For example, with the property set to "true" the INN becomes "0" even
                        // when the model already holds one.
                        String str = "0";
                        // A property that parses as true forces INN "0". If it is missing or holds
                        // any other value, the current INN is kept, falling back through
                        // StringUtils.orDefault to the client INN and then to "0".
                        it.getPayerInn().setValue(!Boolean.parseBoolean(clientProperties.getProperty("DOCUMENTS.CHECK_INN.ENABLE"))
                                ? StringUtils.orDefault(it.getPayerInn().getValue(), StringUtils.orDefault(((ClientInfo) clientInfo).getClient().getInn(), "0")) : str);
                        // The payer name keeps the model's value when orDefault finds one;
                        // otherwise the client's name is used, with no further fallback.
                        it.getPayerName().setValue(StringUtils.orDefault(it.getPayerName().getValue(), ((ClientInfo) clientInfo).getClient().getName()));
                        // recipient and its bank are fixed values
                        it.getPriority().setValue("5");
                        // These are overwritten on every load, so any recipient values already in
                        // the model are replaced.
                        it.getRcptInn().setValue("7730176610");
                        it.getRcptKpp().setValue("773001001");
                        it.getRcptName().setValue("Межрегиональное операционное УФК (ФТС России)");
                        it.getRcptBankBic().setValue("024501901");
                        it.getRcptAccount().setValue("03100643000000019502");
                        it.getRcptBankName().setValue("ОПЕРАЦИОННЫЙ ДЕПАРТАМЕНТ БАНКА РОССИИ//Межрегиональное операционное УФК г. Москва");
                        it.getRcptBankCorrAccount().setValue("40102810045370000002");
                        it.getOktmo().setValue("45328000");
                        return it;
                    };
                    // Mapping over Single.just keeps the fill inside the stream, so it runs only
                    // after client info has arrived.
                    return source.map(p0 -> filler.invoke(p0));
                })
                .map(filler -> {
                    // Runs after the fill and receives the filled model; any property value that
                    // does not parse as true hides the REZ field.
                    Intrinsics.checkNotNullParameter(filler, "model");
                    ((BankLookupRequest) filler).getRezField().setVisible(Boolean.parseBoolean(clientProperties.getProperty("DOCUMENTS.PAYMENT.SHOW_REZ_FIELD")));
                    return filler;
                });
        // An error from the client-info use case skips both lambdas and reaches the subscriber
        // unchanged.
        Intrinsics.checkNotNullExpressionValue(stream, "map(...)");
        return stream;
    }
}
