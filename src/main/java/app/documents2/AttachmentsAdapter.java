/*
 * Binds attachment rows. Each bind sets the name, then picks the status text, icon and click
 * handlers from the item's state; for Idle and Failed it also uses the item's status. Every
 * private helper works on the binding field, so it must run only after bind has stored the row
 * being bound. Clicks go to three replaceable listeners (action with position, attachment, id)
 * that start as no-ops, and the position passed along is the one captured when the row was bound.
 */
package app.documents2;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.ui.adapter.BaseAdapter;

import androidx.core.content.ContextCompat;

import com.melrinia.mobile.databinding.ItemAttachmentListBinding;

import app.model.identified.IdentifiedContent;

import attachment.item.AttachmentItem;
import attachment.item.AttachmentState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.resources.ColorRes;
import app.resources.Defaults;
import app.resources.ResourceIds2;

import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;

public final class AttachmentsAdapter extends BaseAdapter<AttachmentItem, ItemAttachmentListBinding> {

    /**
     * Receives the item and its bound position; the no-op default makes clicks do nothing until
     * setOnActionClick runs.
     */
    private Function2<? super AttachmentItem, ? super Integer, Unit> onActionClick = NoOpStatusAction.INSTANCE;

    private Function1<? super AttachmentItem, Unit> onAttachmentClick = NoOpAttachmentAction.INSTANCE;

    // Binding of the item bound last; the status helpers work on it
    private ItemAttachmentListBinding binding;

    /**
     * Called with the item's id when the status icon of a Retry row is clicked.
     */
    private Function1<? super Long, Unit> onIdClick = NoOpIdAction.INSTANCE;

    public AttachmentsAdapter() {
        super(AttachmentBindingInflater.INSTANCE);
    }

    /**
     * Status values other than DOWNLOAD and CREATED fall through and leave the text, icon and
     * listeners as they were.
     */
    private void bindStatus(AttachmentItem attachment, int position) {
        switch (attachment.getStatus()) {
            case DOWNLOAD: {
                // Both the whole row and the icon report the item with the position captured at
                // bind time. The status text is hidden.
                setStatusText(null, null);
                setStatusIcon(ColorRes.iconStatusDownload);
                LinearLayout rootLayout = binding.rootLayout;
                Intrinsics.checkNotNullExpressionValue(rootLayout, "rootLayout");
                // The lambdas call getOnActionClick at click time, so a listener set after binding
                // still receives the click.
                ViewExtensions.setOnClick(rootLayout, () -> {
                    getOnActionClick().invoke(attachment, position);
                    return Unit.INSTANCE;
                });
                ImageButton ibAttachmentStatusIcon = binding.statusIcon;
                Intrinsics.checkNotNullExpressionValue(ibAttachmentStatusIcon, "ibAttachmentStatusIcon");
                ViewExtensions.setOnClick(ibAttachmentStatusIcon, () -> {
                    getOnActionClick().invoke(attachment, position);
                    return Unit.INSTANCE;
                });
                break;
            }

            // For CREATED only the icon is clickable, and it opens the attachment; the row click
            // stays cleared by bind.
            case CREATED: {
                setStatusIcon(ColorRes.iconStatusDefault);
                ImageButton ibAttachmentStatusIcon = binding.statusIcon;
                Intrinsics.checkNotNullExpressionValue(ibAttachmentStatusIcon, "ibAttachmentStatusIcon");
                ViewExtensions.setOnClick(ibAttachmentStatusIcon, () -> {
                    getOnAttachmentClick().invoke(attachment);
                    return Unit.INSTANCE;
                });
                setStatusText(null, null);
                break;
            }
        }
    }

    /**
     * Shows the "downloaded" text and color. An icon click opens the attachment; a row click reports
     * the item, as for DOWNLOAD.
     */
    private void bindDownloadedState(AttachmentItem attachment, int position) {
        setStatusText(ResourceIds2.statusDownloadedText, Defaults.statusDownloadedColor);
        binding.rootLayout.setOnClickListener(v -> getOnActionClick().invoke(attachment, position));
        binding.statusIcon.setOnClickListener(v -> {
            onAttachmentClick.invoke(attachment);
        });
        setStatusIcon(ColorRes.iconStatusDefault);
    }

