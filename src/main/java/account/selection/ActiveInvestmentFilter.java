/*
 * Keeps the investments that allow a withdrawal or an outgoing transfer; PrepareAccountsFunction
 * applies it to the investment list before a Payer's accounts are built.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import app.account.Investment;

final class ActiveInvestmentFilter extends Lambda implements Function1 {
    public static final ActiveInvestmentFilter INSTANCE = new ActiveInvestmentFilter();

    ActiveInvestmentFilter() {
        super(1);
    }

    public final List<Investment> invoke(List<Investment> investments) {
        Iterable<Investment> iterable = investments;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            Investment investment = (Investment) obj;
            // Either flag is enough. An investment with canWithdraw false but canTransferOut true
            // is kept; only one with both false is dropped.
            if (investment.canWithdraw() || investment.canTransferOut()) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
