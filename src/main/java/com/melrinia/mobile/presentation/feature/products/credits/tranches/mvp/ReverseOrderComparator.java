/*
 * Sorts card products by payment date, latest first, so dates 1 and 3 come out as 3, 1. Swapping
 * the arguments to compareValues puts null dates last.
 */
package com.melrinia.mobile.presentation.feature.products.credits.tranches.mvp;

import app.product.CardProduct;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders card products by payment date in descending order.
public final class ReverseOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((CardProduct) b).getPaymentDate(), ((CardProduct) a).getPaymentDate());
    }
}
