/*
 * Renders visitor-sent files that are not images as chat list rows; visitor images go to
 * VisitorPreviewAdapter. A FileViewHolder shows time, file name and size, and sends SAVE_FILE with
 * the message id when the download icon is tapped. It also sets a status icon for the SENT,
 * SENDING and DELIVERED send states. Unlike the operator rows, it shows no sender name or avatar.
 * Listeners start as no-op singletons on the adapter and are copied into each holder when it is
 * built, while the download click reads the adapter's listener at tap time.
 */
package app.chat.adapters;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.chat.item.MessageAction;
import app.chat.item.MessageItem;
import app.model.identified.IdentifiedContent;
import app.payment.util.ViewExtensions;
import app.resources.ColorRes;
import app.resources.Layouts;
import app.ui.binding.VisitorFileBinding;
import app.ui.format.FileStorageHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import ru.webim.android.sdk.Message;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class VisitorFileAdapter extends AbsListItemAdapterDelegate<MessageItem.FileFromVisitorItemModel, IdentifiedContent, VisitorFileAdapter.FileViewHolder> {

    /**
     * Both start as no-op singletons; the setters reject null, so neither field is ever null.
     */
    private kotlin.jvm.functions.Function2<? super MessageAction, ? super Message.Id, Unit> actionListener = VisitorNoOpActionListener.instance;
    private kotlin.jvm.functions.Function1<? super Boolean, Unit> visibilityListener = VisitorNoOpVisibilityListener.instance;

    /**
     * The cast only drops the wildcard; any stored listener accepts the MessageAction and
     * Message.Id that callers pass.
     */
    public final kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit> getActionListener() {
        return (kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit>) this.actionListener;
    }

    public final kotlin.jvm.functions.Function1<Boolean, Unit> getVisibilityListener() {
        return (kotlin.jvm.functions.Function1<Boolean, Unit>) this.visibilityListener;
    }

    // Only visitor files that are not images
    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The element at position is tested, not the item argument. A visitor file whose isImage3
        // is true fails here and matches VisitorPreviewAdapter instead.
        return items.get(position) instanceof MessageItem.FileFromVisitorItemModel && !((MessageItem.FileFromVisitorItemModel) items.get(position)).isImage3();
    }

    @Override
    protected void onBindViewHolder(MessageItem.FileFromVisitorItemModel item, FileViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are not read; only the item reaches the holder.
        holder.bind(item);
    }

    @Override
    protected FileViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false; the list attaches the row after creation.
        VisitorFileBinding binding = VisitorFileBinding.inflate(ViewExtensions.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FileViewHolder(binding);
    }

    public final void setActionListener(kotlin.jvm.functions.Function2<? super MessageAction, ? super Message.Id, Unit> actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "<set-?>");
        this.actionListener = actionListener;
    }

    public final void setVisibilityListener(kotlin.jvm.functions.Function1<? super Boolean, Unit> visibilityListener) {
        Intrinsics.checkNotNullParameter(visibilityListener, "<set-?>");
        this.visibilityListener = visibilityListener;
    }

    public final class FileViewHolder extends BaseViewHolder<VisitorFileBinding, MessageItem.FileFromVisitorItemModel> {

        /**
         * viewType is the visitorFile layout id; clickable is fixed at true.
         */
        private final int viewType = Layouts.visitorFile;
        private final boolean clickable = true;
        /**
         * Copied from the adapter once, after super(binding). Later adapter setters do not change
         * what this holder's getItem listeners return.
         */
        private final kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit> actionListener = VisitorFileAdapter.this.getActionListener();
        private final kotlin.jvm.functions.Function1<Boolean, Unit> visibilityListener = VisitorFileAdapter.this.getVisibilityListener();
        private final View root;
        private final VisitorFileBinding binding;

        @Override
        public void onBind(VisitorFileBinding binding,
                final MessageItem.FileFromVisitorItemModel item) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(item, "item");

            // Time, file name and size are overwritten on every bind, so recycled rows show
            // nothing stale in these views.
            binding.tvTime.setText(item.getFormattedTime());
            binding.tvFileName.setText(item.getFileName3());
            binding.tvFileSize.setText(FileStorageHelper.INSTANCE.formatFileSize(item.getSize()));
            AppCompatImageView downloadView = binding.ivFileDownload;
            Intrinsics.checkNotNullExpressionValue(downloadView, "ivFileDownload");
            // The handler is replaced on each bind and captures this item, so SAVE_FILE carries
            // the id of the last bound item.
            ViewExtensions.setOnClickAction(downloadView, new Function0<Unit>() {
                public final void saveFile() {
                    // Reads the adapter's listener at tap time rather than the holder's copy.
                    VisitorFileAdapter.this.getActionListener().invoke(MessageAction.SAVE_FILE, item.getId());
                }

                @Override
                public Unit invoke() {
                    saveFile();
                    return Unit.INSTANCE;
                }
            });
            // Other send states leave the status icon unchanged
            switch (item.getSendStatus()) {
                // A null send status would throw NullPointerException at the switch. Each return
                // here works like break because the switch is the last statement, but code added
                // after the switch would be skipped for these three states.
                case SENT:
                    binding.ivStatus.setImageResource(ColorRes.statusSent);
                    return;
                case SENDING:
                    binding.ivStatus.setImageResource(ColorRes.statusSending);
                    return;
                case DELIVERED:
                    binding.ivStatus.setImageResource(ColorRes.statusDelivered);
                    // With no default branch, a row recycled from a DELIVERED item and bound to an
                    // item in another state keeps the delivered icon.
                    return;
            }
        }

        @Override
        public kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit> getItemActionListener() {
            // Returns the copy taken at construction.
            return this.actionListener;
        }

        @Override
        public int getViewType() {
            return this.viewType;
        }

        @Override
        public View getRootView() {
            // The root is llFile, stored by the constructor.
            return this.root;
        }

        @Override
        public kotlin.jvm.functions.Function1<Boolean, Unit> getItemVisibilityListener() {
            return this.visibilityListener;
        }

        @Override
        public boolean isClickable() {
            return this.clickable;
        }

        /**
         * The base constructor receives the binding before the null check. The listener fields are
         * filled next, then binding and root are stored.
         */
        public FileViewHolder(VisitorFileBinding binding) {

            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            LinearLayout llFile = binding.llFile;
            Intrinsics.checkNotNullExpressionValue(llFile, "llFile");
            this.root = llFile;
        }
    }
}
