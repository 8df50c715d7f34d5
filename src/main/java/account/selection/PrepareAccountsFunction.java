package account.selection;

import dl0.l_2;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import app.account.ClientInfo;

import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;

import app.scenario.usecase.ObservableUseCase;

import lj0.f0_2;

import lk0.c_2;

import mk0.a_2;
import io.reactivex.functions.Function;

/**
 * Picks the account source for each AccountPreparer subclass. Payer and Recipient combine the
 * client accounts passed in with investments and two document rights. Every other subclass ignores
 * that list and runs its own AccountSelector path.
 */
final class PrepareAccountsFunction extends Lambda implements l_2 {
    final AccountSelector.AccountPreparer $preparer;
    final AccountSelector this$0;

    PrepareAccountsFunction(AccountSelector.AccountPreparer accountPreparer, AccountSelector accountSelector) {
        super(1);
        this.$preparer = accountPreparer;
        this.this$0 = accountSelector;
    }

    @Override
    public Object i(Object o) {
        return i((List) o);
    }

    public final f0_2<? extends List<ClientInfo.Account.StatementAccount>> i(List<ClientInfo.Account.StatementAccount> accounts) {
        AccountSelector.AccountPreparer accountPreparer = this.$preparer;
        lj0.z_2 zipped;
        Function flatMapper;
        // Payer is tested first, and its investments must allow withdrawal or transfer out. The
        // Recipient branch further down instead requires investments that can receive.
        if (accountPreparer instanceof AccountSelector.AccountPreparer.TransferPreparer.Payer) {
            c_2 zipper = c_2.a_5;
            lj0.z_2 investments = AccountSelector.getInvestments(this.this$0);
            l_2 activeInvestmentFilter = ActiveInvestmentFilter.INSTANCE;
            lj0.z_2 map = investments.B(value -> activeInvestmentFilter.i(value));
            ObservableUseCase documentRightUseCase = AccountSelector.getDocumentRightUseCase(this.this$0);
            // Both transfer branches ask for SAVE rights on investment_withdrawal and on payment,
            // whatever the preparer's own doc type is.
            lj0.z_2 withdrawalRight = documentRightUseCase.execute(new DocumentAccessUseCase.Param("investment_withdrawal", DocumentAction.SAVE, null, 4, null));
            lj0.z_2<Boolean> paymentRight = AccountSelector.getDocumentRightUseCase(this.this$0).execute(new DocumentAccessUseCase.Param("payment", DocumentAction.SAVE, null, 4, null));
            lj0.z_2 scheduledInvestments = map.M(a_2.b());
            lj0.z_2 scheduledWithdrawalRight = withdrawalRight.M(a_2.b());
            lj0.z_2<Boolean> scheduledPaymentRight = paymentRight.M(a_2.b());
            // This argument order fixes the triple order PayerInvestmentPreparer reads:
            // investments, withdrawal right, payment right.
            zipped = zipper.b(scheduledInvestments, scheduledWithdrawalRight, scheduledPaymentRight);
            l_2 payerInvestmentPreparer = new PayerInvestmentPreparer(this.$preparer, accounts);
            flatMapper = value -> (f0_2) payerInvestmentPreparer.i(value);
        } else {
            if (!(accountPreparer instanceof AccountSelector.AccountPreparer.TransferPreparer.Recipient)) {
                if (accountPreparer instanceof AccountSelector.AccountPreparer.Payment) {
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
                    // Reached only by an AccountPreparer subclass with no branch above. Each new
                    // subclass needs its own branch.
                    throw new qk0.l_2();
                }
                return AccountSelector.getSbpQrChangeAccounts(this.this$0);
            }
            c_2 zipper = c_2.a_5;
            lj0.z_2 investments = AccountSelector.getInvestments(this.this$0);
            l_2 investmentsWithFlagFilter = InvestmentsWithFlagFilter.INSTANCE;
            lj0.z_2 map = investments.B(value -> investmentsWithFlagFilter.i(value));
            ObservableUseCase documentRightUseCase = AccountSelector.getDocumentRightUseCase(this.this$0);
            lj0.z_2 withdrawalRight = documentRightUseCase.execute(new DocumentAccessUseCase.Param("investment_withdrawal", DocumentAction.SAVE, null, 4, null));
            lj0.z_2<Boolean> paymentRight = AccountSelector.getDocumentRightUseCase(this.this$0).execute(new DocumentAccessUseCase.Param("payment", DocumentAction.SAVE, null, 4, null));
            lj0.z_2 scheduledInvestments = map.M(a_2.b());
            lj0.z_2 scheduledWithdrawalRight = withdrawalRight.M(a_2.b());
            lj0.z_2<Boolean> scheduledPaymentRight = paymentRight.M(a_2.b());
            // The same order rule as the Payer branch applies: RecipientInvestmentPreparer reads
            // investments, withdrawal right, payment right.
            zipped = zipper.b(scheduledInvestments, scheduledWithdrawalRight, scheduledPaymentRight);
            l_2 recipientInvestmentPreparer = new RecipientInvestmentPreparer(this.$preparer, accounts);
            flatMapper = value -> (f0_2) recipientInvestmentPreparer.i(value);
        }
        lj0.z_2 flatMapped = zipped.s(flatMapper);
        return flatMapped;
    }
}
