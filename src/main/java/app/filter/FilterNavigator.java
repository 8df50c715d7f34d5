package app.filter;

import category.CategoryFilter;

import com.melrinia.mobile.presentation.feature.filter.category.card_transactions.TransactionFilterFragment;

/**
 * Handed out by di.AppComponent.filterNavigatorBuilder(): the card transactions filter takes its presenter through it,
 * built with the category that the screen opens on.
 */
public interface FilterNavigator {

    void inject(TransactionFilterFragment fragment);

    interface FilterBuilder {
        FilterBuilder filter(CategoryFilter filter);

        FilterNavigator build();
    }
}
