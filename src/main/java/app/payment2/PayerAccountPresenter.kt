/*
 * Drives the payer-account field of a transfer document and keeps its account list tied to the
 * recipient account. Binding subscribes to the recipient field. Each recipient value that resolves
 * to a known account applies that account's bank info and reloads the payer list. The list comes
 * from the account selector, using a Payer preparer built from the current field values.
 */
package app.payment2

import account.selection.AccountSelector
import app.account.ClientInfo
import app.accounts.select.AccountSelectItemMapper
import app.accounts.select.SelectAccountDelegateAdapterItem
import app.config.SystemProperties
import app.di.provider.DependencyProvider
import app.payment.util.valueChangesObservable
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView
import io.reactivex.Observable
import app.result.ResultWrapper
import app.result.UiSuccess
import app.ui.field.FieldModel
import io.reactivex.Single

class PayerAccountPresenter(
    private val accountsPreparer: AccountSelector,
    modelHolder: DependencyProvider,
    systemProperties: SystemProperties
) : AccountSelectionField(modelHolder, systemProperties) {

    // Re-applies bank info and reloads accounts whenever the recipient account changes
    private fun loadAccounts(view: EditFieldView) {
        // Seeds the stream with the recipient value present at bind time, so that value is handled
        // as well as later edits.
        val startWithValue = Observable.just(model.getField("ABSTRACT_RCPT_ACCOUNT").getValue())

        val rcptAccountsSource = model.getField("ABSTRACT_RCPT_ACCOUNT")
            .valueChangesObservable()
            .map { it.newValue }
            .startWith(startWithValue)
            .filter { it.isNotEmpty() }
            .map {
                // A number that findAccountByNumber cannot resolve becomes an error result, which
                // the next filter drops, so an unknown recipient number triggers no reload and no
                // message.
                findAccountByNumber(it)
                    ?.let { account -> ResultWrapper.Companion.success(account) }
                    ?: ResultWrapper.Companion.error("Ошибка получения информации о банке", null)
            }
            .filter { it is UiSuccess<*> }
            .map {
                (it as UiSuccess<ClientInfo.Account>).data
            }

        addSubscription(
            rcptAccountsSource.subscribe({
                applyBankInfo(it)
                // getPreparerType is called at this point, so the Payer preparer carries the
                // recipient value that just arrived.
                loadAndBindAccounts(view, getPreparerType())
            }, {})
        )
    }

    override fun getActiveField(): FieldModel {
        return model.getField("ABSTRACT_PAYER_ACCOUNT")
    }

    override fun getPreparerType(): AccountSelector.AccountPreparer.TransferPreparer {
        return AccountSelector.AccountPreparer.TransferPreparer.Payer(
            model.getDocType(),
            model.getAccountPreparerParams(),
            this.operationType,
            model.getField("ABSTRACT_RCPT_ACCOUNT").getValue()
        )
    }

    /**
     * The private loadAccounts(view) sets up the recipient subscription, and the parent binding
     * runs last.
     */
    override fun bindCurrentValue(view: EditFieldView) {
        loadAccounts(view)
        // Payment documents also load the payer list at once, without waiting for the recipient
        // stream.
        if (model.getDocType() == "payment") {
            loadAndBindAccounts(view, getPreparerType())
        }
        super.bindCurrentValue(view)
    }

    override fun loadAccounts(accountViewMode: String): Single<List<SelectAccountDelegateAdapterItem>> {
        // The preparer is built twice here, once for the request and once for the favourite-button
        // flag, each time from the field values current at this call.
        return accountsPreparer
            .prepare(getPreparerType())
            .map(AccountSelectItemMapper(getPreparerType().favouriteBtnEnabled, accountViewMode)::mapList)
    }
}
