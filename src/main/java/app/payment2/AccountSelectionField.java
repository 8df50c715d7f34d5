/*
 * Supplies account-picking behaviour for payment fields such as payer and recipient. Subclasses
 * give a preparer type and an account source. loadAndBindAccounts reads the account mode and runs
 * loadAccounts through ioToMain. It hands the list to AccountsLoadedCallback, which calls back
 * through pickAccount to choose a default from the active field's value, the selected flag or list
 * order. applyBankInfo separately classifies the payer and recipient numbers against a client
 * account's statements and pushes a transfer type to the navigator and the model. The loading
 * field lets a newer load cancel an older one.
 */
package app.payment2;

import app.account.ClientInfo;
import app.payment.util.EditFieldViewBindingsKt;
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView;
import app.config.SystemProperties;
import app.ui.field.FieldModel;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.di.provider.DependencyProvider;
import app.rx.ext.SingleSchedulersKt;
import app.accounts.select.SelectAccountDelegateAdapterItem;
import account.selection.AccountSelector;
import app.account.types.AccountType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import io.reactivex.functions.Consumer;

/**
 * Base class for Fiels which involves some kind of account selection
 * like payer and recipient
 * Mostly responsible for:
 * 1. preparing account list based on supplied kind of account
 * 2. Default account selection based on supplied kind of account and other fields content
 */
public abstract class AccountSelectionField extends PaymentFieldBase {
    /**
     * Source of the account mode property, read again on every load.
     */
    private final SystemProperties systemProperties;
    /** The load running now: a newer one (the other account picked again) ends it, so that its older answer never binds over the newer one. */
    private Disposable loading;

    /**
     * Decides which default rule pickDefaultAccount applies: Payer and Recipient are handled, and
     * any other subtype makes it throw.
     */
    @NotNull
    public abstract AccountSelector.AccountPreparer.TransferPreparer getPreparerType();

    /**
     * Produces the list a load binds; the mode string is passed through from the system property
     * without checks.
     */
    @NotNull
    public abstract Single<List<SelectAccountDelegateAdapterItem>> loadAccounts(@NotNull String accountMode);

    public AccountSelectionField(@NotNull DependencyProvider modelHolder, @NotNull SystemProperties systemProperties) {
        super(modelHolder);
        Intrinsics.checkNotNullParameter(modelHolder, "modelHolder");
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
    }

    /**
     * Static bridge that lets AccountsLoadedCallback reach the private default-account rule.
     */
    public static final SelectAccountDelegateAdapterItem pickAccount(AccountSelectionField thiz, List accounts) {
        return thiz.pickDefaultAccount(accounts);
    }

    /**
     * Finds the statements whose numbers equal the payer and recipient values, one scan each,
     * stopping at the first match; a side with no match counts as not investment. Both investment
     * gives null, so applyBankInfo leaves the type alone. Payer only gives
     * "investment_replenishment", recipient only gives "investment_withdrawal", and neither gives
     * "payment". Example: payer on an INVESTMENT statement, recipient on another type →
     * "investment_replenishment".
     */
    private final String resolveTransferType(ClientInfo.Account bankInfo) {
        ClientInfo.Account.StatementAccount payerStatement = null;
        Iterator iterator = ((Iterable) bankInfo.getStatements()).iterator();
        while (iterator.hasNext()) {
            ClientInfo.Account.StatementAccount statementAccount = (ClientInfo.Account.StatementAccount) iterator.next();
            if (Intrinsics.areEqual(statementAccount.getAccountNumber(), this.getModel().getPayerField().getValue())) {
                payerStatement = statementAccount;
                break;
            }
        }
        ClientInfo.Account.StatementAccount recipientStatement = null;
        Iterator iterator2 = ((Iterable) bankInfo.getStatements()).iterator();
        while (iterator2.hasNext()) {
            ClientInfo.Account.StatementAccount statementAccount2 = (ClientInfo.Account.StatementAccount) iterator2.next();
            if (Intrinsics.areEqual(statementAccount2.getAccountNumber(), this.getModel().getRecipientField().getValue())) {
                recipientStatement = statementAccount2;
                break;
            }
        }
        boolean payerIsInvestment = (payerStatement != null ? payerStatement.getAccountType() : null) == AccountType.INVESTMENT;
        boolean recipientIsInvestment = (recipientStatement != null ? recipientStatement.getAccountType() : null) == AccountType.INVESTMENT;
        if (payerIsInvestment && recipientIsInvestment) return null;
        return payerIsInvestment ? "investment_replenishment" :
                (recipientIsInvestment ? "investment_withdrawal" : "payment");
    }


