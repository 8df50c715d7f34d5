/*
 * Combines grouped credit documents with credit statement accounts into lists of ProductItem. It
 * pairs the two inputs and maps them through a ProductMapper with all four flags false. The shared
 * INSTANCE holds no state, and loadCredits uses it in zipWith.
 */
package com.melrinia.mobile.presentation.feature.products.archive.mvp;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;
import app.account.PaymentItemModel;
import app.account.ProductData;
import app.account.mapping.ProductMapper;
import app.product.ProductItem;

import java.util.List;

final class CreditGroupMapper extends Lambda implements Function2 {
    public static final CreditGroupMapper INSTANCE = new CreditGroupMapper();

    CreditGroupMapper() {
        super(2);
    }

    /**
     * A new ProductMapper is created on each call; the output is a list of lists, which
     * ProductsZipper later merges group by group.
     */
    public final List<List<ProductItem>> invoke(List<? extends Pair<ProductData, ? extends List<PaymentItemModel>>> creditGroups, List<ClientInfo.Account.StatementAccount> statementAccounts) {
        return new ProductMapper(false, false, false, false).mapProducts(TuplesKt.to(creditGroups, statementAccounts));
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return invoke((List) p0, (List) p1);
    }
}
