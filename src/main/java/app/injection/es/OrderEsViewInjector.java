package app.injection.es;

import app.accounts.StatementAccount;

import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;
import com.melrinia.mobile.presentation.feature.es.view.order.mvp.OrderEsViewPresenter;

/**
 * Assigns OrderEsViewActivity fields from another package, so presenter and rxPermissions must
 * remain public fields.
 */
public final class OrderEsViewInjector {
    public static void injectOrderEsPresenter(OrderEsViewActivity orderEsViewActivity, OrderEsViewPresenter orderEsViewPresenter) {
        orderEsViewActivity.presenter = orderEsViewPresenter;
    }

    public static void injectOrderEsDependency(OrderEsViewActivity orderEsViewActivity, StatementAccount rxPermissions) {
        orderEsViewActivity.rxPermissions = rxPermissions;
    }
}
