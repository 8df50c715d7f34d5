package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import category.CategoryFilter;
import com.melrinia.mobile.presentation.feature.filter.category.card_transactions.TransactionFilterActivity;

import com.melrinia.mobile.presentation.feature.filter.category.clients.ClientsFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.contractors.ContractorsFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.employee.EmployeesFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.qr_codes.QrCodesFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.contractor_events.ContractorEventCategoryFilterActivity;
import com.melrinia.mobile.presentation.feature.filter.category.product_events.EventCategoryFilterActivity;

import app.contractors.filter.ContractorsFilterCategory;
import app.filter.ClientsFilterParam;
import app.filter.QrCodeFilter;
import employee.EmployeeCategory;
import app.filter2.EventFilterType;
import eventfilter.DateSelection;

/**
 * Opens the filter screen that edits a list's current category: product events, a counterparty's
 * events, clients, a corporate card's transactions, counterparties, employees or QR codes; null for a category no
 * filter screen edits.
 */
public final class CategoryFilterNavigator {
    public static final CategoryFilterNavigator INSTANCE = new CategoryFilterNavigator();

    private CategoryFilterNavigator() {
    }

    public Intent createIntent(Context context, Parcelable category) {
        if (category instanceof EventFilterType) {
            return EventCategoryFilterActivity.LAUNCHER.createIntent(context, (EventFilterType) category);
        }
        if (category instanceof DateSelection) {
            return ContractorEventCategoryFilterActivity.Companion.createIntent(context, (DateSelection) category);
        }
        if (category instanceof ClientsFilterParam) {
            return ClientsFilterActivity.launcher.createIntent(context, (ClientsFilterParam) category);
        }
        if (category instanceof CategoryFilter) {
            return TransactionFilterActivity.launcher.createIntent(context, (CategoryFilter) category);
        }
        if (category instanceof ContractorsFilterCategory) {
            return ContractorsFilterActivity.Companion.newIntent(context, (ContractorsFilterCategory) category);
        }
        if (category instanceof EmployeeCategory) {
            return EmployeesFilterActivity.Companion.newIntent(context, (EmployeeCategory) category);
        }
        if (category instanceof QrCodeFilter) {
            return QrCodesFilterActivity.Companion.createIntent(context, (QrCodeFilter) category);
        }
        return null;
    }
}
