/*
 * Orders PaymentItemModel entries earliest date first; compareValues puts entries with a null date
 * before dated ones.
 */
package app.product;

import java.util.Comparator;

import app.account.PaymentItemModel;

import kotlin.comparisons.ComparisonsKt;

public final class ProductDateComparator<T> implements Comparator {

    @Override
    public final int compare(Object o, Object o1) {
        return ComparisonsKt.compareValues(((PaymentItemModel) o).getDate(), ((PaymentItemModel) o1).getDate());
    }
}
