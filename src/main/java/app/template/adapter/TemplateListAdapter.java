/*
 * Binds TemplateItem rows into ItemTemplateBinding views, each a swipe layout whose front shows
 * amount, name and recipient and whose back holds delete and rename buttons. Three replaceable
 * callbacks carry user actions out. A front tap sends the id and content map, while delete or
 * rename sends the name and id, then closes the swipe. Each callback starts as a no-op singleton.
 * The click handlers look the callback up at tap time, so setters may be called before or after
 * rows are bound.
 */
package app.template.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daimajia.swipe.SwipeLayout;

import app.ui.adapter.BaseAdapter;
import app.model.identified.IdentifiedContent;
import app.payment.util.ViewExtensions;
import app.resources.AmountAppearance;
import templateitems.TemplateItem;
import app.ui.binding.ItemTemplateBinding;
import app.ui.format.AmountFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

public final class TemplateListAdapter extends BaseAdapter<TemplateItem, ItemTemplateBinding> {

    /**
     * Receives a template id and its content map when the row front is tapped.
     */
    private Function2<? super String, ? super Map<String, String>, Unit> paramsAction = EmptyParamsAction.INSTANCE;
    /**
     * Receives the template name first and the id second, the reverse of paramsAction's id-first
     * order.
     */
    private Function2<? super String, ? super String, Unit> deleteAction = EmptyDeleteAction.INSTANCE;
    private Function2<? super String, ? super String, Unit> renameAction = EmptyRenameAction.INSTANCE;

    public TemplateListAdapter() {
        super(TemplateInflater.INSTANCE);
    }

    public final Function2<String, String, Unit> getDeleteAction() {
        return (Function2<String, String, Unit>) deleteAction;
    }

    public final Function2<String, Map<String, String>, Unit> getParamsAction() {
        // The casts only narrow the wildcard type for callers; the stored function itself is
        // returned.
        return (Function2<String, Map<String, String>, Unit>) (Function2) paramsAction;
    }

    public final Function2<String, String, Unit> getRenameAction() {
        return (Function2<String, String, Unit>) renameAction;
    }

    @Override
    protected boolean isForViewType(final IdentifiedContent item, final List<IdentifiedContent> items,
                                    final int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the element at position in items, not by the item argument.
        return items.get(position) instanceof TemplateItem;
    }

    @Override
    protected void bind(final View view, final TemplateItem item, final ItemTemplateBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        TextView textView = binding.tvAmount;
        Intrinsics.checkNotNullExpressionValue(textView, "tvAmount");
        // The amount view is hidden when the item's amount string is empty.
        ViewExtensions.setVisible(textView, item.getAmount().length() > 0);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // toBigDecimalOrNull parses the amount text, so "1500.50" becomes 1500.50 while
        // non-numeric text yields null; the value is formatted with the RUB currency code and
        // separate appearances for the whole and fractional parts.
        binding.tvAmount.setText(AmountFormatter.formatColored$default(AmountFormatter.instance, context,
                StringsKt.toBigDecimalOrNull(item.getAmount()),
                "RUB", AmountAppearance.main, AmountAppearance.fraction, null, 32, null));
        binding.tvName.setText(item.getName());
        TextView textView2 = binding.tvRecipient;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvRecipient");
        ViewExtensions.setVisible(textView2, item.getRecipient().length() > 0);
        binding.tvRecipient.setText(item.getRecipient());
        // Dragging from the right edge moves the front aside to reveal layoutBack beneath it; a
        // tap closes an open row, and swiping is allowed only for selectable items.
        binding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        binding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.layoutBack);
        binding.swipeLayout.setClickToClose(true);
        binding.swipeLayout.setSwipeEnabled(item.isSelectable());
        ImageButton imageButton = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(imageButton, "buttonMenuDelete");
        // Each bind call creates fresh handlers that capture the item and binding passed in.
        final class DeleteClick extends Lambda implements Function0 {
            DeleteClick() {
                super(0);
            }

            public final void handle() {
                // The action is fetched when tapped, so a later setDeleteAction also affects rows
                // already bound; the row closes after the callback returns.
                TemplateListAdapter.this.getDeleteAction().invoke(item.getName(), item.getId());
                SwipeLayout swipeLayout = binding.swipeLayout;
                swipeLayout.close();
            }

            @Override
            public Object invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(imageButton, new DeleteClick());
        ImageButton imageButton2 = binding.buttonMenuRename;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "buttonMenuRename");
        final class RenameClick extends Lambda implements Function0 {
            RenameClick() {
                super(0);
            }

            public final void handle() {
                // Rename gets the same name-then-id order as delete and also closes the row
                // afterwards.
                TemplateListAdapter.this.getRenameAction().invoke(item.getName(), item.getId());
                SwipeLayout swipeLayout = binding.swipeLayout;
                swipeLayout.close();
            }

            @Override
            public Object invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(imageButton2, new RenameClick());
        LinearLayout linearLayout = binding.layoutFront;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutFront");
        final class FrontClick extends Lambda implements Function0 {
            FrontClick() {
                super(0);
            }

            public final void handle() {
                // Unlike delete and rename, a front tap passes the id first plus the content map
                // and leaves the swipe state untouched.
                TemplateListAdapter.this.getParamsAction().invoke(item.getId(), item.getContent());
            }

            @Override
            public Object invoke() {
                handle();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnItemClick(linearLayout, new FrontClick());
    }

    public final void setDeleteAction(Function2<? super String, ? super String, Unit> function2) {
        // Null is rejected; to disable an action, pass a no-op function instead.
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.deleteAction = function2;
    }

    public final void setParamsAction(Function2<? super String, ? super Map<String, String>, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.paramsAction = function2;
    }

    public final void setRenameAction(Function2<? super String, ? super String, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.renameAction = function2;
    }
}
