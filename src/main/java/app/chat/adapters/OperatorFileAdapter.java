/*
 * Renders operator file messages that are not images as chat list rows. isForViewType claims an
 * item, onCreateViewHolder inflates OperatorFileBinding into a FileViewHolder, and
 * onBindViewHolder hands the item to that holder. The adapter keeps an action listener and a
 * visibility listener; both start as do-nothing singletons and can be replaced through the
 * setters. Each holder copies both listeners when it is constructed. The download click, however,
 * reads the adapter's action listener when it is tapped. So a listener set after holders exist
 * reaches the download click, but not getItemActionListener of those holders.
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
import app.ui.binding.OperatorFileBinding;
import app.ui.format.FileStorageHelper;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import ru.webim.android.sdk.Message;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class OperatorFileAdapter extends AbsListItemAdapterDelegate<MessageItem.FileFromOperatorItemModel, IdentifiedContent, OperatorFileAdapter.FileViewHolder> {

    /**
     * Both fields start as no-op singletons and the setters reject null, so invoke never meets a
     * null listener.
     */
    private kotlin.jvm.functions.Function2<? super MessageAction, ? super Message.Id, Unit> actionListener = OperatorNoOpActionListener.instance;
    private kotlin.jvm.functions.Function1<? super Boolean, Unit> visibilityListener = OperatorNoOpVisibilityListener.instance;

    /**
     * The cast only drops the wildcard: any stored listener accepts a MessageAction and a
     * Message.Id, which is all callers pass.
     */
    public final kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit> getActionListener() {
        return (kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit>) this.actionListener;
    }

    public final kotlin.jvm.functions.Function1<Boolean, Unit> getVisibilityListener() {
        return (kotlin.jvm.functions.Function1<Boolean, Unit>) this.visibilityListener;
    }

    // Only operator files that are not images
    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // The element at position is tested, not the item argument. A non-image operator file
        // lands here, while an image of the same model type fails this test and matches the
        // negated test in OperatorPreviewAdapter instead.
        return items.get(position) instanceof MessageItem.FileFromOperatorItemModel && !((MessageItem.FileFromOperatorItemModel) items.get(position)).isImage2();
    }

    @Override
    protected void onBindViewHolder(MessageItem.FileFromOperatorItemModel item, FileViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are not read; every bind, full or partial, passes only the item to the holder.
        holder.bind(item);
    }

    // region View Holder

    @Override
    protected FileViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false: the parent only supplies layout parameters, and the list
        // attaches the row itself.
        OperatorFileBinding binding = OperatorFileBinding.inflate(ViewExtensions.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new FileViewHolder(binding);
    }

    // endregion
    // region Public Methods

    public final void setActionListener(kotlin.jvm.functions.Function2<? super MessageAction, ? super Message.Id, Unit> actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "<set-?>");
        this.actionListener = actionListener;
    }

    public final void setVisibilityListener(kotlin.jvm.functions.Function1<? super Boolean, Unit> visibilityListener) {
        Intrinsics.checkNotNullParameter(visibilityListener, "<set-?>");
        this.visibilityListener = visibilityListener;
    }

    // endregion
    // region Classes

    public final class FileViewHolder extends BaseViewHolder<OperatorFileBinding, MessageItem.FileFromOperatorItemModel> {

        /**
         * viewType is the operatorFile layout id returned by getViewType; clickable is fixed at
         * true.
         */
        private final int viewType = Layouts.operatorFile;
        private final boolean clickable = true;
        /**
         * These run right after super(binding), once per holder. A later setActionListener or
         * setVisibilityListener on the adapter therefore leaves this holder's getItem listeners
         * unchanged.
         */
        private final kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit> actionListener = OperatorFileAdapter.this.getActionListener();
        private final kotlin.jvm.functions.Function1<Boolean, Unit> visibilityListener = OperatorFileAdapter.this.getVisibilityListener();
        private final View root;
        private final OperatorFileBinding binding;

        @Override
        public void onBind(final OperatorFileBinding binding, final MessageItem.FileFromOperatorItemModel item) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(item, "item");

            // All four text views are overwritten on each bind, so a recycled row shows nothing
            // from its previous item.
            binding.tvTime.setText(item.getFormattedTime());
            binding.tvSenderName.setText(item.getSenderName2());
            binding.tvFileName.setText(item.getFileName2());
            binding.tvFileSize.setText(FileStorageHelper.INSTANCE.formatFileSize(item.getSize()));
            AppCompatImageView downloadView = binding.ivFileDownload;
            Intrinsics.checkNotNullExpressionValue(downloadView, "ivFileDownload");
            // The click action is replaced on every bind and captures this item, so SAVE_FILE
            // always carries the id of the item bound last.
            ViewExtensions.setOnClickAction(downloadView, new Function0<Unit>() {
                public final void saveFile() {
                    // This uses the adapter's listener as it is at click time, not the copy held
                    // by this holder.
                    OperatorFileAdapter.this.getActionListener().invoke(MessageAction.SAVE_FILE, item.getId());
                }

                @Override
                public Unit invoke() {
                    saveFile();
                    return Unit.INSTANCE;
                }
            });
            // avatarResult only records whether a URL was present: Unit.INSTANCE after loadImage, null
            // when there is no URL.
            Unit avatarResult;
            String url;
            url = item.getAvatarUrl();
            if (url != null) {
                AppCompatImageView avatarView = binding.ivOperatorAvatar;
                Intrinsics.checkNotNullExpressionValue(avatarView, "ivOperatorAvatar");
                // The placeholder resource is passed to loadImage as its third argument, next to
                // the URL and the target view.
                this.loadImage(url, avatarView, ColorRes.avatarPlaceholder);
                avatarResult = Unit.INSTANCE;
            } else {
                avatarResult = null;
            }

            // No avatar URL: show the placeholder
            if (avatarResult == null) {
                // Setting the placeholder here keeps a recycled row from still showing the
                // previous operator's avatar when this item has no URL.
                binding.ivOperatorAvatar.setImageResource(ColorRes.avatarPlaceholder);
            }
        }

        @Override
        public kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit> getItemActionListener() {
            // Returns the copy taken at construction, not the adapter's current listener.
            return this.actionListener;
        }

        @Override
        public int getViewType() {
            return this.viewType;
        }

        @Override
        public View getRootView() {
            // The root is the llFile layout stored by the constructor.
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
         * Order on construction: the base constructor gets the binding, then the listener fields
         * copy the adapter's listeners, then the null check runs, then binding and root are
         * stored.
         */
        public FileViewHolder(OperatorFileBinding binding) {

            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            LinearLayout llFile = binding.llFile;
            Intrinsics.checkNotNullExpressionValue(llFile, "llFile");
            this.root = llFile;
        }
    }

    // endregion
}
