/*
 * Holds one INN and maps a counterparty list to a pair of that INN and whether the list has
 * entries. An empty list gives false; one or more entries give true.
 */
package app.payment2;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import account.Counterparty;

final class NonEmptyListResult extends Lambda implements Function1 {
    final String inn;

    NonEmptyListResult(String $inn) {
        super(1);
        this.inn = $inn;
    }

    public final Pair<String, Boolean> invoke(List<Counterparty> list) {
        return TuplesKt.to(this.inn, Boolean.valueOf(!list.isEmpty()));
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
