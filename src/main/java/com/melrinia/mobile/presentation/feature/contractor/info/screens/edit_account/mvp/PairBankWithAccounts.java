/*
 * Holds the bank model loaded by getActivity and pairs it with the EKS account list that
 * listEvents emits. fetchBankInfo receives that Pair and unpacks component1 and component2 into a
 * BankInfo. One instance is made for each loaded bank.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_account.mvp;

import account.EksAccount;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.thesaurus.ThesaurusRussianSwiftModel;

final class PairBankWithAccounts extends Lambda<Pair<ThesaurusRussianSwiftModel, List<EksAccount>>>
        implements Function1<List<EksAccount>, Pair<ThesaurusRussianSwiftModel, List<EksAccount>>> {
    final ThesaurusRussianSwiftModel thesaurusModel;

    PairBankWithAccounts(ThesaurusRussianSwiftModel thesaurusRussianSwiftModel) {
        super(1);
        this.thesaurusModel = thesaurusRussianSwiftModel;
    }

    @Override
    public final Pair<ThesaurusRussianSwiftModel, List<EksAccount>> invoke(List<EksAccount> accounts) {
        return TuplesKt.to(thesaurusModel, accounts);
    }

}
