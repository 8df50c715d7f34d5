/*
 * RecyclerView adapter delegate that renders each ThesaurusSbpQrCodeItem found in a list of
 * IdentifiedContent. onCreateViewHolder inflates a row binding, and onBindViewHolder hands the
 * item to the holder's bind. bind sets up a swipe layout whose back side holds menu buttons. Each
 * button forwards the item to the ItemActionListener and then closes the swipe. A tap on the front
 * side calls onItemClick. Both the listener and onItemClick are read when the click happens, not
 * when the row is bound, so setting them later also affects rows that are already bound.
 */
package app.ui.payment;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;

import app.ui.binding.PaymentRequestItemBinding;

import app.config.QrType;

import app.model.identified.IdentifiedContent;

import app.payment.util.ViewExtensions;

import app.thesaurus.qr.ThesaurusSbpQrCodeItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.text.StringsKt;

import kotlin.Unit;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

public final class PaymentRequestAdapter extends AbsListItemAdapterDelegate<ThesaurusSbpQrCodeItem, IdentifiedContent, PaymentRequestAdapter.ItemViewHolder> {
    /**
     * Nullable; while it is null, menu taps only close the swipe layout.
     */
    private ItemActionListener listener;
    /**
     * Starts as the no-op singleton, so a front tap before setOnItemClick does nothing instead of
     * failing.
     */
    private Function1<? super ThesaurusSbpQrCodeItem, Unit> onItemClick = NoOpItemClick.INSTANCE;

    /**
     * Receives the row's item from the matching swipe-menu button.
     */
    public interface ItemActionListener {
        void onChangeAccount(ThesaurusSbpQrCodeItem item);

        void onDelete(ThesaurusSbpQrCodeItem item);

        void onGetPayment(ThesaurusSbpQrCodeItem item);

        void onSendEmail(ThesaurusSbpQrCodeItem item);

        void onShare(ThesaurusSbpQrCodeItem item);
    }

