/*
 * Maps one bank search hit to an Observable of that bank fetched again by its BIC. The fetch goes
 * through the presenter's fetchBankInfo with fillForm false, so the form and lastQuery stay as
 * they are. searchBankInfo flatMaps every hit through this class.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp;

import app.documents.BankInfo;

import io.reactivex.ObservableSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class BankInfoSearch extends Lambda<ObservableSource<BankInfo>> implements Function1<BankInfo, ObservableSource<BankInfo>> {
    final ContractorAccountPresenter presenter;

    BankInfoSearch(ContractorAccountPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final ObservableSource<BankInfo> invoke(BankInfo bankInfo) {
        return ContractorAccountPresenter.access$fetchBankInfo(this.presenter, bankInfo.getBic(), false).toObservable();
    }
}
