/*
 * Binds the NamedItem entries of a mixed IdentifiedContent list into rows that show an underlined,
 * clickable name. BaseAdapter is given the FounderInflater singleton to create each row binding.
 * It asks isForViewType which positions this adapter handles and calls bind for each of those
 * rows. Clicks go to the replaceable onItemClickListener, which starts as a listener that does
 * nothing.
 */
package app.founders.ui;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ui.adapter.BaseAdapter;
import app.model.identified.IdentifiedContent;
import app.model.named.NamedItem;
import app.payment.util.ViewExtensions;
import app.ui.binding.ItemFoundersBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Unit;

public final class FounderAdapter extends BaseAdapter<NamedItem, ItemFoundersBinding> {

    /**
     * The click handler reads this when the click happens, not when the row is bound, so replacing
     * it through setOnItemClickListener also affects rows already on screen.
     */
    private Function1<? super NamedItem, Unit> onItemClickListener;

    public FounderAdapter() {
        super(FounderInflater.INSTANCE);
        onItemClickListener = DefaultFounderClickListener.INSTANCE;
    }

    public final Function1<NamedItem, Unit> getOnItemClickListener() {
        // Unchecked cast from the wildcard type stored in the field; the setter accepts any
        // listener taking NamedItem or a supertype of it.
        return (Function1<NamedItem, Unit>) onItemClickListener;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides from the element at position in items, and the item argument is only
        // null-checked, so callers must pass a position that is in range for items.
        return items.get(position) instanceof NamedItem;
    }

    @Override
    protected void bind(View view, NamedItem item, ItemFoundersBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");

        // ORing the flag keeps the other paint flags and is idempotent, so a recycled row that is
        // bound again stays underlined and no flags build up.
        binding.tvFounderName.setPaintFlags(binding.tvFounderName.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.tvFounderName.setText(item.getName());

        TextView tvFounderName = binding.tvFounderName;
        Intrinsics.checkNotNullExpressionValue(tvFounderName, "tvFounderName");
        ViewExtensions.setClickListener(tvFounderName, new Function0() {
            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }

            public final void onClick() {
                // Passes the item this row was bound with.
                FounderAdapter.this.getOnItemClickListener().invoke(item);
            }
        });
    }

    public final void setOnItemClickListener(Function1<? super NamedItem, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        this.onItemClickListener = listener;
    }

    /**
     * Default listener: it only checks its argument for null, so clicks are ignored until a real
     * listener is set.
     */
    private static final class DefaultFounderClickListener extends Lambda<Unit> implements Function1<NamedItem, Unit> {
        public static final DefaultFounderClickListener INSTANCE = new DefaultFounderClickListener();

        public DefaultFounderClickListener() {
            super(1);
        }

        public final void onSelect(NamedItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        @Override
        public Unit invoke(NamedItem namedItem) {
            onSelect(namedItem);
            return Unit.INSTANCE;
        }
    }

    private static final class FounderInflater extends FunctionReferenceImpl implements Function3<LayoutInflater, ViewGroup, Boolean, ItemFoundersBinding> {
        public static final FounderInflater INSTANCE = new FounderInflater();

        public FounderInflater() {
            super(3, ItemFoundersBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melrinia/mobile/databinding/ItemFoundersBinding;", 0);
        }

        @Override
        public ItemFoundersBinding invoke(LayoutInflater layoutInflater, ViewGroup viewGroup, Boolean attachToParent) {
            // Unboxes attachToParent, so a null Boolean here would throw NullPointerException
            // before inflation.
            return inflateBinding(layoutInflater, viewGroup, attachToParent.booleanValue());
        }

        public final ItemFoundersBinding inflateBinding(LayoutInflater p0, ViewGroup viewGroup, boolean attachToParent) {
            Intrinsics.checkNotNullParameter(p0, "p0");
            return ItemFoundersBinding.inflate(p0, viewGroup, attachToParent);
        }
    }
}
