/*
 * Adapter delegate for ProductGroupedHeaderItemModel rows. Each bind sets the group title and
 * shows the show/hide caption only when there are hidden products. It wires the header click to
 * GroupRefreshClick and fills two nested RecyclerViews, one from getShowProducts and one from
 * getHideProducts. Each nested list gets a fresh CompositeListAdapter with its own
 * ProductItemDelegate, whose product and card clicks forward to this delegate's handlers. Those
 * handlers are read when a click happens, so setOnProductClick and setOnCardsClick also apply to
 * rows already bound. Until they are set, no-op singletons absorb clicks.
 */
package app.products.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.obdedex.model.CorporateCardItemModel;
import app.ui.adapter.BaseAdapter;
import app.list.delegates.CompositeListAdapter;
import app.model.identified.IdentifiedContent;
import app.payment.util.ViewExtensions;
import app.product.ProductGroupedHeaderItemModel;
import app.product.ProductSummary;

import com.melrinia.mobile.databinding.ItemGroupedProductBinding;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GroupedProductDelegate extends BaseAdapter<ProductGroupedHeaderItemModel, ItemGroupedProductBinding> {
    public GroupedProductDelegate() {
        super(GroupInflater.INSTANCE);
    }
    /**
     * Both handler fields start as no-op singletons and the setters refuse null, so the getters
     * never return null.
     */
    private Function1<? super ProductSummary, Unit> onProductClick = GroupProductNoopClick.INSTANCE;
    private Function2<? super List<CorporateCardItemModel>, ? super String, Unit> onCardsClick = GroupCardsNoopClick.INSTANCE;

    public final Function1<ProductSummary, Unit> getOnProductClick() {
        // Unchecked cast from the wildcard field type. Callers only pass a ProductSummary in,
        // which any handler typed on a supertype accepts.
        return (Function1<ProductSummary, Unit>) this.onProductClick;
    }

    public final Function2<List<CorporateCardItemModel>, String, Unit> getOnCardsClick() {
        // Same unchecked narrowing as getOnProductClick: a list and a string are passed in, which
        // a handler typed on supertypes accepts.
        return (Function2<List<CorporateCardItemModel>, String, Unit>) (Function2) this.onCardsClick;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int i) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Tests the element at index i of items, not the item argument.
        return items.get(i) instanceof ProductGroupedHeaderItemModel;
    }

    @Override
    protected void bind(View view, ProductGroupedHeaderItemModel item, ItemGroupedProductBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.tvGroupTitle.setText(item.getTitleId());
        TextView textView = binding.tvProductAll;
        Intrinsics.checkNotNullExpressionValue(textView, "tvProductAll");
        // tvProductAll is shown only when getHideProducts is non-empty. Its text is not set here;
        // only GroupRefreshClick rewrites it, on each toggle.
        ViewExtensions.setVisible(textView, !((Collection) item.getHideProducts()).isEmpty());
        LinearLayout linearLayout = binding.llContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "llContainer");
        // Each bind makes a new GroupRefreshClick that captures this row's binding and view.
        ViewExtensions.setOnIconClick(linearLayout, new GroupRefreshClick(binding, view));
        RecyclerView recyclerView = binding.rvShownProducts;
        // A new adapter is built and attached on every bind, which replaces whatever the nested
        // list showed for an earlier item.
        CompositeListAdapter.Builder builder = new CompositeListAdapter.Builder();
        ProductItemDelegate delegate2 = new ProductItemDelegate();
        final class ShownProductClick extends Lambda implements Function1 {
            ShownProductClick() {
                super(1);
            }

            public final void onProductClick(ProductSummary productSummary) {
                Intrinsics.checkNotNullParameter(productSummary, "it");
                // Forwards to whichever outer product handler is current at the moment of the
                // click.
                getOnProductClick().invoke(productSummary);
            }

            @Override
            public Object invoke(Object value) {
                onProductClick((ProductSummary) value);
                return Unit.INSTANCE;
            }
        }
        delegate2.setOnProductClick(new ShownProductClick());
        final class ShownCardsClick extends Lambda implements Function2 {
            ShownCardsClick() {
                super(2);
            }

            public final void onCardsClick(List<CorporateCardItemModel> list, String str) {
                Intrinsics.checkNotNullParameter(list, "cards");
                Intrinsics.checkNotNullParameter(str, "accountId");
                // Passes the card list and the account id unchanged to the outer onCardsClick.
                getOnCardsClick().invoke(list, str);
            }

            @Override
            public Object invoke(Object first, Object second) {
                onCardsClick((List) first, (String) second);
                return Unit.INSTANCE;
            }
        }
        delegate2.setOnCardsClick(new ShownCardsClick());
        Unit unit = Unit.INSTANCE;
        CompositeListAdapter build = builder.addDelegate(delegate2).build();
        // The items are set before the adapter is attached to rvShownProducts.
        build.setItems(item.getShowProducts());
        recyclerView.setAdapter(build);
        // The hidden list repeats the same wiring, with its own delegate and adapter, and is
        // filled from getHideProducts.
        RecyclerView recyclerView2 = binding.rvHiddenProducts;
        CompositeListAdapter.Builder builder2 = new CompositeListAdapter.Builder();
        ProductItemDelegate delegate3 = new ProductItemDelegate();
        final class HiddenProductClick extends Lambda implements Function1 {
            HiddenProductClick() {
                super(1);
            }

            public final void onProductClick(ProductSummary productSummary) {
                Intrinsics.checkNotNullParameter(productSummary, "it");
                // The hidden rows also route to the same outer product handler, so both lists
                // report clicks identically.
                getOnProductClick().invoke(productSummary);
            }

            @Override
            public Object invoke(Object value) {
                onProductClick((ProductSummary) value);
                return Unit.INSTANCE;
            }
        }
        delegate3.setOnProductClick(new HiddenProductClick());
        final class HiddenCardsClick extends Lambda implements Function2 {
            HiddenCardsClick() {
                super(2);
            }

            public final void onCardsClick(List<CorporateCardItemModel> list, String str) {
                Intrinsics.checkNotNullParameter(list, "cards");
                Intrinsics.checkNotNullParameter(str, "accountId");
                getOnCardsClick().invoke(list, str);
            }

            @Override
            public Object invoke(Object first, Object second) {
                onCardsClick((List) first, (String) second);
                return Unit.INSTANCE;
            }
        }
        delegate3.setOnCardsClick(new HiddenCardsClick());
        CompositeListAdapter build2 = builder2.addDelegate(delegate3).build();
        build2.setItems(item.getHideProducts());
        recyclerView2.setAdapter(build2);
    }

    public final void setOnCardsClick(Function2<? super List<CorporateCardItemModel>, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        // Rejects null. Existing rows pick up the new handler because the forwarders read it at
        // click time.
        this.onCardsClick = function2;
    }

    public final void setOnProductClick(Function1<? super ProductSummary, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        // Rejects null. The new handler reaches nested rows already bound on their next click.
        this.onProductClick = function1;
    }
}
