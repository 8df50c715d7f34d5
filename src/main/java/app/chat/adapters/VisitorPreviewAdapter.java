/*
 * Renders visitor-sent files that are images as preview cards; non-image visitor files go to
 * VisitorFileAdapter. PreviewViewHolder.onBind sets the time, starts loadPreview for the file URL,
 * and wires a retry button and a fullscreen card click. It then sets a status icon for SENT,
 * SENDING or DELIVERED. onPreviewStateChanged shows the error layout, the image or the progress
 * bar for the state it receives. Listeners start as no-op singletons on the adapter and are copied
 * into each holder when it is built.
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
import app.ui.binding.VisitorPreviewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.Unit;

import ru.webim.android.sdk.Message;
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class VisitorPreviewAdapter extends AbsListItemAdapterDelegate<MessageItem.FileFromVisitorItemModel, IdentifiedContent, VisitorPreviewAdapter.PreviewViewHolder> {

    /**
     * The setters reject null, so these fields always hold a listener.
     */
    private kotlin.jvm.functions.Function2<? super MessageAction, ? super Message.Id, Unit> actionListener = VisitorNoOpActionListenerPreview.instance;
    private kotlin.jvm.functions.Function1<? super Boolean, Unit> visibilityListener = VisitorNoOpVisibilityListenerPreview.instance;

    /**
     * The cast only removes the wildcard; any stored listener accepts the MessageAction and
     * Message.Id passed in.
     */
    public final kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit> getActionListener() {
        return (kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit>) this.actionListener;
    }

    public final kotlin.jvm.functions.Function1<Boolean, Unit> getVisibilityListener() {
        return (kotlin.jvm.functions.Function1<Boolean, Unit>) this.visibilityListener;
    }

    // Only visitor files that are images
    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Only a visitor file whose isImage3 is true matches, judged from the element at position.
        return items.get(position) instanceof MessageItem.FileFromVisitorItemModel && ((MessageItem.FileFromVisitorItemModel) items.get(position)).isImage3();
    }

    @Override
    protected void onBindViewHolder(MessageItem.FileFromVisitorItemModel item, PreviewViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are not read; every bind passes only the item.
        holder.bind(item);
    }

    @Override
    protected PreviewViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false; the list attaches the card itself.
        VisitorPreviewBinding binding = VisitorPreviewBinding.inflate(ViewExtensions.getLayoutInflater(parent), parent, false);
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

    public final class PreviewViewHolder extends BaseViewHolder<VisitorPreviewBinding, MessageItem.FileFromVisitorItemModel> {

        /**
         * viewType is the visitorPreview layout id; clickable is fixed at true.
         */
        private final int viewType = Layouts.visitorPreview;
        private final boolean clickable = true;
        /**
         * Copied from the adapter once, at construction. The fullscreen click goes through
         * getItemActionListener, so it keeps this copy even if the adapter's listener is replaced
         * later.
         */
        private final kotlin.jvm.functions.Function2<MessageAction, Message.Id, Unit> actionListener = VisitorPreviewAdapter.this.getActionListener();
        private final kotlin.jvm.functions.Function1<Boolean, Unit> visibilityListener = VisitorPreviewAdapter.this.getVisibilityListener();
        private final View root;
        private final VisitorPreviewBinding binding;

        @Override
        public void onBind(final VisitorPreviewBinding binding,
                final MessageItem.FileFromVisitorItemModel item) {
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(item, "item");

            // Time is set before the URL branch, so it updates even without a preview URL.
            binding.tvTime.setText(item.getFormattedTime());
            // final so the retry and fullscreen handlers can capture this bind's URL.
            final String url = item.getUrl3();
            // With a null URL no preview load starts, and the earlier preview and click actions are cleared.
            if (url != null) {
                AppCompatImageView previewView = binding.ivPreview;
                Intrinsics.checkNotNullExpressionValue(previewView, "ivPreview");
                this.loadPreview(url, previewView, binding);

                MaterialButton tryAgainButton = binding.btnTryAgain;
                Intrinsics.checkNotNullExpressionValue(tryAgainButton, "btnTryAgain");
                // Retry repeats loadPreview with the captured URL; replacing the handler on each
                // bind keeps a recycled card from retrying an older image.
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
                // A tap anywhere on the binding root sends SHOW_FULLSCREEN with the captured
                // item's id.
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
                // Removing both handlers keeps a recycled card from acting on the previous item's
                // URL or id.
                binding.ivPreview.setImageDrawable(null);
                binding.btnTryAgain.setOnClickListener(null);
                binding.getRoot().setOnClickListener(null);
            }

            // Other send states leave the status icon unchanged
            switch (item.getSendStatus()) {
                // A null send status would throw at the switch. Each return acts as break because
                // nothing follows the switch; code added after it would be skipped for these three
                // states.
                case SENT:
                    binding.ivStatus.setImageResource(ColorRes.statusSent);
                    return;
                case SENDING:
                    binding.ivStatus.setImageResource(ColorRes.statusSending);
                    return;
                case DELIVERED:
                    binding.ivStatus.setImageResource(ColorRes.statusDelivered);
                    // With no default branch, a card recycled from a SENT item and bound to one in
                    // another state keeps the sent icon.
                    return;
            }
        }

        /**
         * Each view's visibility is one comparison with the state. ERROR shows only llError,
         * SUCCESS only ivPreview, and LOADING only progressPreview; any other state hides all
         * three. The views come from the binding argument.
         */
        @Override
        public void onPreviewStateChanged(LoadState state,
                VisitorPreviewBinding binding) {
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
            // Returns the copy taken at construction; the fullscreen click reads it here.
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
         * The base constructor gets the binding before the null check. The listener fields are
         * copied next, then binding and root are stored.
         */
        public PreviewViewHolder(VisitorPreviewBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            MaterialCardView cvPreview = binding.cvPreview;
            Intrinsics.checkNotNullExpressionValue(cvPreview, "cvPreview");
            this.root = cvPreview;
        }
    }
}