    /**
     * Payer: an account whose number equals the active field's value, else the first flagged
     * selected, else the first in the list. Recipient: a number match, else the first in the list,
     * with the selected flag ignored. An empty list gives null. With no active field, the compared
     * value is null, so a match needs an account with a null number.
     */
    private final SelectAccountDelegateAdapterItem pickDefaultAccount(List<SelectAccountDelegateAdapterItem> accounts) {
        AccountSelector.AccountPreparer.TransferPreparer preparer = getPreparerType();

        SelectAccountDelegateAdapterItem foundAccount;
        if (preparer instanceof AccountSelector.AccountPreparer.TransferPreparer.Payer) {
            foundAccount = null;
            for (SelectAccountDelegateAdapterItem element : accounts) {
                FieldModel activeField = this.getActiveField();
                if (Intrinsics.areEqual(element.getAccountNumber(), activeField != null ? activeField.getValue() : null)) {
                    foundAccount = element;
                    break;
                }
            }
            if (foundAccount != null) {
                return foundAccount;
            }
            for (SelectAccountDelegateAdapterItem element : accounts) {
                if (element.isSelected()) {
                    foundAccount = element;
                    break;
                }
            }
            if (foundAccount != null) {
                return foundAccount;
            }
        } else {
            // A preparer that is neither Payer nor Recipient ends in an exception rather than a
            // default.
            if (!(preparer instanceof AccountSelector.AccountPreparer.TransferPreparer.Recipient)) {
                throw new NoWhenBranchMatchedException();
            }
            foundAccount = null;
            for (SelectAccountDelegateAdapterItem element : accounts) {
                FieldModel activeField = this.getActiveField();
                if (Intrinsics.areEqual(element.getAccountNumber(), activeField != null ? activeField.getValue() : null)) {
                    foundAccount = element;
                    break;
                }
            }
            if (foundAccount != null) {
                return foundAccount;
            }
        }

        // Last resort for both kinds; null when the list is empty.
        return (SelectAccountDelegateAdapterItem) CollectionsKt.firstOrNull(accounts);
    }

    /**
     * Adapts the Kotlin callback to the RxJava success Consumer.
     */
    private static void dispatchAccounts(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Adapts the Kotlin error handler to the RxJava error Consumer.
     */
    private static void dispatchResult(Function1 function1, Object obj) {
        function1.invoke(obj);
    }

    /**
     * Returns the first client account that has a statement with exactly this number, or null when
     * none does. Each account's statement numbers are collected into a list and searched. element
     * stays null only when the iterator runs out.
     */
    @Nullable
    protected final ClientInfo.Account findAccountByNumber(@NotNull String account) {
        Object element;
        Intrinsics.checkNotNullParameter(account, "account");
        Iterator iterator = getAccounts().getAccounts().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                element = null;
                break;
            }
            element = iterator.next();
            Iterable<ClientInfo.Account.StatementAccount> statements = (Iterable) ((ClientInfo.Account) element).getStatements();
            ArrayList accountNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(statements, 10));
            for (ClientInfo.Account.StatementAccount statement : statements) {
                accountNumbers.add(statement.getAccountNumber());
            }
            if (accountNumbers.contains(account)) {
                break;
            }
        }
        return (ClientInfo.Account) element;
    }

    /**
     * Copies the active field's error state to the view; with no active field, as in the base
     * getActiveField, nothing is bound.
     */
    public void bindCurrentValue(@NotNull EditFieldView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FieldModel activeField = this.getActiveField();
        if (activeField != null) {
            EditFieldViewBindingsKt.bindError(view, activeField);
        }
    }

    /**
     * Loads accounts for the mode read from the COMPANY.WELCOME.ACCOUNT.MODE property, then binds
     * the default account and the preparer type on the main thread. Load errors are ignored and
     * the view stays unchanged. The subscription is registered through addSubscription, and the
     * next call disposes it if it is still running.
     */
    protected final void loadAndBindAccounts(@NotNull EditFieldView view, @NotNull AccountSelector.AccountPreparer.TransferPreparer accountsPreparerType) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(accountsPreparerType, "accountsPreparerType");
        // Ends the previous load so that its late answer cannot overwrite the one started here.
        if (this.loading != null) {
            this.loading.dispose();
        }
        // Read anew on each call, so a changed property applies to the next load.
        String property = this.systemProperties.getProperty("COMPANY.WELCOME.ACCOUNT.MODE");
        Single oftoMain = SingleSchedulersKt.ioToMain(this.loadAccounts(property));
        Function1 updateViewCallback = new AccountsLoadedCallback(view, this, accountsPreparerType);
        Consumer onSuccess = obj -> AccountSelectionField.dispatchAccounts(updateViewCallback, obj);
        // Errors are swallowed; the view keeps whatever it showed before.
        Function1 errorHandler = new Function1() {
            public final void ignoreError(Throwable it) {
            }

            @Override
            public Object invoke(Object obj2) {
                ignoreError((Throwable) obj2);
                return Unit.INSTANCE;
            }
        };
        Disposable subscription = oftoMain.subscribe(onSuccess, obj -> AccountSelectionField.dispatchResult(errorHandler, obj));
        Intrinsics.checkNotNullExpressionValue(subscription, "subscribe(...)");
        // Kept both here, to be cancelled by the next call, and in the composite owned by
        // PaymentFieldBase.
        this.loading = subscription;
        addSubscription(subscription);
    }

    /**
     * The navigator is updated before the model. When resolveTransferType returns null, neither is
     * touched and the previous type stays.
     */
    protected final void applyBankInfo(@NotNull ClientInfo.Account bankInfo) {
        Intrinsics.checkNotNullParameter(bankInfo, "bankInfo");
        String hint = resolveTransferType(bankInfo);
        if (hint != null) {
            this.getNavigator().applyTransferType(hint);
            this.getModel().setTransferType(hint);
        }
    }
}