    private void bindFailedState(AttachmentItem attachment, int position) {
        // Failed rows hide the text first because bindStatus leaves it untouched for statuses
        // other than DOWNLOAD and CREATED. Otherwise they bind like Idle.
        setStatusText(null, null);
        bindStatus(attachment, position);
    }

    private void bindPendingState(AttachmentItem attachment, int position) {
        // Keeps this row's binding. By click time the field may point at a row bound later, so the
        // click restores it before calling the helpers.
        ItemAttachmentListBinding rowBinding = binding;
        binding.statusIcon.setOnClickListener(v -> {
            binding = rowBinding;
            // Reports the id, then redraws the row in place as Failed does: the text is hidden and
            // the status icon and handlers are rebound.
            onIdClick.invoke(attachment.getId());
            setStatusText(null, null);
            bindStatus(attachment, position);
        });
        // Until clicked, the row shows the retry text and the default icon.
        setStatusText(ResourceIds2.statusRetryText, Defaults.statusRetryColor);
        setStatusIcon(ColorRes.iconStatusDefault);
    }

    private void setStatusIcon(int iconResId) {
        // The drawable is resolved in the row's own context.
        binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(binding.getRoot().getContext(), iconResId));
    }

    private void setStatusText(Integer textResId, Integer colorResId) {
        // If either id is null the text is hidden, and both are needed to show it; for example,
        // (statusRetryText, statusRetryColor) shows that text in that color.
        if (textResId == null || colorResId == null) {
            binding.statusText.setVisibility(View.GONE);
        } else {
            Context context = binding.getRoot().getContext();

            binding.statusText.setVisibility(View.VISIBLE);
            binding.statusText.setText(context.getString(textResId));
            binding.statusText.setTextColor(IconResolver.getColor(context, colorResId));
        }
    }

    public final void setOnAttachmentClick(Function1<? super AttachmentItem, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        onAttachmentClick = action;
    }

    public final void setOnIdClick(Function1<? super Long, Unit> action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        onIdClick = action;
    }

    public final void setOnActionClick(Function2<? super AttachmentItem, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "<set-?>");
        onActionClick = listener;
    }

    public final Function2<AttachmentItem, Integer, Unit> getOnActionClick() {
        // Unchecked cast that narrows the wildcard type; the stored listener accepts these
        // argument types.
        return (Function2<AttachmentItem, Integer, Unit>) onActionClick;
    }

    public final Function1<AttachmentItem, Unit> getOnAttachmentClick() {
        return (Function1<AttachmentItem, Unit>) onAttachmentClick;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");

        // Tests the list element at position, not the item argument.
        return items.get(position) instanceof AttachmentItem;
    }

    @Override
    protected void bind(View view, AttachmentItem item, ItemAttachmentListBinding itemAttachmentListBinding, BaseAdapter<AttachmentItem, ItemAttachmentListBinding>.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(itemAttachmentListBinding, "binding");
        Intrinsics.checkNotNullParameter(viewHolder, "holder");

        binding = itemAttachmentListBinding;
        // Clears the row click first, because a recycled view may carry one from a DOWNLOAD or
        // Downloaded item, and only those paths set it again.
        itemAttachmentListBinding.rootLayout.setOnClickListener(null);
        itemAttachmentListBinding.nameText.setText(item.getName());
        AttachmentState state = item.getState();

        if (Intrinsics.areEqual(state, AttachmentState.Idle.INSTANCE)) {
            // getAdapterPosition is read once per bind and kept in the handlers; it is not read
            // again at click time.
            bindStatus(item, viewHolder.getAdapterPosition());
        } else if (state instanceof AttachmentState.Failed) {
            bindFailedState(item, viewHolder.getAdapterPosition());
        } else if (Intrinsics.areEqual(state, AttachmentState.Downloaded.INSTANCE)) {
            bindDownloadedState(item, viewHolder.getAdapterPosition());
        } else if (Intrinsics.areEqual(state, AttachmentState.Retry.INSTANCE)) {
            // States other than these four get only the name and the cleared row click; the rest
            // of the row stays as the recycled view had it.
            bindPendingState(item, viewHolder.getAdapterPosition());
        }
    }
}
