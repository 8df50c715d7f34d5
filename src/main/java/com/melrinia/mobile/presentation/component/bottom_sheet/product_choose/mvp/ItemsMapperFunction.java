/*
 * Wraps an AccountSelectItemMapper as a one-argument Kotlin function so it can be passed into an
 * Rx map step. The untyped invoke casts its argument to a list and forwards it to mapToItems,
 * which hands the pairs of statement account and account info to the mapper's mapList to get
 * adapter items.
 */
package com.melrinia.mobile.presentation.component.bottom_sheet.product_choose.mvp;

import app.accounts.select.AccountSelectItemMapper;
import app.accounts.select.SelectAccountDelegateAdapterItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.account.AccountItemInfo;
import app.account.ClientInfo;

import kotlin.Pair;

import java.util.List;

final class ItemsMapperFunction extends FunctionReferenceImpl implements Function1 {
    ItemsMapperFunction(Object receiver) {
        super(1, receiver, AccountSelectItemMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        return mapToItems((List) obj);
    }

    public final List<SelectAccountDelegateAdapterItem> mapToItems(List<? extends Pair<ClientInfo.Account.StatementAccount, ? extends AccountItemInfo>> p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver is the mapper passed to the constructor, which is why the cast holds.
        return ((AccountSelectItemMapper) this.receiver).mapList(p0);
    }
}
