/*
 * One-argument function object bound to a MerchantCustomersPresenter. Invoking it with a
 * MerchantCustomerItemModel forwards that item to onCustomerClick and returns Unit. The fragment
 * uses it as the click callback for customer rows.
 */
package minozo;

import merchant.customer.model.MerchantCustomerItemModel;
import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.customers.list.mvp.MerchantCustomersPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class CustomerClickHandler extends FunctionReferenceImpl implements Function1 {
    CustomerClickHandler(Object obj) {
        super(1, obj, MerchantCustomersPresenter.class, "onCustomerClick", "onCustomerClick(Lcom/melrinia/mobile/presentation/feature/sbp/merchants/details/screens/customers/list/adapter/item/MerchantCustomerItemModel;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // An argument of any other type fails here with ClassCastException before the presenter is
        // reached.
        handle((MerchantCustomerItemModel) obj);
        return Unit.INSTANCE;
    }

    public final void handle(final MerchantCustomerItemModel p0) {
        // A null item is rejected here, so the presenter never receives it.
        Intrinsics.checkNotNullParameter(p0, "p0");
        MerchantCustomersPresenter merchantCustomersPresenter = (MerchantCustomersPresenter) receiver;
        merchantCustomersPresenter.onCustomerClick(p0);
    }
}
