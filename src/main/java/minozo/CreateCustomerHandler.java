/*
 * Zero-argument function object bound to a MerchantCustomersPresenter. Invoking it calls
 * onCreateCustomerClick on that presenter and returns Unit, so it can serve as the add-button
 * click callback.
 */
package minozo;

import com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.customers.list.mvp.MerchantCustomersPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class CreateCustomerHandler extends FunctionReferenceImpl implements Function0 {
    /**
     * obj must be a MerchantCustomersPresenter, because handle casts the stored receiver to that
     * type.
     */
    CreateCustomerHandler(Object obj) {
        super(0, obj, MerchantCustomersPresenter.class, "onCreateCustomerClick", "onCreateCustomerClick()V", 0);
    }

    @Override
    public Object invoke() {
        handle();
        return Unit.INSTANCE;
    }

    public final void handle() {
        ((MerchantCustomersPresenter) receiver).onCreateCustomerClick();
    }
}
