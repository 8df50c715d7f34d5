/*
 * Fills a BankLookupRequest's card, payer and bank fields from two remote sources, one after the
 * other. loadCharges requests the corporate card named by the model's corporate card field, copies
 * the card details into the model and keeps the card's account id. It then runs the client-info
 * use case and copies the organization data and the matching account's bank details. Each step
 * changes the same model object, which the returned Single finally emits.
 */
package app.payments.provider;

import api.response.CorporateCardResponse;

import app.account.ClientInfo;
import app.charge.request.ChargeRequestSource;
import app.documents.GetClientInfoUseCase;
import app.model.ClockSource;
import app.ui.field.FieldModel;
import app.payment.model.BankLookupRequest;
import app.request.CorporateCardRequest;
import app.scenario.usecase.ObservableUseCase;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import java.util.ArrayList;
import java.util.Iterator;


import kotlin.collections.CollectionsKt;

public final class ClientInfoAccountFiller implements ChargeRequestSource {
    /**
     * Only its getCorporateCardUseCase accessor is used here.
     */
    private final ClockSource corporateCardRepository;
    private final GetClientInfoUseCase clientInfoUseCase;

    public ClientInfoAccountFiller(ClockSource corporateCardRepository, GetClientInfoUseCase getClientInfoUseCase) {
        Intrinsics.checkNotNullParameter((Object) corporateCardRepository, "corporateCardRepository");
        Intrinsics.checkNotNullParameter((Object) getClientInfoUseCase, "getClientInfoUseCase");
        this.corporateCardRepository = corporateCardRepository;
        this.clientInfoUseCase = getClientInfoUseCase;
    }

    @Override
    public final Single<BankLookupRequest> loadCharges(BankLookupRequest model) {
        Intrinsics.checkNotNullParameter((Object) model, "model");
        // The card request is built from the value the model's corporate card field holds when
        // loadCharges is called.
        Single corporateCardSource = (Single) this.corporateCardRepository.getCorporateCardUseCase()
                .request(new CorporateCardRequest(model.getCorporateCardField().getValue()));

        final class FillAccountFromCorporateCardFunction extends Lambda<String> implements Function1<CorporateCardResponse, String> {
            FillAccountFromCorporateCardFunction() {
                super(1);
            }

            @Override
            public final String invoke(CorporateCardResponse corporateCard) {
                Intrinsics.checkNotNullParameter((Object) corporateCard, "corporateCard");
                String cardNumber = corporateCard.getCardNumber();
                // Each missing card attribute becomes an empty string, so values filled by an
                // earlier call are cleared rather than kept.
                model.getCardNumberField().setValue(cardNumber == null ? "" : cardNumber);
                String cardHolder = corporateCard.getCardHolder();
                model.getCardHolderField().setValue(cardHolder == null ? "" : cardHolder);
                String cardExpiry = corporateCard.getCardExpiry();
                model.getCardExpiryField().setValue(cardExpiry == null ? "" : cardExpiry);
                String cardType = corporateCard.getCardType();
                model.getCardTypeField().setValue(cardType == null ? "" : cardType);
                String cardStatus = corporateCard.getCardStatus();
                model.getCardStatusField().setValue(cardStatus == null ? "" : cardStatus);
                // The account id is the only value passed to the next step; a null id makes the
                // map step fail, because RxJava rejects null results from map, and the chain ends
                // with an error.
                return corporateCard.getAccountId();
            }
        }
        Function1 fillAccountFromCorporateCardFunction = new FillAccountFromCorporateCardFunction();
        Single accountIdSource = corporateCardSource.map(obj -> (String) fillAccountFromCorporateCardFunction.invoke(obj));

        final class AccountLookupFunction extends Lambda<SingleSource<? extends BankLookupRequest>> implements Function1<String, SingleSource<? extends BankLookupRequest>> {
            AccountLookupFunction() {
                super(1);
            }

            @Override
            public final SingleSource<? extends BankLookupRequest> invoke(String accountId) {
                Intrinsics.checkNotNullParameter(accountId, "accountId");

                // Client info is loaded only after the card lookup has produced an account id, so
                // the two requests run in sequence; the default-argument helper runs the use case
                // with its default parameter value.
                Single clientInfoSource = ObservableUseCase.execute$default(clientInfoUseCase, null, 1, null);

                final class FillClientInfoFunction extends Lambda<BankLookupRequest> implements Function1<ClientInfo, BankLookupRequest> {
                    FillClientInfoFunction() {
                        super(1);
                    }

                    @Override
                    public final BankLookupRequest invoke(ClientInfo clientInfo) {
                        Object obj;
                        Intrinsics.checkNotNullParameter((Object) clientInfo, "clientInfo");

                        // Finds the account whose statement accounts include the card's account id.
                        Iterator it = ((Iterable) clientInfo.getAccounts())
                                .iterator();
                        // For each account this builds a list of its statement account ids and
                        // checks it with contains, so the cost grows with accounts times statement
                        // accounts; the first matching account wins and any later duplicates are
                        // ignored.
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                Iterable iterable = (Iterable) ((ClientInfo.Account) next).getStatementAccounts();
                                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                Iterator it2 = iterable.iterator();
                                while (it2.hasNext()) {
                                    arrayList.add(((ClientInfo.Account.StatementAccount) it2.next())
                                            .getAccountId());
                                }
                                // Example: with account A holding statement ids [1, 2] and account
                                // B holding [2, 3], an account id of 2 selects A.
                                if (arrayList.contains(accountId)) {
                                    obj = next;
                                    break;
                                }
                            } else {
                                // No account matched, which includes a client with no accounts;
                                // the bank fields are then emptied below.
                                obj = null;
                                break;
                            }
                        }
                        ClientInfo.Account account = (ClientInfo.Account) obj;
                        // Organization data is copied whether or not an account matched, and both
                        // the payer name and the client name receive the organization name.
                        model.getPayerNameField().setValue(clientInfo.getOrganization().getName());
                        model.getClientNameField().setValue(clientInfo.getOrganization().getName());
                        model.getPayerInnField().setValue(clientInfo.getOrganization().getInn());
                        FieldModel bankNameField = model.getBankNameField();
                        String bankName = account != null ? account.getBankName() : null;
                        bankNameField.setValue(bankName == null ? "" : bankName);
                        String bankBic = account != null ? account.getBankBic() : null;
                        model.getBankBicField().setValue(bankBic == null ? "" : bankBic);
                        // Returns the same model instance that was passed to loadCharges, now
                        // holding the values from both steps.
                        return model;
                    }
                }
                Function1 fillClientInfoFunction = new FillClientInfoFunction();
                return clientInfoSource.map(obj -> (BankLookupRequest) fillClientInfoFunction.invoke(obj));
            }
        }
        Function1 accountLookupFunction = new AccountLookupFunction();

        // An error from the card request or the client-info request ends the chain before later
        // fields are set, so the model can be left partly filled.
        return accountIdSource.flatMap(obj -> (SingleSource) accountLookupFunction.invoke(obj));
    }
}
