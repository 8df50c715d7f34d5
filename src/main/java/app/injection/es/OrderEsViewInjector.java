/*
 * Injection helpers that assign the public presenter and rxPermissions fields of an
 * OrderEsViewActivity. Each method sets only one field, so both calls are needed for the activity
 * to hold both dependencies.
 */
package app.injection.es;

import com.tbruyelle.rxpermissions3.RxPermissions;

import com.melrinia.mobile.presentation.feature.es.view.order.OrderEsViewActivity;
import com.melrinia.mobile.presentation.feature.es.view.order.mvp.OrderEsViewPresenter;

public final class OrderEsViewInjector {
    public static void injectOrderEsPresenter(OrderEsViewActivity orderEsViewActivity, OrderEsViewPresenter orderEsViewPresenter) {
        orderEsViewActivity.presenter = orderEsViewPresenter;
    }

    public static void injectOrderEsDependency(OrderEsViewActivity orderEsViewActivity, RxPermissions rxPermissions) {
        orderEsViewActivity.rxPermissions = rxPermissions;
    }
}
