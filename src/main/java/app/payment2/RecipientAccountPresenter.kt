/*
 * Drives the recipient-account field of a transfer document, reloading its account list whenever
 * the payer account changes. Binding subscribes to the payer field, seeded with its current value.
 * Each payer number that resolves to a known account applies that account's bank info and then
 * rebuilds the list through a Recipient preparer that carries the payer value. Validation only
 * checks that a recipient account was chosen.
 */
package app.payment2

import account.selection.AccountSelector
import app.account.ClientInfo
import app.accounts.select.AccountSelectItemMapper
import app.accounts.select.SelectAccountDelegateAdapterItem
import app.config.SystemProperties
import app.di.provider.DependencyProvider
import app.payment.util.valueChangesObservable
import app.resources.ResourceIds2
import com.melrinia.mobile.presentation.component.view.text_input_layout.EditFieldView
import io.reactivex.Observable
import app.result.ResultWrapper
import app.result.UiSuccess
import app.ui.field.FieldModel
import io.reactivex.Single

class RecipientAccountPresenter(
    private val accountsPreparer: AccountSelector,
    modelHolder: DependencyProvider,
    systemProperties: SystemProperties
) : AccountSelectionField(modelHolder, systemProperties) {

    override fun getActiveField(): FieldModel {
        return model.getField("ABSTRACT_RCPT_ACCOUNT")
    }

    // Re-applies bank info and reloads accounts whenever the payer account changes
    private fun loadAccounts(view: EditFieldView) {
        // Emitting the bind-time payer value first lets a payer chosen before binding load the
        // recipient list straight away.
        val startWithValue = Observable.just(model.getField("ABSTRACT_PAYER_ACCOUNT").getValue())
        val payerAccountSource = model.getField("ABSTRACT_PAYER_ACCOUNT")
            .valueChangesObservable()
            .map { it.newValue }
            .startWith(startWithValue)
            .filter { it.isNotEmpty() }
            .map {
                // Unresolved payer numbers map to an error result that the following filter
                // discards, so nothing is reloaded for them and no error is shown.
                findAccountByNumber(it)
                    ?.let { account -> ResultWrapper.Companion.success(account) }
                    ?: ResultWrapper.Companion.error("Ошибка получения информации о банке", null)
            }
            .filter { it is UiSuccess<*> }
            .map { (it as UiSuccess<ClientInfo.Account>).data }

        addSubscription(
            payerAccountSource.subscribe({
                applyBankInfo(it)
                // getPreparerType reads the payer field again here, so the new preparer reflects
                // the payer value that just arrived.
                loadAndBindAccounts(view, getPreparerType())
            }, {})
        )
    }

    override fun getPreparerType(): AccountSelector.AccountPreparer.TransferPreparer {
        return AccountSelector.AccountPreparer.TransferPreparer.Recipient(
            model.getDocType(),
            model.getAccountPreparerParams(),
            operationType,
            model.getField("ABSTRACT_PAYER_ACCOUNT").getValue()
        )
    }

    /**
     * Unlike the payer field, this does not call the parent binding and does no immediate load, so
     * the list appears only once a non-empty payer value resolves.
     */
    override fun bindCurrentValue(view: EditFieldView) {
        loadAccounts(view)
    }

    /**
     * Each call rebuilds the Recipient preparer twice, once for the selector request and once for
     * the favourite-button flag passed to the mapper.
     */
    override fun loadAccounts(accountViewMode: String): Single<List<SelectAccountDelegateAdapterItem>> {
        return accountsPreparer
            .prepare(getPreparerType())
            .map(AccountSelectItemMapper(getPreparerType().favouriteBtnEnabled, accountViewMode)::mapList)
    }

    /**
     * Only emptiness is checked here, so any non-empty value passes, whether or not it matches a
     * loaded account.
     */
    override fun validate(): Boolean {
        // An empty recipient account sets the app's empty-account error on it and fails.
        return if (getActiveField().getValue().isEmpty()) {
            getActiveField().setError(com.melrinia.mobile.App.instance().getString(ResourceIds2.Ok))
            false
        } else {
            true
        }
    }
}
