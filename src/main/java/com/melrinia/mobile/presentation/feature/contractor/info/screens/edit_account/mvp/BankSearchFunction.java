/*
 * Function reference that passes each debounced, distinct query string from observeBicInput to the
 * presenter's private searchBankInfo through access$searchBankInfo. The receiver given to the
 * constructor must be a ContractorAccountPresenter, because invoke casts it.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp;

import app.documents.BankInfo;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import app.result.ResultWrapper;

final class BankSearchFunction extends FunctionReferenceImpl implements Function1<String, Single<ResultWrapper<List<BankInfo>>>> {
    BankSearchFunction(Object o) {
        super(1, o, ContractorAccountPresenter.class, "searchBankInfo", "searchBankInfo(Ljava/lang/String;)Lio/reactivex/Single;", 0);
    }

    @Override
    public final Single<ResultWrapper<List<BankInfo>>> invoke(String p0) {
        return ContractorAccountPresenter.access$searchBankInfo((ContractorAccountPresenter) this.receiver, p0);
    }

}
