/*
 * Renders system information messages in the chat RecyclerView as a message text and a time.
 * isForViewType selects InfoItemModel entries, onCreateViewHolder inflates the system layout
 * without attaching it, and onBindViewHolder passes each item to the holder's bind. bind
 * overwrites both texts. Unlike the operator and visitor delegates, it keeps no callbacks and uses
 * a plain ViewHolder.
 */
package app.chat.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.melrinia.mobile.databinding.SystemMessageBinding;

import app.model.identified.IdentifiedContent;

import kotlin.jvm.internal.Intrinsics;

import app.chat.item.MessageItem;

import app.payment.util.ViewExtensions;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public final class SystemMessageDelegate extends AbsListItemAdapterDelegate<MessageItem.InfoItemModel, IdentifiedContent, SystemMessageDelegate.SystemMessageHolder> {

    /**
     * Keeps the binding so bind can reach the text views; the binding root serves as the item
     * view.
     */
    public final class SystemMessageHolder extends RecyclerView.ViewHolder {

        private final SystemMessageBinding binding;

        public SystemMessageHolder(SystemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Sets both fields on every bind, so no text carries over from a recycled row.
         */
        public void bind(MessageItem.InfoItemModel model) {
            Intrinsics.checkNotNullParameter(model, "item");
            binding.messageText.setText(model.getMessage());
            binding.timeText.setText(model.getFormattedTime());
        }
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the entry at position, which must be a valid index into items.
        return items.get(position) instanceof MessageItem.InfoItemModel;
    }

    @Override
    protected void onBindViewHolder(MessageItem.InfoItemModel item, SystemMessageDelegate.SystemMessageHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored; every update rebinds both texts.
        holder.bind(item);
    }

    @Override
    protected SystemMessageDelegate.SystemMessageHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = ViewExtensions.layoutInflater(parent);
        SystemMessageBinding binding = SystemMessageBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SystemMessageHolder(binding);
    }
}
