/*
 * Concatenates the actual task list and the future task list into a new list, actual tasks first.
 * queryRecords uses it to combine the two requests for the ACTUAL category.
 */
package app.documents3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import api.response.TaxTaskResponse;

final class TaxPaymentTaskMerger extends Lambda implements Function2 {

    public static final TaxPaymentTaskMerger INSTANCE = new TaxPaymentTaskMerger();

    TaxPaymentTaskMerger() {
        super(2);
    }

    public final List<TaxTaskResponse> invoke(List<TaxTaskResponse> actualTasks, List<TaxTaskResponse> futureTasks) {
        Intrinsics.checkNotNullParameter(actualTasks, "actualTasks");
        Intrinsics.checkNotNullParameter(futureTasks, "futureTasks");
        // A fresh ArrayList leaves both inputs unchanged and keeps duplicates across them; for
        // example, lists of 3 and 2 tasks give 5 items.
        List<TaxTaskResponse> list = new ArrayList();
        list.addAll(actualTasks);
        list.addAll(futureTasks);
        return list;
    }

    @Override
    public Object invoke(Object first, Object second) {
        return invoke((List) first, (List) second);
    }
}
