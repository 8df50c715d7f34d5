/*
 * Pairs a bank record fixed at construction with the account list that arrives later, so
 * loadBankInfo can carry both through its chain into the BankInfo it builds. Each loaded bank gets
 * a new instance.
 */
package com.melrinia.mobile.presentation.feature.tax.requisites.mvp;

import account.EksAccount;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.thesaurus.ThesaurusRussianSwiftModel;

final class BankListMapper extends Lambda<Pair<ThesaurusRussianSwiftModel, List<EksAccount>>>
      implements Function1<List<EksAccount>, Pair<ThesaurusRussianSwiftModel, List<EksAccount>>> {
   final ThesaurusRussianSwiftModel bank;

   BankListMapper(ThesaurusRussianSwiftModel bank) {
      super(1);
      this.bank = bank;
   }

   @Override
   public final Pair<ThesaurusRussianSwiftModel, List<EksAccount>> invoke(List<EksAccount> it) {
      return TuplesKt.to(this.bank, it);
   }
}
