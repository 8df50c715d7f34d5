package eventfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.mvp.ContractorEventCategoryFilterPresenter;
import com.melrinia.mobile.presentation.feature.filter.category.product_events.mvp.EventCategoryFilterPresenter;

import java.util.ArrayList;
import java.util.List;

import app.account.types.DocumentFilter;
import app.callback.SelectionListener;
import app.documents3.ErrorMessageMapper;
import app.documents3.PaymentErrorCodeResolver;
import app.filter2.EventFilterType;
import org.junit.Test;

/**
 * The category filters of the product and counterparty event lists: applying the chosen category,
 * cancelling (which asks to confirm a reset), and the reset to every category.
 */
public class CategoryFiltersTest {

    @Test
    public void productEventsFilterAppliesConfirmsResetAndResets() {
        ProductEventsScreen screen = new ProductEventsScreen();
        EventCategoryFilterPresenter presenter =
                new EventCategoryFilterPresenter(new EventFilterType(DocumentFilter.INCOMING), new PaymentErrorCodeResolver());
        presenter.attachView(screen);
        assertEquals(DocumentFilter.INCOMING, screen.shown.get(0).getCategory());

        screen.checked = DocumentFilter.ON_SIGN;
        presenter.selectCurrentCategory();
        assertEquals(DocumentFilter.ON_SIGN, screen.result.getCategory());

        presenter.cancel();
        assertTrue(screen.clearAsked);

        presenter.onClearConfirmClick();
        assertEquals(DocumentFilter.ALL, screen.shown.get(1).getCategory());
        assertEquals(DocumentFilter.ALL, screen.result.getCategory());
    }

    @Test
    public void contractorEventsFilterKeepsTheInvestmentFlagAndResetsToAll() {
        ContractorEventsScreen screen = new ContractorEventsScreen();
        ContractorEventCategoryFilterPresenter presenter = new ContractorEventCategoryFilterPresenter(
                new DateSelection(ContractorEventCategory.INCOME, true), new ErrorMessageMapper());
        presenter.attachView(screen);
        assertEquals(ContractorEventCategory.INCOME, screen.shown.getCategory());

        screen.checked = ContractorEventCategory.EXPENSE;
        presenter.onApplyClick();
        assertEquals(new DateSelection(ContractorEventCategory.EXPENSE, true), screen.confirmed);
        assertNull(screen.error);

        presenter.onClearConfirmClick();
        assertEquals(FilterDefaults.Companion.getDefault().getContractorEventFilter(), screen.shown);
    }

    private abstract static class Screen implements LifecycleOwner {
        final LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(this);

        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }

    private static final class ProductEventsScreen extends Screen implements EventCategoryFilterView {
        final List<EventFilterType> shown = new ArrayList<>();
        DocumentFilter checked;
        EventFilterType result;
        boolean clearAsked;

        @Override
        public void showFilter(EventFilterType filter) {
            shown.add(filter);
            checked = filter.getCategory();
        }

        @Override
        public EventFilterType applySelection(EventFilterType filter) {
            return filter.copy(checked);
        }

        @Override
        public void finishWithResult(boolean apply, EventFilterType filter) {
            result = apply ? filter : null;
        }

        @Override
        public void showClearDialog() {
            clearAsked = true;
        }
    }

    private static final class ContractorEventsScreen extends Screen implements SelectionListener {
        DateSelection shown;
        DateSelection confirmed;
        ContractorEventCategory checked;
        Integer error;

        @Override
        public DateSelection applyRange(DateSelection filter) {
            return DateSelection.copy$default(filter, checked, false, 2, null);
        }

        @Override
        public void onRangeSet(DateSelection filter) {
            shown = filter;
            checked = filter.getCategory();
        }

        @Override
        public void dismiss() {
        }

        @Override
        public void onConfirm(boolean apply, DateSelection filter) {
            confirmed = filter;
        }

        @Override
        public void showErrorResource(int errorId) {
            error = errorId;
        }
    }
}
