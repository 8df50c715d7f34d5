package com.melrinia.mobile.presentation.feature.corporate_cards.transactions.mvp;

import app.account.ObdeDexModel;
import java.util.Comparator;
import tk0.a_2;
import app.util.StringUtils;

// Orders cards inside one group by their sort name and sort alias.
public final class CardOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        // The sort name comes before the sort alias, the reverse of CardKeyComparator. Both
        // arguments must be ObdeDexModel.
        return a_2.d(StringUtils.firstNonBlank(((ObdeDexModel) a).getSortName(), ((ObdeDexModel) a).getSortAlias()), StringUtils.firstNonBlank(((ObdeDexModel) b).getSortName(), ((ObdeDexModel) b).getSortAlias()));
    }
}
