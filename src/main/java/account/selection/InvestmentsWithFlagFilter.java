package account.selection;

import dl0.l_2;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import app.account.Investment;

/**
 * Keeps only investments whose canReceive() is true, in input order and as a new list. This is the
 * recipient counterpart of ActiveInvestmentFilter.
 */
final class InvestmentsWithFlagFilter extends Lambda implements l_2 {
    public static final InvestmentsWithFlagFilter INSTANCE = new InvestmentsWithFlagFilter();

    InvestmentsWithFlagFilter() {
        super(1);
    }

    public final List<Investment> i(List<Investment> investments) {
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
    public Object i(Object o) {
        return i((List) o);
    }
}
