/*
 * Keeps the investments whose canReceive() is true, in input order. PrepareAccountsFunction
 * applies it before a Recipient's accounts are built, while the payer side uses
 * ActiveInvestmentFilter.
 */
package account.selection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import app.account.Investment;

final class InvestmentsWithFlagFilter extends Lambda implements Function1 {
    public static final InvestmentsWithFlagFilter INSTANCE = new InvestmentsWithFlagFilter();

    InvestmentsWithFlagFilter() {
        super(1);
    }

    public final List<Investment> invoke(List<Investment> investments) {
        Iterable<Investment> iterable = investments;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (((Investment) obj).canReceive()) {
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
