/*
 * Renders the visitor's own chat messages in a RecyclerView built from adapter delegates.
 * isForViewType picks VisitorItemModel entries, onCreateViewHolder inflates the visitor layout
 * into a holder, and onBindViewHolder passes each item to that holder. The holder fills in the
 * text, time, a send-status icon, and an optional quote with a file preview. The delegate keeps a
 * message-action callback and a Boolean toggle callback that start as no-op defaults. Each holder
 * reads them once when it is created, so the setters must run before holders exist to affect every
 * row.
 */
package app.chat.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.melrinia.mobile.databinding.VisitorMessageBinding;

import app.model.identified.IdentifiedContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.chat.item.MessageAction;
import app.chat.item.MessageItem;

import app.resources.ColorRes;
import app.resources.Layouts;

import ru.webim.android.sdk.Message;

import app.payment.util.ViewExtensions;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public final class VisitorMessageDelegate extends AbsListItemAdapterDelegate<MessageItem.VisitorItemModel, IdentifiedContent, VisitorMessageDelegate.VisitorMessageHolder> {

    /**
     * Holder for one visitor message row; the overridden getters give BaseViewHolder its layout
     * id, root view and callbacks.
     */
    public final class VisitorMessageHolder extends BaseViewHolder<VisitorMessageBinding, MessageItem.VisitorItemModel> {

        private final VisitorMessageBinding binding;
        private boolean expanded;
        private final int layoutRes = Layouts.visitorMessage;
        /**
         * Both callbacks are copied from the delegate at construction, so later calls to its
         * setters do not update this holder.
         */
        private final Function2<MessageAction, Message.Id, Unit> messageAction = VisitorMessageDelegate.this.getMessageAction();
        private final Function1<Boolean, Unit> toggleListener = VisitorMessageDelegate.this.getToggleListener();
        private final View rootView;

        public VisitorMessageHolder(VisitorMessageBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            // getRootView returns the message container, not the binding root.
            LinearLayout llMessage = binding.llMessage;
            Intrinsics.checkNotNullExpressionValue(llMessage, "llMessage");
            rootView = llMessage;
        }

        @Override
        public Function2<MessageAction, Message.Id, Unit> getItemActionListener() {
            return messageAction;
        }

        @Override
        public int getViewType() {
            return layoutRes;
        }

        @Override
        public View getRootView() {
            return rootView;
        }

        @Override
        public Function1<Boolean, Unit> getItemVisibilityListener() {
            return toggleListener;
        }

        @Override
        public boolean isClickable() {
            return expanded;
        }

        @Override
        public void onBind(VisitorMessageBinding binding, MessageItem.VisitorItemModel model) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(model, "item");
            binding.messageText.setText(model.getMessage());
            binding.timeText.setText(model.getFormattedTime());

            // Each of the three statuses picks its own icon. Any other value leaves whatever icon
            // the recycled view last showed, and a null status throws in the switch.
            switch (model.getSendStatus()) {
                case SENT:
                    binding.statusIcon.setImageResource(ColorRes.statusSent);
                    break;
                case DELIVERED:
                    binding.statusIcon.setImageResource(ColorRes.statusDelivered);
                    break;
                case SENDING:
                    binding.statusIcon.setImageResource(ColorRes.statusSending);
                    break;
            }

            // Read once so that the null test and the displayed text use the same value.
            String quoteText = model.getQuoteText();
            if (quoteText != null) {
                LinearLayout llQuote = binding.llQuote;
                Intrinsics.checkNotNullExpressionValue(llQuote, "llQuote");
                ViewExtensions.setVisible(llQuote, true);
                binding.quoteSenderText.setText(model.getQuoteSender());
                binding.quoteTextView.setText(quoteText);
                // Only a URL whose file is an image is loaded, with the progress bar and the
                // visitorQuoteFile resource passed along; a non-image file shows that resource as
                // a static icon.
                if (model.getQuoteFileUrl() != null && model.isQuoteFileImage()) {
                    String fileUrl = model.getQuoteFileUrl();
                    AppCompatImageView ivFileDownload = binding.ivFileDownload;
                    Intrinsics.checkNotNullExpressionValue(ivFileDownload, "ivFileDownload");
                    ProgressBar imageProgress = binding.imageProgress;
                    Intrinsics.checkNotNullExpressionValue(imageProgress, "imageProgress");
                    loadImageWithProgress(fileUrl, ivFileDownload, imageProgress, ColorRes.visitorQuoteFile);
                } else {
                    binding.ivFileDownload.setImageResource(ColorRes.visitorQuoteFile);
                }
                AppCompatImageView ivFileDownload2 = binding.ivFileDownload;
                Intrinsics.checkNotNullExpressionValue(ivFileDownload2, "ivFileDownload");
                // The icon is visible whenever a URL exists: a non-image file URL keeps the static
                // icon shown, while a null URL hides it.
                ViewExtensions.setVisible(ivFileDownload2, model.getQuoteFileUrl() != null);
            } else {
                LinearLayout llQuote2 = binding.llQuote;
                Intrinsics.checkNotNullExpressionValue(llQuote2, "llQuote");
                ViewExtensions.setVisible(llQuote2, false);
            }
        }
    }

    /**
     * Shared no-op defaults mean holders never receive null callbacks. The wildcard types let the
     * setters take callbacks with broader parameters.
     */
    private Function2<? super MessageAction, ? super Message.Id, Unit> messageAction = DefaultVisitorMessageAction.INSTANCE;
    private Function1<? super Boolean, Unit> toggleListener = DefaultVisitorToggleAction.INSTANCE;

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the entry at position, which must be a valid index into items.
        return items.get(position) instanceof MessageItem.VisitorItemModel;
    }

    @Override
    protected void onBindViewHolder(MessageItem.VisitorItemModel item, VisitorMessageDelegate.VisitorMessageHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are not inspected, so each change rebinds the whole row.
        holder.bind(item);
    }

    @Override
    protected VisitorMessageDelegate.VisitorMessageHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = ViewExtensions.layoutInflater(parent);
        // The view is not attached to the parent here; RecyclerView adds it when it lays out the
        // row.
        VisitorMessageBinding binding = VisitorMessageBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new VisitorMessageHolder(binding);
    }

    public final Function2<MessageAction, Message.Id, Unit> getMessageAction() {
        // This is an unchecked narrowing of the wildcard field. Invocation stays sound because the
        // concrete argument types meet the ? super bounds.
        return (Function2<MessageAction, Message.Id, Unit>) messageAction;
    }

    /**
     * Affects only holders created after this call; a null argument throws.
     */
    public final void setMessageAction(Function2<? super MessageAction, ? super Message.Id, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.messageAction = function2;
    }

    public final Function1<Boolean, Unit> getToggleListener() {
        return (Function1<Boolean, Unit>) toggleListener;
    }

    /**
     * Same timing as setMessageAction: existing holders keep the listener they copied.
     */
    public final void setToggleListener(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.toggleListener = function1;
    }
}
