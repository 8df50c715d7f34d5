/*
 * Adapts ProductsPresenter.onArchiveItemClick into a Kotlin no-argument function object, so the
 * archive row delegate can hold it as its click callback. invoke forwards to the bound presenter
 * and returns Unit.
 */
package products;

import com.melrinia.mobile.presentation.feature.products.list.mvp.ProductsPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

final
class ArchiveClickDelegate extends FunctionReferenceImpl implements Function0 {
    ArchiveClickDelegate(Object receiver) {
        super(0, receiver, ProductsPresenter.class, "onArchiveItemClick", "onArchiveItemClick()V", 0);
    }

    @Override
    public Object invoke() {
        onArchiveItemClick();
        return Unit.INSTANCE;
    }

    public final void onArchiveItemClick() {
        ((ProductsPresenter)this.receiver).onArchiveItemClick();
    }
}
