/*
 * Chooses the account pipeline for a preparer by its runtime class and returns it as a
 * SingleSource; AccountSelector.prepare calls it from flatMap with the client's statement
 * accounts. Payer and Recipient preparers get an investment-aware path. There, investments, the
 * withdrawal right and the payment right are fetched in parallel, zipped into a Triple and handed
 * with the accounts to a per-kind preparer. The other six kinds go straight to AccountSelector's
 * dedicated pipelines, which build their lists without the accounts argument.
 */
package account.selection;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.rxkotlin.Singles;
import java.util.List;

import app.account.ClientInfo;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;

import app.scenario.usecase.ObservableUseCase;



import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;

final class PrepareAccountsFunction extends Lambda implements Function1 {
    final AccountSelector.AccountPreparer $preparer;
    /**
     * The selector whose use cases every branch reaches through AccountSelector's static
     * accessors.
     */
    final AccountSelector this$0;

    PrepareAccountsFunction(AccountSelector.AccountPreparer accountPreparer, AccountSelector accountSelector) {
        super(1);
        this.$preparer = accountPreparer;
        this.this$0 = accountSelector;
    }

    @Override
    public Object invoke(Object o) {
        return i((List) o);
    }

    public final SingleSource<? extends List<ClientInfo.Account.StatementAccount>> i(List<ClientInfo.Account.StatementAccount> accounts) {
        AccountSelector.AccountPreparer accountPreparer = this.$preparer;
        Single zipped;
        Function flatMapper;
        // Payer branch: investments are narrowed to those that can be withdrawn or transferred
        // out.
        if (accountPreparer instanceof AccountSelector.AccountPreparer.TransferPreparer.Payer) {
            Singles zipper = Singles.INSTANCE;
            Single investments = AccountSelector.getInvestments(this.this$0);
            Function1 activeInvestmentFilter = ActiveInvestmentFilter.INSTANCE;
            Single map = investments.map(value -> activeInvestmentFilter.invoke(value));
            ObservableUseCase documentRightUseCase = AccountSelector.getDocumentRightUseCase(this.this$0);
            // Both rights are requested for the SAVE action, one for "investment_withdrawal" and
            // one for "payment". The Triple holds them as withdrawal then payment, which
            // PayerInvestmentPreparer reads by position.
            Single withdrawalRight = documentRightUseCase.execute(new DocumentAccessUseCase.Param("investment_withdrawal", DocumentAction.SAVE, null, 4, null));
            Single<Boolean> paymentRight = AccountSelector.getDocumentRightUseCase(this.this$0).execute(new DocumentAccessUseCase.Param("payment", DocumentAction.SAVE, null, 4, null));
            // subscribeOn(Schedulers.io()) on each source lets the three requests run concurrently
            // once the zip subscribes, instead of one after another on the subscribing thread.
            Single scheduledInvestments = map.subscribeOn(Schedulers.io());
            Single scheduledWithdrawalRight = withdrawalRight.subscribeOn(Schedulers.io());
            Single<Boolean> scheduledPaymentRight = paymentRight.subscribeOn(Schedulers.io());
            // The zip emits a Triple only when all three sources succeed. If any fails, the zipped
            // Single fails and the flatMap step never runs.
            zipped = zipper.zip(scheduledInvestments, scheduledWithdrawalRight, scheduledPaymentRight);
            Function1 payerInvestmentPreparer = new PayerInvestmentPreparer(this.$preparer, accounts);
            flatMapper = value -> (SingleSource) payerInvestmentPreparer.invoke(value);
        } else {
            // Every class tested here is final and none extends another, so at most one branch
            // matches and the test order does not change which branch is taken.
            if (!(accountPreparer instanceof AccountSelector.AccountPreparer.TransferPreparer.Recipient)) {
                if (accountPreparer instanceof AccountSelector.AccountPreparer.Payment) {
                    // These branches return their pipeline directly, skipping the zip and the
                    // final flatMap.
                    return AccountSelector.getPaymentAccounts(this.this$0, (AccountSelector.AccountPreparer.Payment) accountPreparer);
                }
                if (accountPreparer instanceof AccountSelector.AccountPreparer.ForOnlineConversion) {
                    return AccountSelector.getOnlineConversionAccounts(this.this$0, (AccountSelector.AccountPreparer.ForOnlineConversion) accountPreparer);
                }
                if (accountPreparer instanceof AccountSelector.AccountPreparer.ForLetter) {
                    return AccountSelector.getLetterAccounts(this.this$0, (AccountSelector.AccountPreparer.ForLetter) accountPreparer);
                }
                if (accountPreparer instanceof AccountSelector.AccountPreparer.ConstructorPayer) {
                    return AccountSelector.getFilteredPayerAccounts(this.this$0, (AccountSelector.AccountPreparer.ConstructorPayer) accountPreparer);
                }
                if (accountPreparer instanceof AccountSelector.AccountPreparer.SbpB2B) {
                    return AccountSelector.getSbpB2BAccounts(this.this$0);
                }
                if (!(accountPreparer instanceof AccountSelector.AccountPreparer.SbpQrCodeChangeAccount)) {
                    // Reached by any AccountPreparer subclass other than the eight handled in this
                    // method.
                    throw new NoWhenBranchMatchedException();
                }
                return AccountSelector.getSbpQrChangeAccounts(this.this$0);
            }
            // Recipient branch: the same three-way zip as the Payer branch, except that
            // investments are kept when they can receive funds, via InvestmentsWithFlagFilter.
            Singles zipper = Singles.INSTANCE;
            Single investments = AccountSelector.getInvestments(this.this$0);
            Function1 investmentsWithFlagFilter = InvestmentsWithFlagFilter.INSTANCE;
            Single map = investments.map(value -> investmentsWithFlagFilter.invoke(value));
            ObservableUseCase documentRightUseCase = AccountSelector.getDocumentRightUseCase(this.this$0);
            Single withdrawalRight = documentRightUseCase.execute(new DocumentAccessUseCase.Param("investment_withdrawal", DocumentAction.SAVE, null, 4, null));
            Single<Boolean> paymentRight = AccountSelector.getDocumentRightUseCase(this.this$0).execute(new DocumentAccessUseCase.Param("payment", DocumentAction.SAVE, null, 4, null));
            Single scheduledInvestments = map.subscribeOn(Schedulers.io());
            Single scheduledWithdrawalRight = withdrawalRight.subscribeOn(Schedulers.io());
            Single<Boolean> scheduledPaymentRight = paymentRight.subscribeOn(Schedulers.io());
            zipped = zipper.zip(scheduledInvestments, scheduledWithdrawalRight, scheduledPaymentRight);
            Function1 recipientInvestmentPreparer = new RecipientInvestmentPreparer(this.$preparer, accounts);
            flatMapper = value -> (SingleSource) recipientInvestmentPreparer.invoke(value);
        }
        // Only the Payer and Recipient branches reach here; flatMap subscribes to the per-kind
        // preparer's Single once the Triple arrives.
        Single flatMapped = zipped.flatMap(flatMapper);
        return flatMapped;
    }
}
