/*
 * Function reference that turns a ContractorModel into its list of AccountEditModel entries,
 * calling map on the ContractorAccountMapper given as receiver. loadAccounts then looks in this
 * list for the entry with the edited account id.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp;

import contractor.account.AccountEditModel;

import contractor.account.ContractorAccountMapper;

import app.account.ContractorModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

final class ContractorModelMapper extends FunctionReferenceImpl implements Function1<ContractorModel, List<? extends AccountEditModel>> {
    ContractorModelMapper(Object o) {
        super(1, o, ContractorAccountMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/ContractorModel;)Ljava/util/List;", 0);
    }

    @Override
    public final List<AccountEditModel> invoke(ContractorModel p0) {
        return ((ContractorAccountMapper) receiver).map(p0);
    }
}
