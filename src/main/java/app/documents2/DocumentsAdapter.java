/*
 * Adapter delegate for the add-document row. It creates a holder around an inflated
 * AddDocumentBinding and, on each bind, wires the holder's button to the delegate's add-click
 * callback. The item and payloads are never read, so every placeholder row behaves the same. The
 * callback starts as a no-op and can be replaced at any time, because the button reads it when
 * clicked.
 */
package app.documents2;

import android.view.ViewGroup;
import android.widget.Button;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import com.melrinia.mobile.databinding.AddDocumentBinding;

import app.ui.list.BindingViewHolder;

import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.presentation.feature.attachments.adapter.attachment.model.PlaceholderItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.payment.util.ViewExtensions;

/**
 * Delegate for the "add document" row. It claims every position holding an PlaceholderItem.
 */
public final class DocumentsAdapter extends AbsListItemAdapterDelegate<PlaceholderItem, IdentifiedContent, DocumentsAdapter.AddDocumentHolder> {

    private Function0<Unit> onAddClick = DefaultAddClick.INSTANCE;

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");

        // Tests the list element at position, not the item argument.
        return items.get(position) instanceof PlaceholderItem;
    }

    @Override
    protected void onBindViewHolder(PlaceholderItem item, DocumentsAdapter.AddDocumentHolder addDocumentHolder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(addDocumentHolder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");

        // Rewires the button on every bind, including partial rebinds with payloads.
        addDocumentHolder.bindAddButton();
    }

    @Override
    protected DocumentsAdapter.AddDocumentHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because the RecyclerView attaches the row itself.
        AddDocumentBinding binding = AddDocumentBinding.inflate(ViewExtensions.getInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");

        return new AddDocumentHolder(binding);
    }

    public final Function0<Unit> getOnAddClick() {
        return onAddClick;
    }

    public final void setOnAddClick(Function0<Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        onAddClick = action;
    }

    /**
     * An inner class, so its click handler reaches the enclosing delegate's getOnAddClick.
     */
    public final class AddDocumentHolder extends BindingViewHolder<AddDocumentBinding> {

        public AddDocumentHolder(AddDocumentBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        public final void bindAddButton() {
            Button addDocButton = getBinding().addDocButton;
            Intrinsics.checkNotNullExpressionValue(addDocButton, "btnAddDoc");

            ViewExtensions.setOnClick(addDocButton, () -> {
                // Read at click time, so a listener set after binding still applies.
                getOnAddClick().invoke();
                return Unit.INSTANCE;
            });
        }
    }
}
