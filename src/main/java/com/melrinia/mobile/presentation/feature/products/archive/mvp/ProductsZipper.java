/*
 * The zip function for loadProducts. Its arguments are statement accounts, investment items,
 * credit groups and attached cards, in that order. Loan products taken from the credit groups are
 * mapped together with the statements into account items by AccountListMapper, which also receives
 * the cards and the read flag. The result is one ProductGroups built by merging, in order, the
 * accounts, the investments and each credit group, skipping any input that is empty.
 */
package com.melrinia.mobile.presentation.feature.products.archive.mvp;

import app.access.ReadAccess;
import app.account.mapping.AccountListMapper;
import app.product.LoanProduct;
import app.product.ProductGroups;
import app.product.SavingsProduct;

import io.reactivex.functions.Function4;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ProductsZipper<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {

    public ProductsZipper(ReadAccess access) {
        readAccess = access;
    }

    @Override
    public final R apply(T1 t1, T2 t2, T3 t3, T4 t4) {
        // The casts are unchecked, so the positions must match the order of the sources in
        // Single.zip.
        List cardIds = (List) t4;
        List creditList = (List) t3;
        List investments = (List) t2;
        List statements = (List) t1;
        boolean canRead = readAccess.canRead();
        // Arguments after the last flag are Kotlin default-argument mask and marker
        AccountListMapper mapper = new AccountListMapper(false, canRead, false, null, cardIds, false, 8, null);
        Iterable credits = (Iterable) creditList;
        Iterable flattened = CollectionsKt.flatten(credits);
        Collection loanProducts = new ArrayList<>();
        // Only LoanProduct entries from the flattened groups are kept. For example, groups
        // [[loanA, otherX], [loanB]] give [loanA, loanB] for toAccountItems.
        for (Object item : flattened) {
            if (item instanceof LoanProduct) {
                loanProducts.add(item);
            }
        }
        List<SavingsProduct> accounts = mapper.toAccountItems((kotlin.Pair) TuplesKt.to(statements, loanProducts));
        ProductGroups productGroups = new ProductGroups();
        // toAccountItems runs even when there are no statements, but its result is merged only
        // when statements is non-empty.
        if (!statements.isEmpty()) {
            productGroups.merge(new ProductGroups(accounts));
        }
        if (!investments.isEmpty()) {
            productGroups.merge(new ProductGroups(investments));
        }
        if (!creditList.isEmpty()) {
            // Each credit group is merged as a separate ProductGroups, in list order.
            for (List loans : (Iterable<List>) credits) {
                productGroups.merge(new ProductGroups(loans));
            }
        }
        return (R) productGroups;
    }

    final ReadAccess readAccess;
}
