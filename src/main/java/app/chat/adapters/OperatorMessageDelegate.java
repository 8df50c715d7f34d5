/*
 * Renders operator chat messages in a RecyclerView built from adapter delegates. isForViewType
 * picks operator items, onCreateViewHolder inflates the operator layout into a holder, and
 * onBindViewHolder passes each item to that holder. The holder fills in the sender, text, time, an
 * optional quote with a file preview, and the avatar. The delegate keeps a message-action callback
 * and a Boolean toggle callback that start as no-op defaults. Each holder copies both callbacks
 * once when it is created, so they must be set before holders exist to reach every row.
 */
package app.chat.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import com.melrinia.mobile.databinding.OperatorMessageBinding;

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

public final class OperatorMessageDelegate extends AbsListItemAdapterDelegate<MessageItem.OperatorItemModel, IdentifiedContent, OperatorMessageDelegate.OperatorMessageHolder> {

    /**
     * Holder for one operator message row; the overridden getters give BaseViewHolder its layout
     * id, root view and callbacks.
     */
    public final class OperatorMessageHolder extends BaseViewHolder<OperatorMessageBinding, MessageItem.OperatorItemModel> {

        private final OperatorMessageBinding binding;
        private boolean expanded;
        private final int layoutRes = Layouts.operatorMessage;
        /**
         * Both callbacks are read from the enclosing delegate when the holder is built, so later
         * setMessageAction or setToggleListener calls do not reach this holder.
         */
        private final Function2<MessageAction, Message.Id, Unit> messageAction = OperatorMessageDelegate.this.getMessageAction();
        private final Function1<Boolean, Unit> toggleListener = OperatorMessageDelegate.this.getToggleListener();
        private final View rootView;

        public OperatorMessageHolder(OperatorMessageBinding binding) {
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
        public void onBind(OperatorMessageBinding binding, MessageItem.OperatorItemModel model) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(model, "item");
            binding.hintText.setText(model.getSenderName());
            binding.titleText.setText(model.getMessage());
            binding.valueText.setText(model.getFormattedTime());
            // A null quote text hides the whole quote block and leaves its inner views untouched.
            if (model.getQuoteText() == null) {
                ViewExtensions.setVisible(binding.llQuote, false);
            } else {
                LinearLayout llQuote = binding.llQuote;
                Intrinsics.checkNotNullExpressionValue(llQuote, "llQuote");
                ViewExtensions.setVisible(llQuote, true);
                binding.subtitleText.setText(model.getQuoteSender());
                binding.countText.setText(model.getQuoteText());
                // Only a URL whose file is an image is loaded, with the progress bar and the
                // operatorQuoteFile resource passed along; any other case shows the static
                // operatorQuoteFile resource.
                if (model.getQuoteFileUrl() != null && model.isQuoteFileImage()) {
                    String fileUrl = model.getQuoteFileUrl();
                    AppCompatImageView ivFileDownload = binding.ivFileDownload;
                    Intrinsics.checkNotNullExpressionValue(ivFileDownload, "ivFileDownload");
                    ProgressBar imageProgress = binding.imageProgress;
                    Intrinsics.checkNotNullExpressionValue(imageProgress, "imageProgress");
                    loadImageWithProgress(fileUrl, ivFileDownload, imageProgress, ColorRes.operatorQuoteFile);
                } else {
                    binding.ivFileDownload.setImageResource(ColorRes.operatorQuoteFile);
                }
                // The icon is visible whenever a URL exists: a non-image file URL keeps the static
                // icon on screen, and a null URL hides it.
                ViewExtensions.setVisible(binding.ivFileDownload, model.getQuoteFileUrl() != null);
            }

            // Without an avatar URL the operatorAvatar resource is shown directly; with one, the
            // URL is loaded and that resource is passed to loadImage.
            if (model.getAvatarUrl() == null) {
                binding.ivOperatorAvatar.setImageResource(ColorRes.operatorAvatar);
            } else {
                String avatarUrl = model.getAvatarUrl();
                AppCompatImageView ivOperatorAvatar = binding.ivOperatorAvatar;
                Intrinsics.checkNotNullExpressionValue(ivOperatorAvatar, "ivOperatorAvatar");
                loadImage(avatarUrl, ivOperatorAvatar, ColorRes.operatorAvatar);
            }
        }
    }

    /**
     * Callbacks start as shared no-op objects, so holders never receive null. The wildcard types
     * let the setters accept callbacks with broader parameter types.
     */
    private Function2<? super MessageAction, ? super Message.Id, Unit> messageAction = DefaultMessageAction.INSTANCE;
    private Function1<? super Boolean, Unit> toggleListener = DefaultToggleAction.INSTANCE;

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the entry at position, so position must be a valid index into items.
        return items.get(position) instanceof MessageItem.OperatorItemModel;
    }

    @Override
    protected void onBindViewHolder(MessageItem.OperatorItemModel item, OperatorMessageDelegate.OperatorMessageHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so every update, partial or not, rebinds the full row.
        holder.bind(item);
    }

    @Override
    protected OperatorMessageDelegate.OperatorMessageHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = ViewExtensions.layoutInflater(parent);
        // attachToRoot is false because RecyclerView attaches the item view itself.
        OperatorMessageBinding binding = OperatorMessageBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new OperatorMessageHolder(binding);
    }

    public final Function2<MessageAction, Message.Id, Unit> getMessageAction() {
        // This is an unchecked narrowing of the wildcard field. Calls stay sound because
        // MessageAction and Message.Id arguments satisfy any ? super bound.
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

    public final void setToggleListener(Function1<? super Boolean, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.toggleListener = function1;
    }
}
