/*
 * Orders AccountProduct items newest first by the date parsed from each note, by comparing the
 * second argument's time against the first's.
 */
package app.product;

import java.util.Comparator;
import java.util.Date;

import app.util.DateFormatter;

import kotlin.comparisons.ComparisonsKt;

public final class GroupDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object o, Object o1) {
        AccountProduct it = (AccountProduct) o1;
        DateFormatter formatter = DateFormatter.instance;
        Date date1 = DateFormatter.parseDateWithDefaults(formatter, it.getNote(), null, 2, null);
        Long l1 = date1 != null ? Long.valueOf(date1.getTime()) : null;


        AccountProduct it2 = (AccountProduct) o;
        Date date2 = DateFormatter.parseDateWithDefaults(formatter, it2.getNote(), null, 2, null);
        Long l2 = date2 != null ? Long.valueOf(date2.getTime()) : null;


        // compareValues ranks null below any value, so with the reversal items dated 2021, dated
        // 2019 and undated sort in that order.
        return ComparisonsKt.compareValues(l1, l2);
    }
}