    /**
     * Inner rather than static, so click handlers can reach the enclosing adapter's listener and
     * onItemClick.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        private final PaymentRequestItemBinding binding;

        public ItemViewHolder(PaymentRequestItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        /**
         * Holders are recycled, so every visible state and handler is set again on each call to
         * match the new item.
         */
        public final void bind(final ThesaurusSbpQrCodeItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            final PaymentRequestItemBinding paymentRequestItemBinding = this.binding;
            final PaymentRequestAdapter paymentRequestAdapter = PaymentRequestAdapter.this;
            // LayDown mode reveals layoutBack beneath the front when the row is dragged from the
            // right edge; click-to-close lets a tap shut an open row.
            paymentRequestItemBinding.swipeLayout.setShowMode(SwipeLayout.ShowMode.LayDown);
            paymentRequestItemBinding.swipeLayout.addDrag(SwipeLayout.DragEdge.Right, paymentRequestItemBinding.layoutBack);
            paymentRequestItemBinding.swipeLayout.setClickToClose(true);
            ImageButton buttonMenuGetPayment = paymentRequestItemBinding.buttonMenuGetPayment;
            Intrinsics.checkNotNullExpressionValue(buttonMenuGetPayment, "buttonMenuGetPayment");
            // Visibility comes from the item's flags. Share and send-email get no visibility call
            // here and keep whatever the layout defines.
            ViewExtensions.setVisible(buttonMenuGetPayment, item.getCanActivateLink());
            ImageButton buttonMenuGetPayment2 = paymentRequestItemBinding.buttonMenuGetPayment;
            Intrinsics.checkNotNullExpressionValue(buttonMenuGetPayment2, "buttonMenuGetPayment");
            ViewExtensions.setOnClick(buttonMenuGetPayment2, new Function0() {
                public Object invoke() {
                    ItemActionListener itemActionListener;
                    // The listener is fetched at tap time, so a listener set or cleared after
                    // binding is honoured.
                    itemActionListener = paymentRequestAdapter.getListener();
                    if (itemActionListener != null) {
                        itemActionListener.onGetPayment(item);
                    }
                    // The row closes after the action whether or not a listener handled it.
                    paymentRequestItemBinding.swipeLayout.close();
                    return Unit.INSTANCE;
                }
            });
            ImageButton buttonMenuChangeAccount = paymentRequestItemBinding.buttonMenuChangeAccount;
            Intrinsics.checkNotNullExpressionValue(buttonMenuChangeAccount, "buttonMenuChangeAccount");
            ViewExtensions.setVisible(buttonMenuChangeAccount, item.getCanChangeAccount());
            ImageButton buttonMenuChangeAccount2 = paymentRequestItemBinding.buttonMenuChangeAccount;
            Intrinsics.checkNotNullExpressionValue(buttonMenuChangeAccount2, "buttonMenuChangeAccount");
            PaymentRequestAdapter paymentRequestAdapter2 = paymentRequestAdapter;
            ViewExtensions.setOnClick(buttonMenuChangeAccount2, new Function0() {
                public Object invoke() {
                    ItemActionListener itemActionListener;
                    itemActionListener = paymentRequestAdapter2.getListener();
                    if (itemActionListener != null) {
                        itemActionListener.onChangeAccount(item);
                    }
                    paymentRequestItemBinding.swipeLayout.close();
                    return Unit.INSTANCE;
                }
            });
            ImageButton buttonMenuShare = paymentRequestItemBinding.buttonMenuShare;
            Intrinsics.checkNotNullExpressionValue(buttonMenuShare, "buttonMenuShare");
            PaymentRequestAdapter paymentRequestAdapter3 = paymentRequestAdapter;
            ViewExtensions.setOnClick(buttonMenuShare, new Function0() {
                public Object invoke() {
                    ItemActionListener itemActionListener;
                    itemActionListener = paymentRequestAdapter3.getListener();
                    if (itemActionListener != null) {
                        itemActionListener.onShare(item);
                    }
                    paymentRequestItemBinding.swipeLayout.close();
                    return Unit.INSTANCE;
                }
            });
            ImageButton buttonMenuSendEmail = paymentRequestItemBinding.buttonMenuSendEmail;
            Intrinsics.checkNotNullExpressionValue(buttonMenuSendEmail, "buttonMenuSendEmail");
            PaymentRequestAdapter paymentRequestAdapter4 = paymentRequestAdapter;
            ViewExtensions.setOnClick(buttonMenuSendEmail, new Function0() {
                public Object invoke() {
                    ItemActionListener itemActionListener;
                    itemActionListener = paymentRequestAdapter4.getListener();
                    if (itemActionListener != null) {
                        itemActionListener.onSendEmail(item);
                    }
                    paymentRequestItemBinding.swipeLayout.close();
                    return Unit.INSTANCE;
                }
            });
            ImageButton buttonMenuDelete = paymentRequestItemBinding.buttonMenuDelete;
            Intrinsics.checkNotNullExpressionValue(buttonMenuDelete, "buttonMenuDelete");
            ViewExtensions.setVisible(buttonMenuDelete, item.getCanDelete());
            ImageButton buttonMenuDelete2 = paymentRequestItemBinding.buttonMenuDelete;
            Intrinsics.checkNotNullExpressionValue(buttonMenuDelete2, "buttonMenuDelete");
            PaymentRequestAdapter paymentRequestAdapter5 = paymentRequestAdapter;
            ViewExtensions.setOnClick(buttonMenuDelete2, new Function0() {
                public Object invoke() {
                    ItemActionListener itemActionListener;
                    itemActionListener = paymentRequestAdapter5.getListener();
                    if (itemActionListener != null) {
                        itemActionListener.onDelete(item);
                    }
                    paymentRequestItemBinding.swipeLayout.close();
                    return Unit.INSTANCE;
                }
            });
            // Changeable QR codes show their description; every other type shows the payment
            // purpose.
            if (QrType.Companion.from(item.getQrType()) == QrType.CHANGEABLE) {
                paymentRequestItemBinding.tvDescription.setText(item.getDescription());
            } else {
                paymentRequestItemBinding.tvDescription.setText(item.getPaymentPurpose());
            }
            // A blank amount marks a static QR: the amount is hidden and the type label shown. For
            // example "" or "  " gives true, while "150" shows tvAmount and hides tvQrType.
            boolean isStaticQr = StringsKt.isBlank(item.getAmount());
            TextView tvAmount = paymentRequestItemBinding.tvAmount;
            Intrinsics.checkNotNullExpressionValue(tvAmount, "tvAmount");
            ViewExtensions.setVisible(tvAmount, !isStaticQr);
            TextView tvQrType = paymentRequestItemBinding.tvQrType;
            Intrinsics.checkNotNullExpressionValue(tvQrType, "tvQrType");
            ViewExtensions.setVisible(tvQrType, isStaticQr);
            TextView textView = paymentRequestItemBinding.tvAmount;
            Context context = paymentRequestItemBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Both texts are set even when their view is hidden, so the hidden view never keeps a
            // recycled row's value.
            textView.setText(item.formatAmount(context));
            TextView textView2 = paymentRequestItemBinding.tvQrType;
            Context context2 = paymentRequestItemBinding.getRoot().getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            // The type name depends on the same static flag used for visibility.
            textView2.setText(item.getQrTypeName(isStaticQr, context2));
            ConstraintLayout layoutFront = paymentRequestItemBinding.layoutFront;
            Intrinsics.checkNotNullExpressionValue(layoutFront, "layoutFront");
            PaymentRequestAdapter paymentRequestAdapter6 = paymentRequestAdapter;
            ViewExtensions.setOnLayoutClick(layoutFront, new Function0() {
                public Object invoke() {
                    // onItemClick is read on each tap, so a replacement set after binding takes
                    // effect.
                    paymentRequestAdapter6.getOnItemClick().invoke(item);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Decides by the element at position instead of the item argument; both refer to the same
        // entry when the framework calls it.
        return items.get(position) instanceof ThesaurusSbpQrCodeItem;
    }

    @Override
    protected void onBindViewHolder(ThesaurusSbpQrCodeItem item, ItemViewHolder holder, List<Object> payloads) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        // Payloads are ignored, so partial updates still trigger a full rebind.
        holder.bind(item);
    }

    @Override
    protected ItemViewHolder onCreateViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row view itself.
        PaymentRequestItemBinding inflate = PaymentRequestItemBinding.inflate(ViewExtensions.getLayoutInflater(parent), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new ItemViewHolder(inflate);
    }

    public final Function1<ThesaurusSbpQrCodeItem, Unit> getOnItemClick() {
        // Unchecked narrowing from the stored "? super" type to the exact item type.
        return (Function1<ThesaurusSbpQrCodeItem, Unit>) this.onItemClick;
    }

    public final void setOnItemClick(Function1<? super ThesaurusSbpQrCodeItem, Unit> function1) {
        // Null is rejected; to stop reacting to taps, pass a no-op function instead.
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onItemClick = function1;
    }

    public final ItemActionListener getListener() {
        return this.listener;
    }

    /**
     * Null is accepted and turns menu actions into close-only.
     */
    public final void setListener(ItemActionListener itemActionListener) {
        this.listener = itemActionListener;
    }

    /**
     * Shared default for onItemClick: a single-argument function that checks the item is non-null
     * and returns Unit.
     */
    static final class NoOpItemClick extends Lambda implements Function1 {
        public static final NoOpItemClick INSTANCE = new NoOpItemClick();

        NoOpItemClick() {
            super(1);
        }

        public final void accept(ThesaurusSbpQrCodeItem it) {
            Intrinsics.checkNotNullParameter(it, "it");
        }

        public Object invoke(Object obj) {
            accept((ThesaurusSbpQrCodeItem) obj);
            return Unit.INSTANCE;
        }
    }
}
