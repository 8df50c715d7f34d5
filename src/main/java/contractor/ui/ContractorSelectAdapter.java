/*
 * Shows contractor entries as swipeable rows in a list built on BaseAdapter, inflating each row
 * through BindingInflateFunction. bind fills amount, title, subtitle and description from a
 * ContractorItem. It shows the delete button according to the item's deletable flag and wires that
 * button and the front layout to two callbacks that receive the item id. Both callbacks start as
 * no-op defaults and are replaced through the setters. The click handlers read the callback
 * through its getter when the click happens, so a callback set after rows are bound still takes
 * effect.
 */
package contractor.ui;

import app.ui.adapter.BaseAdapter;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.identified.IdentifiedContent;
import com.melrinia.mobile.databinding.ItemSelectContractorForSbpPaymentBinding;
import app.ui.format.AmountFormatter;
import app.payment.qr.ContractorItem;
import app.payment.util.ViewExtensions;

import java.math.BigDecimal;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ContractorSelectAdapter extends BaseAdapter<ContractorItem, ItemSelectContractorForSbpPaymentBinding> {

    /**
     * Receives the id of the tapped row; it is never null because the setter rejects null.
     */
    private Function1<? super String, Unit> onItemClick;
    /**
     * Receives the id of the row whose delete button was pressed; it is replaced only through
     * setOnDelete.
     */
    private Function1<? super String, Unit> onDelete;

    public ContractorSelectAdapter() {
        super(BindingInflateFunction.INSTANCE);
        this.onItemClick = DefaultStringCallback.INSTANCE;
        this.onDelete = IgnoreStringCallback.INSTANCE;
    }

    /**
     * Text that toBigDecimalOrNull cannot parse, such as "abc" or an empty string, is shown as
     * zero rather than raising an error.
     */
    private final Spannable formatAmount(Context ctx, String amountStr) {
        BigDecimal it = StringsKt.toBigDecimalOrNull(amountStr);
        BigDecimal it2 = it == null ? BigDecimal.ZERO : it;
        // Formats the value as rubles; mask 56 sets bits 3, 4 and 5, so the two zeros and the null
        // are ignored and the formatter's defaults for those three parameters are used.
        return AmountFormatter.formatColored$default(AmountFormatter.INSTANCE, ctx, it2, "RUB", 0, 0, null, 56, null);
    }

    public final Function1<String, Unit> getOnItemClick() {
        return (Function1<String, Unit>) this.onItemClick;
    }

    public final Function1<String, Unit> getOnDelete() {
        return (Function1<String, Unit>) this.onDelete;
    }

    /**
     * Decides by the element at position in items, not by the item argument, which only has to be
     * non-null.
     */
    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        return items.get(position) instanceof ContractorItem;
    }

    @Override
    protected void bind(View view, final ContractorItem item, final ItemSelectContractorForSbpPaymentBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        TextView textView = binding.textAmount;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        textView.setText(formatAmount(context, item.getAmount()));
        binding.textTitle.setText(item.getTitle());
        binding.textSubtitle.setText(item.getSubtitle());
        binding.textDescription.setText(item.getDescription());
        ImageButton buttonMenuDelete = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(buttonMenuDelete, "buttonMenuDelete");
        // Visibility follows isDeletable, which decides whether the delete action can be reached
        // from this row.
        ViewExtensions.setVisible(buttonMenuDelete, item.isDeletable());
        ImageButton buttonMenuDelete2 = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(buttonMenuDelete2, "buttonMenuDelete");
        // Reports the deletion and closes the swiped item
        final class DeleteAction extends Lambda implements Function0 {
            DeleteAction() {
                super(0);
            }

            /**
             * Calls the delete callback first and closes the swipe layout after it returns, so the
             * row closes even if the owner keeps the item in the list.
             */
            public final void perform() {
                ContractorSelectAdapter.this.getOnDelete().invoke(item.getId());
                binding.swipeLayout.close();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.onClick(buttonMenuDelete2, new DeleteAction());
        LinearLayout layoutFront = binding.layoutFront;
        Intrinsics.checkNotNullExpressionValue(layoutFront, "layoutFront");
        final class OpenAction extends Lambda implements Function0 {
            OpenAction() {
                super(0);
            }

            public final void perform() {
                // Reads the callback at click time rather than at bind time, so replacing it with
                // setOnItemClick later also affects rows that are already bound.
                ContractorSelectAdapter.this.getOnItemClick().invoke(item.getId());
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        // The front layout uses onSingleClick, while the delete button is wired with onClick.
        ViewExtensions.onSingleClick(layoutFront, new OpenAction());
    }

    /**
     * Passing null fails the parameter check, so the field always holds a usable callback.
     */
    public final void setOnItemClick(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    public final void setOnDelete(Function1<? super String, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onDelete = function1;
    }
}
