/*
 * Renders operator files that are images as preview cards, the counterpart of OperatorFileAdapter,
 * which takes the non-image ones. PreviewViewHolder.onBind fills in time and sender, then starts
 * loadPreview for the file URL. It also wires a retry button that repeats that load and a card
 * click that sends SHOW_FULLSCREEN with the message id, and it loads or resets the operator
 * avatar. onPreviewStateChanged switches between the error layout, the image and the progress bar
 * for the state it receives. Listeners live on the adapter and are copied into each holder when it
 * is built.
 */
package app.chat.adapters;

import kotlin.jvm.functions.Function0;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;

import app.chat.item.MessageAction;
import app.chat.item.MessageItem;
import app.model.identified.IdentifiedContent;
import app.payment.util.ViewExtensions;
import app.resources.ColorRes;
import app.resources.Layouts;
import app.ui.binding.OperatorPreviewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import ru.webim.android.sdk.Message;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class OperatorPreviewAdapter extends AbsListItemAdapterDelegate<MessageItem.FileFromOperatorItemModel, IdentifiedContent, OperatorPreviewAdapter.PreviewViewHolder> {

    /**
     * Both fields start as no-op singletons, and the setters reject null, so both always hold a
     * listener.
     */
    private kotlin.jvm.functions.Function2<? super MessageAction, ? super Message.Id, Unit> actionListener = OperatorNoOpActionListenerPreview.instance;
    private kotlin.jvm.functions.Function1<? super Boolean, Unit> visibilityListener = OperatorNoOpVisibilityListenerPreview.instance;

    /**
     * The cast only removes the wildcard; any stored listener accepts the MessageAction and
     * Message.Id that callers pass.
     */
    public final kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit> getActionListener() {
        return (kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit>) this.actionListener;
    }

    public final kotlin.jvm.functions.Function1<Boolean, Unit> getVisibilityListener() {
        return (kotlin.jvm.functions.Function1<Boolean, Unit>) this.visibilityListener;
    }

    // Only operator files that are images
    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Only an image operator file matches, judged from the element at position rather than the
        // item argument.
        return items.get(position) instanceof MessageItem.FileFromOperatorItemModel && ((MessageItem.FileFromOperatorItemModel) items.get(position)).isImage2();
    }

    @Override
    protected void onBindViewHolder(MessageItem.FileFromOperatorItemModel item, PreviewViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are not read, so even a partial update passes just the item to the holder.
        holder.bind(item);
    }

    @Override
    protected PreviewViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false; the parent supplies layout parameters and the list attaches the
        // card itself.
        OperatorPreviewBinding binding = OperatorPreviewBinding.inflate(ViewExtensions.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new PreviewViewHolder(binding);
    }

    public final void setActionListener(kotlin.jvm.functions.Function2<? super MessageAction, ? super Message.Id, Unit> actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "<set-?>");
        this.actionListener = actionListener;
    }

    public final void setVisibilityListener(kotlin.jvm.functions.Function1<? super Boolean, Unit> visibilityListener) {
        Intrinsics.checkNotNullParameter(visibilityListener, "<set-?>");
        this.visibilityListener = visibilityListener;
    }

    public final class PreviewViewHolder extends BaseViewHolder<OperatorPreviewBinding, MessageItem.FileFromOperatorItemModel> {

        /**
         * viewType is the operatorPreview layout id; clickable is fixed at true.
         */
        private final int viewType = Layouts.operatorPreview;
        private final boolean clickable = true;
        /**
         * Copied from the adapter once, when the holder is built. The fullscreen click calls
         * getItemActionListener, so it uses this copy; a listener set on the adapter later does
         * not reach existing cards.
         */
        private final kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit> actionListener = OperatorPreviewAdapter.this.getActionListener();
        private final kotlin.jvm.functions.Function1<Boolean, Unit> visibilityListener = OperatorPreviewAdapter.this.getVisibilityListener();
        private final View root;
        private final OperatorPreviewBinding binding;

        @Override
        public void onBind(final OperatorPreviewBinding binding,
                final MessageItem.FileFromOperatorItemModel item) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(item, "item");

            // Time and sender are written before the URL branch, so they update even when the item
            // has no preview URL.
            binding.tvTime.setText(item.getFormattedTime());
            binding.tvSenderName.setText(item.getSenderName2());
            // final so that the retry and fullscreen handlers below can capture the URL of this
            // bind.
            final String url = item.getUrl2();
            // With a null URL no preview load starts, the old preview is cleared and both click
            // actions are removed in this bind.
            if (url != null) {
                AppCompatImageView previewView = binding.ivPreview;
                Intrinsics.checkNotNullExpressionValue(previewView, "ivPreview");
                this.loadPreview(url, previewView, binding);

                MaterialButton tryAgainButton = binding.btnTryAgain;
                Intrinsics.checkNotNullExpressionValue(tryAgainButton, "btnTryAgain");
                // Retry calls loadPreview again with the URL captured at this bind. The handler is
                // replaced on each bind, so a recycled card retries its current image, not an
                // earlier one.
                ViewExtensions.setOnClickAction(tryAgainButton, new Function0<Unit>() {
                    public final void reload() {
                        loadPreview(url, binding.ivPreview, binding);
                    }

                    @Override
                    public Unit invoke() {
                        reload();
                        return Unit.INSTANCE;
                    }
                });

                View rootView = binding.getRoot();
                Intrinsics.checkNotNullExpressionValue(rootView, "getRoot(...)");
                // A tap anywhere on the binding root opens fullscreen for the item captured here.
                ViewExtensions.setOnClickAction(rootView, new Function0<Unit>() {
                    public final void openFullscreen() {
                        getItemActionListener().invoke(MessageAction.SHOW_FULLSCREEN, item.getId());
                    }

                    @Override
                    public Unit invoke() {
                        openFullscreen();
                        return Unit.INSTANCE;
                    }
                });
            } else {
                // Removing both handlers keeps a recycled card from retrying or opening the
                // previous item's image.
                binding.ivPreview.setImageDrawable(null);
                binding.btnTryAgain.setOnClickListener(null);
                binding.getRoot().setOnClickListener(null);
            }

            // avatarResult only records whether an avatar URL was present: Unit.INSTANCE after loadImage,
            // null when there is none.
            Unit avatarResult;
            String avatarUrl = item.getAvatarUrl();
            if (avatarUrl != null) {
                AppCompatImageView avatarView = binding.ivOperatorAvatar;
                Intrinsics.checkNotNullExpressionValue(avatarView, "ivOperatorAvatar");
                // The placeholder resource goes to loadImage as its third argument.
                this.loadImage(avatarUrl, avatarView, ColorRes.avatarPlaceholder);
                avatarResult = Unit.INSTANCE;
            } else {
                avatarResult = null;
            }

            // No avatar URL: show the placeholder
            if (avatarResult == null) {
                // Without this, a recycled card with no avatar URL would keep the previous
                // operator's avatar.
                binding.ivOperatorAvatar.setImageResource(ColorRes.avatarPlaceholder);
            }
        }

        /**
         * Each view's visibility is a single comparison with the state. ERROR shows only llError,
         * SUCCESS only ivPreview, and LOADING only progressPreview; any other state hides all
         * three. The views come from the binding argument, not the holder's field.
         */
        @Override
        public void onPreviewStateChanged(LoadState state, OperatorPreviewBinding binding) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(binding, "binding");

            LinearLayout errorLayout = binding.llError;
            Intrinsics.checkNotNullExpressionValue(errorLayout, "llError");
            ViewExtensions.setVisible(errorLayout, state == LoadState.ERROR);
            AppCompatImageView previewView = binding.ivPreview;
            Intrinsics.checkNotNullExpressionValue(previewView, "ivPreview");
            ViewExtensions.setVisible(previewView, state == LoadState.SUCCESS);
            ProgressBar progressBar = binding.progressPreview;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressPreview");
            ViewExtensions.setVisible(progressBar, state == LoadState.LOADING);
        }

        @Override
        public kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit> getItemActionListener() {
            // Returns the listener copied at construction; the fullscreen click reads it through
            // this method.
            return this.actionListener;
        }

        @Override
        public int getViewType() {
            return this.viewType;
        }

        @Override
        public View getRootView() {
            // The root is cvPreview, stored by the constructor.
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
         * Order on construction: the base constructor gets the binding, the listener fields copy
         * the adapter's listeners, then the null check runs, and binding and root are stored.
         */
        public PreviewViewHolder(OperatorPreviewBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            MaterialCardView cvPreview = binding.cvPreview;
            Intrinsics.checkNotNullExpressionValue(cvPreview, "cvPreview");
            this.root = cvPreview;
        }
    }
}
