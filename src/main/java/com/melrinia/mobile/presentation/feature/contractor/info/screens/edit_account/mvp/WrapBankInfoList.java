/*
 * Wraps the collected list of fetched banks in a success ResultWrapper. This gives
 * searchBankInfo's search path the same result type as its short-query shortcut and its
 * onErrorReturn error result.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp;

import app.documents.BankInfo;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.result.ResultWrapper;

final class WrapBankInfoList extends Lambda<ResultWrapper<List<BankInfo>>> implements Function1<List<BankInfo>, ResultWrapper<List<BankInfo>>> {
    public static final WrapBankInfoList INSTANCE = new WrapBankInfoList();

    WrapBankInfoList() {
        super(1);
    }

    @Override
    public final ResultWrapper<List<BankInfo>> invoke(List<BankInfo> it) {
        return ResultWrapper.Companion.success(it);
    }
}
