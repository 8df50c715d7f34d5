package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp;

import java.util.List;

import app.bank.view.BankView;
import contractor.account.AccountEditState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The account edit screen as ContractorAccountPresenter drives it. */
public interface ContractorAccountView extends BankView {
    void showState(AccountEditState state);

    void close();

    /** The treasury accounts of the chosen bank, for the account choice. */
    void showBankNames(List<String> accounts);

    void setAccountSelectListener(Function1<Integer, Unit> listener);

    void setSelectedIndex(int index);

    /** The banks found by name, for the bank name popup. */
    void showAccountNames(List<String> names);

    void showAccountPicker();

    void refresh();
}
