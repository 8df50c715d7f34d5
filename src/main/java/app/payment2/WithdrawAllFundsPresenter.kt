/*
 * Keeps a withdraw-all checkbox, a warning label and the payment model's amount and
 * withdrawal-option fields in step. bindView wires three paths. Account-number changes look up the
 * statement account, plus its investment for investment accounts, and set the checkbox's
 * visibility, checked and enabled state. Model changes not made from the view drive the checked
 * state, and user toggles write "0" or "1" back and lock or unlock the amount. bindView must run
 * before any toggle, since it sets the lateinit warning view.
 */
package app.payment2

import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import app.account.ClientInfo.Account
import app.account.Investment
import app.account.types.AccountType
import app.di.provider.DependencyProvider
import app.documents.GetClientInfoUseCase
import app.documents.GetClientInvestmentListUseCase
import app.payment.util.setVisible
import app.payment.util.valueChangesObservable
import app.result.ResultWrapper
import app.result.UiSuccess
import app.rx.ext.ioToMain
import app.text.empty
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Binds the withdraw-all-funds checkbox to the selected account and shows the warning text
 * while the checkbox is checked.
 *
 */
class WithdrawAllFundsPresenter(
  modelHolder: DependencyProvider,
  private val investmentListUseCase: GetClientInvestmentListUseCase,
  private val clientInfoUseCase: GetClientInfoUseCase
) : PaymentFieldBase(modelHolder) {
  private lateinit var warningTextView: TextView

  /**
   * Last successfully looked-up account; its balance fills the amount when the checkbox is
   * checked. It is cleared when a lookup fails.
   */
  private var selectedAccount: Account.StatementAccount? = null

  private var selectedInvestment: Investment? = null

  fun bindView(withdrawAllFundsView: CheckBox, warningTextView: TextView) {
    this.warningTextView = warningTextView

    bindWithdrawalOption(withdrawAllFundsView)

    // An empty withdrawal option defaults to "1"
    if (model.field(WITHDRAWAL_OPTION).getValue() == String.empty()) {
      model.field(WITHDRAWAL_OPTION).setValue("1")
    }

    bindCheckedState(withdrawAllFundsView)

    // The listener also fires on programmatic isChecked changes once attached, so the account
    // lookup's checkbox updates also rewrite the option and amount.
    withdrawAllFundsView.setOnCheckedChangeListener { checkbox, checked ->
      onWithdrawAllToggled(checkbox, checked)
    }
  }

  private fun onWithdrawAllToggled(checkbox: CompoundButton, checked: Boolean) {
    // Writing through setValueFromView marks the change as view-originated, and bindCheckedState
    // skips such changes, which keeps the checkbox from re-setting itself in a loop.
    model.withdrawalOptionField().setValueFromView(if (checked) "0" else "1")
    updateWithdrawState(checked)
  }

  private fun updateWithdrawState(checked: Boolean) {
    warningTextView.setVisible(checked)

    // Checked locks the amount to the full balance; unchecked resets it to "0.00" and makes it
    // editable again.
    model.amountField().apply {
      val amount = if (checked) {
        selectedAccount?.balance.toString()
      } else {
        "0.00"
      }

      setValue(amount)
      setEditable(!checked)
    }
  }

  private fun getAccountInfo(accountNumber: String): Single<ResultWrapper<Pair<Account.StatementAccount, Investment?>>> {
    // Kotlin's first throws when no account or statement account matches the number. That
    // exception, like any other failure, becomes an error wrapper in onErrorReturn.
    val accountInfoSingle = clientInfoUseCase.observable().map { clientInfo ->
      val account = clientInfo.accounts.first { account ->
        account.statementAccounts.any { it.accountNumber == accountNumber }
      }
      account.statementAccounts.first { it.accountNumber == accountNumber }
    }

    return accountInfoSingle.flatMap { accountInfo ->
      if (accountInfo.accountType == AccountType.INVESTMENT) {
        investmentListUseCase.execute(GetClientInvestmentListUseCase.Params()).map { investments ->
          val investment = investments.firstOrNull { it.accountId == accountInfo.accountId }
          accountInfo to investment
        }
      } else {
        Single.just(accountInfo to null)
      }
    }.map { ResultWrapper.success(it) }.ioToMain().doOnError { }.onErrorReturn {
      ResultWrapper.error("\u041e\u0448\u0438\u0431\u043a\u0430 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u044f \u0438\u043d\u0444\u043e\u0440\u043c\u0430\u0446\u0438\u0438 \u043e \u0441\u0447\u0435\u0442\u0435", it)
    }
  }

  private fun bindWithdrawalOption(checkbox: CheckBox) {
    val currentAccountNum = model.accountNumberField()
    val accountNumber = currentAccountNum.valueChangesObservable()
      .map { it.newValue }
      .startWith(Observable.just(currentAccountNum.getValue()))
      .filter { it.isNotEmpty() }

    // This is read once at bind time, so every later account switch compares against this
    // snapshot, not the current option.
    val currentWithdrawalOption = model.field(WITHDRAWAL_OPTION).getValue()

    // switchMapSingle drops a pending lookup when the account number changes, so a slow reply for
    // an old account never overwrites the new one. Errors arrive as non-success wrappers; they clear
    // the previous account and are then filtered out, keeping the stream alive.
    accountNumber.switchMapSingle { getAccountInfo(it) }
      .doOnNext {
        if (it !is UiSuccess) {
          selectedAccount = null
          selectedInvestment = null
          checkbox.isChecked = false
          checkbox.setVisible(false)
        }
      }
      .filter { it is UiSuccess }
      .map { (it as UiSuccess).data }.subscribe({
        val account = it.first
        val investment = it.second

        checkbox.setVisible(account.accountType == AccountType.INVESTMENT)
        // Unselect when user changes account
        checkbox.isChecked = false

        selectedAccount = account
        selectedInvestment = investment

        if(investment != null) {
          // Example: with partial withdrawal not allowed but full allowed, the box is checked and
          // disabled. With both allowed it is enabled and checked only if the saved option was
          // "0".
          checkbox.isChecked = (currentWithdrawalOption == "0" || !investment.partialWithdrawalAllowed)
          checkbox.isEnabled = (investment.partialWithdrawalAllowed && investment.fullWithdrawalAllowed)
        }
      }, {})
      .addSubscription()
  }

  private fun bindCheckedState(checkbox: CheckBox) {
      // Only programmatic model changes reach the checkbox: "0" checks it, and any other value
      // unchecks it.
      val initial = Observable.just(model.withdrawalOptionField().getValue())
      model.withdrawalOptionField().valueChangesObservable()
        .filter { it.changedFromView.not() }
        .map { it.newValue }
        .startWith(initial)
        .map { it == "0" }
        .subscribe { checkbox.isChecked = it }
        .addSubscription()
  }

  companion object {
    private const val WITHDRAWAL_OPTION = "WITHDRAWAL_OPTION"
  }
}
