package products;

import com.melrinia.mobile.presentation.feature.products.list.mvp.ProductsPresenter;

import app.obdedex.model.CorporateCardItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Bound reference to ProductsPresenter.onCorporateCardClick, used by ProductItemDelegate for card taps
 * on a single product row.
 */
final
class CorporateCardClickDelegate extends FunctionReferenceImpl
        implements Function2 {
    CorporateCardClickDelegate(Object receiver) {
        super(2, receiver, ProductsPresenter.class, "onCorporateCardClick", "onCorporateCardClick(Ljava/util/List;Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Unchecked casts: arguments of other types throw ClassCastException; nulls are rejected
        // by the checks below.
        onCorporateCardClick((List) p1, (String) p2);
        return Unit.INSTANCE;
    }

    public final void onCorporateCardClick(List<CorporateCardItemModel> p0, String p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
        ((ProductsPresenter)this.receiver).onCorporateCardClick(p0, p1);
    }
}
