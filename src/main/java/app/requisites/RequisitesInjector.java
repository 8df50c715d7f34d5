/*
 * Fills a requisites fragment's presenter and permission-helper fields by direct assignment after
 * the fragment exists, so both fields must stay accessible from this class; nothing here checks
 * for null.
 */
package app.requisites;

import com.tbruyelle.rxpermissions3.RxPermissions;
import com.melrinia.mobile.presentation.feature.products.requisites.RequisitesFragment;
import com.melrinia.mobile.presentation.feature.products.requisites.mvp.RequisitesPresenter;

public final class RequisitesInjector {
    
    public static void injectPresenter(RequisitesFragment instance, RequisitesPresenter presenter) {
        instance.presenter = presenter;
    }
    
    public static void injectHelper(RequisitesFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }
}
