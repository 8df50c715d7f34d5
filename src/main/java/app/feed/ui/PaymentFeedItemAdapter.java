/*
 * Base renderer for payment event rows in the feed, each with a swipe menu of return, reply,
 * print, copy and delete buttons. Subclasses decide which rows they take through matchesItem and
 * supply the two title texts. bind fills the date, name, status text and status colour from the
 * ProductEventItemModel, then bindMenuButtons configures the menu. The constructor flags, each
 * model's own permission flags and its DocumentStatus decide which menu buttons are visible. Row
 * taps go to itemClickListener and menu taps go to actionListener; both are read when the tap
 * happens, so they may be set before or after binding.
 */
package app.feed.ui;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.account.types.EventType;
import app.util.DateFormatter;
import app.document.status.DocumentStatus;
import app.feed.ProductEventItemModel;
import app.payment.util.IconResolver;
import app.payment.util.ViewExtensions;
import app.resources.Defaults;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ItemFeedPaymentBinding;
import app.util.DateUtils;
import app.util.StringUtils;

import com.daimajia.swipe.SwipeLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import kotlin.Unit;

import app.model.identified.IdentifiedContent;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public abstract class PaymentFeedItemAdapter extends BaseAdapter<ProductEventItemModel, ItemFeedPaymentBinding> {
    /**
     * Read only by canReturn, where it lets Executed documents be returned even when the status
     * rules disallow it.
     */
    private final boolean highlightOwnOperations;
    /**
     * When false, canReply always returns false and the reply button is hidden.
     */
    private final boolean replyEnabled;
    /**
     * When false, canReturn always returns false, whatever the status.
     */
    private final boolean returnEnabled;
    /**
     * Starts as NoOpItemClickListener, and its setter rejects null, so it is never null.
     */
    private Function1<? super ProductEventItemModel, Unit> itemClickListener;
    /**
     * Null until setActionListener is called; each menu action checks it for null before
     * forwarding.
     */
    private MenuActionListener actionListener;

    public abstract Spannable buildSpannableTitle(ProductEventItemModel eventModel, Context ctx);

    public abstract String getTitle(ProductEventItemModel eventModel, Context ctx);

    /**
     * Executed maps to colorStatusExecuted, Rejected and NotAccepted map to colorStatusRejected,
     * and any other status, null included, maps to colorStatusOther; the resource is then resolved
     * against ctx into a colour int.
     */
    public int getStatusColor(ProductEventItemModel eventItemModel, Context ctx) {
        Intrinsics.checkNotNullParameter(eventItemModel, "<this>");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        DocumentStatus status = eventItemModel.getStatus();
        return IconResolver.resolveColor(ctx, Intrinsics.areEqual(status, DocumentStatus.Executed.INSTANCE) ? Defaults.colorStatusExecuted : (Intrinsics.areEqual(status, DocumentStatus.Rejected.INSTANCE) || Intrinsics.areEqual(status, DocumentStatus.NotAccepted.INSTANCE)) ? Defaults.colorStatusRejected : Defaults.colorStatusOther);
    }

    /**
     * Returns a resource reference, not a resolved colour. Only Rejected maps to
     * colorTextRejected; the listed statuses, unlisted ones and null all give colorTextPrimary.
     */
    public int getTextColorRes(ProductEventItemModel eventItemModel) {
        Intrinsics.checkNotNullParameter(eventItemModel, "<this>");
        DocumentStatus status = eventItemModel.getStatus();
        return ((status instanceof DocumentStatus.OnSign) || (status instanceof DocumentStatus.Ready) || Intrinsics.areEqual(status, DocumentStatus.OnExecute.INSTANCE) || Intrinsics.areEqual(status, DocumentStatus.Executed.INSTANCE) || Intrinsics.areEqual(status, DocumentStatus.Accepted.INSTANCE) || Intrinsics.areEqual(status, DocumentStatus.OnConfirmation.INSTANCE) || Intrinsics.areEqual(status, DocumentStatus.InCatalog.INSTANCE) || Intrinsics.areEqual(status, DocumentStatus.Draft.INSTANCE)) ? Defaults.colorTextPrimary : Intrinsics.areEqual(status, DocumentStatus.Rejected.INSTANCE) ? Defaults.colorTextRejected : Defaults.colorTextPrimary;
    }

    /**
     * Ready, Executed, Accepted and InCatalog give colorAmountFinal; OnSign, OnConfirmation,
     * OnExecute and Draft give colorAmountPending; Rejected gives colorTextRejected; any other
     * status, or null, falls back to colorAmountPending.
     */
    public int getAmountColorRes(ProductEventItemModel eventItemModel) {
        Intrinsics.checkNotNullParameter(eventItemModel, "<this>");
        DocumentStatus status = eventItemModel.getStatus();
        return ((status instanceof DocumentStatus.Ready) || Intrinsics.areEqual(status, DocumentStatus.Executed.INSTANCE) || Intrinsics.areEqual(status, DocumentStatus.Accepted.INSTANCE) || Intrinsics.areEqual(status, DocumentStatus.InCatalog.INSTANCE)) ? Defaults.colorAmountFinal : ((status instanceof DocumentStatus.OnSign) || Intrinsics.areEqual(status, DocumentStatus.OnConfirmation.INSTANCE) || Intrinsics.areEqual(status, DocumentStatus.OnExecute.INSTANCE) || Intrinsics.areEqual(status, DocumentStatus.Draft.INSTANCE)) ? Defaults.colorAmountPending : Intrinsics.areEqual(status, DocumentStatus.Rejected.INSTANCE) ? Defaults.colorTextRejected : Defaults.colorAmountPending;
    }

    /**
     * Uses the status's own label and falls back to StringUtils.textOf when either the status or
     * its label is null.
     */
    public String getSubtitle(ProductEventItemModel eventItemModel, Context ctx) {
        Intrinsics.checkNotNullParameter(eventItemModel, "<this>");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        DocumentStatus status = eventItemModel.getStatus();
        String subtitle;
        if (status != null) {
            subtitle = status.getLabel(ctx);
            if (subtitle != null) {
                return subtitle;
            }
        }
        subtitle = StringUtils.textOf(StringCompanionObject.INSTANCE);
        return subtitle;
    }

    /**
     * Whether the row at index is this renderer's: the renderers (app.feed.ui) match on the event's kind.
     */
    public abstract boolean matchesItem(IdentifiedContent item, List<IdentifiedContent> items, int index);

    /**
     * The view-type decision rests entirely on each subclass's matchesItem.
     */
    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return matchesItem(item, items, position);
    }

    public PaymentFeedItemAdapter(boolean highlightOwnOperations, boolean replyEnabled, boolean returnEnabled) {
        // All payment rows share the ItemFeedPaymentBinding layout through the shared
        // PaymentItemInflater.
        super(PaymentItemInflater.INSTANCE);
        this.highlightOwnOperations = highlightOwnOperations;
        this.replyEnabled = replyEnabled;
        this.returnEnabled = returnEnabled;
        this.itemClickListener = NoOpItemClickListener.INSTANCE;
    }

    /**
     * A null argument throws NullPointerException, which keeps the field non-null.
     */
    public final void setItemClickListener(Function1<? super ProductEventItemModel, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.itemClickListener = function1;
    }

    public final Function1<ProductEventItemModel, Unit> getItemClickListener() {
        return (Function1<ProductEventItemModel, Unit>) this.itemClickListener;
    }

    /**
     * Receives menu button taps; each method gets the model that was bound to the row whose button
     * was tapped.
     */
    public interface MenuActionListener {
        void onCopyClick(ProductEventItemModel item);

        void onDeleteClick(ProductEventItemModel item);

        void onPrintClick(ProductEventItemModel item);

        void onReplyClick(ProductEventItemModel item);

        void onReturnClick(ProductEventItemModel item);
    }

    /**
     * May be null. Menu buttons then only call swipeLayout.close() without notifying anyone.
     */
    public final void setActionListener(MenuActionListener menuActionListener) {
        this.actionListener = menuActionListener;
    }

    public final MenuActionListener getActionListener() {
        return this.actionListener;
    }

    /**
     * Subclasses may return a drawable resource id; when it is non-null, bindMenuButtons puts it
     * on the reply button in place of that button's image.
     */
    public Integer getExtraIcon() {
        return null;
    }

    @Override
    protected void bind(View view, final ProductEventItemModel item, final ItemFeedPaymentBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The event date as a Calendar supplies both the day number and the month label.
        Calendar calendar = DateUtils.toCalendar(item.getDate());
        Context context = view.getContext();
        LinearLayout linearLayout = binding.layoutFront;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutFront");
        // Calls getItemClickListener() on each tap instead of keeping the listener, so replacing
        // it later affects rows that are already bound; the captured item is the one passed to
        // this bind.
        final class FrontClickAction extends Lambda implements Function0 {
            FrontClickAction() {
                super(0);
            }

            public final void onClick() {
                PaymentFeedItemAdapter.this.getItemClickListener().invoke(item);
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(linearLayout, new FrontClickAction());
        // Calendar field 5 is DAY_OF_MONTH, shown without padding, for example 7 rather than 07.
        binding.tvDay.setText(String.valueOf(calendar.get(5)));
        TextView textView = binding.tvMonth;
        DateFormatter dateFormatter = DateFormatter.INSTANCE;
        Intrinsics.checkNotNull(context);
        String lowerCase = dateFormatter.format(calendar, context).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        textView.setText(lowerCase);
        binding.tvName.setText(item.getTitle());
        // The two abstract text hooks run on every bind with the view's context.
        binding.tvTitle.setText(getTitle(item, context));
        binding.tvDescription.setText(buildSpannableTitle(item, context));
        binding.tvStatus.setText(getSubtitle(item, context));
        binding.tvStatus.setTextColor(getStatusColor(item, context));
        // Menu visibility and handlers are set again on every bind, so each matches the current
        // item's status and flags.
        bindMenuButtons(item, binding);
    }

    private final void bindMenuButtons(final ProductEventItemModel eventModel, final ItemFeedPaymentBinding binding) {
        SwipeLayout swipeLayout = binding.swipeLayout;
        // LayDown mode with the menu dragged in from the right edge; click-to-close lets a tap on
        // the open row close the menu.
        swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
        swipeLayout.addDrag(SwipeLayout.DragEdge.Right, binding.layoutMenu);
        swipeLayout.setClickToClose(true);
        ImageButton imageButton = binding.buttonMenuReturn;
        Intrinsics.checkNotNullExpressionValue(imageButton, "buttonMenuReturn");
        // Each button's visibility comes from its matching permission method, so a subclass that
        // overrides those methods changes which actions appear.
        ViewExtensions.setVisible(imageButton, canReturn(eventModel.getEventType(), eventModel.getStatus()));
        ImageButton imageButton2 = binding.buttonMenuReply;
        Intrinsics.checkNotNullExpressionValue(imageButton2, "buttonMenuReply");
        ViewExtensions.setVisible(imageButton2, canReply(eventModel));
        ImageButton imageButton3 = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(imageButton3, "buttonMenuDelete");
        ViewExtensions.setVisible(imageButton3, canDelete(eventModel));
        ImageButton imageButton4 = binding.buttonMenuCopy;
        Intrinsics.checkNotNullExpressionValue(imageButton4, "buttonMenuCopy");
        ViewExtensions.setVisible(imageButton4, canCopy(eventModel));
        ImageButton imageButton5 = binding.buttonMenuPrint;
        Intrinsics.checkNotNullExpressionValue(imageButton5, "buttonMenuPrint");
        ViewExtensions.setVisible(imageButton5, canPrint(eventModel));
        // An extra icon only swaps the reply button's image; the tap still goes to onReplyClick.
        Integer extraIcon = getExtraIcon();
        if (extraIcon != null) {
            binding.buttonMenuReply.setImageResource(extraIcon.intValue());
        }
        ImageButton imageButton6 = binding.buttonMenuReturn;
        Intrinsics.checkNotNullExpressionValue(imageButton6, "buttonMenuReturn");
        final class ReturnAction extends Lambda implements Function0 {
            ReturnAction() {
                super(0);
            }

            /**
             * The listener is read at click time, not bind time, so one set after binding still
             * gets the click. swipeLayout.close() runs even when no listener is set.
             */
            public final void onClick() {
                MenuActionListener actionListener = PaymentFeedItemAdapter.this.getActionListener();
                if (actionListener != null) {
                    actionListener.onReturnClick(eventModel);
                }
                binding.swipeLayout.close();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(imageButton6, new ReturnAction());
        ImageButton imageButton7 = binding.buttonMenuReply;
        Intrinsics.checkNotNullExpressionValue(imageButton7, "buttonMenuReply");
        // Same shape as ReturnAction: reads the action listener at tap time, forwards to
        // onReplyClick when one is set, then closes the swipe menu.
        final class ReplyAction extends Lambda implements Function0 {
            ReplyAction() {
                super(0);
            }

            public final void onClick() {
                MenuActionListener actionListener = PaymentFeedItemAdapter.this.getActionListener();
                if (actionListener != null) {
                    actionListener.onReplyClick(eventModel);
                }
                binding.swipeLayout.close();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(imageButton7, new ReplyAction());
        ImageButton imageButton8 = binding.buttonMenuPrint;
        Intrinsics.checkNotNullExpressionValue(imageButton8, "buttonMenuPrint");
        // Forwards to onPrintClick in the same way and always closes the menu.
        final class PrintAction extends Lambda implements Function0 {
            PrintAction() {
                super(0);
            }

            public final void onClick() {
                MenuActionListener actionListener = PaymentFeedItemAdapter.this.getActionListener();
                if (actionListener != null) {
                    actionListener.onPrintClick(eventModel);
                }
                binding.swipeLayout.close();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(imageButton8, new PrintAction());
        ImageButton imageButton9 = binding.buttonMenuCopy;
        Intrinsics.checkNotNullExpressionValue(imageButton9, "buttonMenuCopy");
        // Forwards to onCopyClick in the same way and always closes the menu.
        final class CopyAction extends Lambda implements Function0 {
            CopyAction() {
                super(0);
            }

            public final void onClick() {
                MenuActionListener actionListener = PaymentFeedItemAdapter.this.getActionListener();
                if (actionListener != null) {
                    actionListener.onCopyClick(eventModel);
                }
                binding.swipeLayout.close();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(imageButton9, new CopyAction());
        ImageButton imageButton10 = binding.buttonMenuDelete;
        Intrinsics.checkNotNullExpressionValue(imageButton10, "buttonMenuDelete");
        // Forwards to onDeleteClick in the same way and always closes the menu.
        final class DeleteAction extends Lambda implements Function0 {
            DeleteAction() {
                super(0);
            }

            public final void onClick() {
                MenuActionListener actionListener = PaymentFeedItemAdapter.this.getActionListener();
                if (actionListener != null) {
                    actionListener.onDeleteClick(eventModel);
                }
                binding.swipeLayout.close();
            }

            @Override
            public Object invoke() {
                onClick();
                return Unit.INSTANCE;
            }
        }
        ViewExtensions.setOnClick(imageButton10, new DeleteAction());
    }

    /**
     * eventType is only null-checked. Example: returnEnabled true, highlightOwnOperations true and
     * status Executed give true even when isReturnAllowed(Executed) is false; with returnEnabled
     * false the result is always false.
     */
    public boolean canReturn(EventType eventType, DocumentStatus status) {
        Intrinsics.checkNotNullParameter(eventType, "eventType");
        return this.returnEnabled && (DocumentStatus.COMPANION.isReturnAllowed(status) || (this.highlightOwnOperations && Intrinsics.areEqual(status, DocumentStatus.Executed.INSTANCE)));
    }

    /**
     * Needs both the model's own delete permission and a status that DocumentStatus.COMPANION
     * allows to be deleted.
     */
    public boolean canDelete(ProductEventItemModel eventModel) {
        Intrinsics.checkNotNullParameter(eventModel, "event");
        return eventModel.isCanDeleteDocument() && DocumentStatus.COMPANION.isDeleteAllowed(eventModel.getStatus());
    }

    public boolean canReply(ProductEventItemModel eventModel) {
        Intrinsics.checkNotNullParameter(eventModel, "event");
        // XOR with true negates the equality, so any status other than Draft, null included,
        // qualifies when replyEnabled is set.
        return (Intrinsics.areEqual(eventModel.getStatus(), DocumentStatus.Draft.INSTANCE) ^ true) && this.replyEnabled;
    }

    public boolean canCopy(ProductEventItemModel eventModel) {
        Intrinsics.checkNotNullParameter(eventModel, "event");
        // Needs both the model's create permission and a status that DocumentStatus.COMPANION
        // allows to be copied.
        return eventModel.isCanCreateDocument() && DocumentStatus.COMPANION.isCopyAllowed(eventModel.getStatus());
    }

    public boolean canPrint(ProductEventItemModel eventModel) {
        Intrinsics.checkNotNullParameter(eventModel, "event");
        // Depends only on the model's print flag, not on the status.
        return eventModel.isCanPrintDocument();
    }
}
