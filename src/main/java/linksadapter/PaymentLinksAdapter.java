package linksadapter;

import kotlin.jvm.functions.Function1;

import android.view.View;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ItemPaymentLinkBinding;

import java.util.List;

import paymentlinks.B2BPaymentLinkItem;

/**
 * Rows of the fast-payment links: merchant, purpose and amount. A tap opens the link's details, the share button
 * sends it by e-mail, the delete button (where the link may be deleted) asks to delete it.
 */
public final class PaymentLinksAdapter extends BaseAdapter<B2BPaymentLinkItem, ItemPaymentLinkBinding> {
    private Listener listener;
    private Function1<Object, Object> onShareClickListener;

    public PaymentLinksAdapter() {
        super(ItemPaymentLinkBinding::inflate);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public void setOnShareClickListener(Function1<?, ?> onShareClickListener) {
        this.onShareClickListener = (Function1<Object, Object>) onShareClickListener;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof B2BPaymentLinkItem;
    }

    @Override
    protected void bind(View view, B2BPaymentLinkItem item, ItemPaymentLinkBinding binding) {
        binding.tvLinkMerchant.setText(item.getMerchantName());
        binding.tvLinkPurpose.setText(item.getPaymentPurpose());
        binding.tvLinkAmount.setText(item.formatAmount(view.getContext()));
        binding.btnLinkDelete.setVisibility(item.isCanDelete() ? View.VISIBLE : View.GONE);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPaymentLinkDetails(item);
            }
        });
        binding.btnLinkDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPaymentLinkShow(item);
            }
        });
        binding.btnLinkShare.setOnClickListener(v -> {
            if (onShareClickListener != null) {
                onShareClickListener.invoke(item);
            }
        });
    }

    /** Taps on a link row. */
    public interface Listener {
        /** The row: the link's details. */
        void onPaymentLinkDetails(B2BPaymentLinkItem item);

        /** The delete button: the confirmation of the deletion. */
        void onPaymentLinkShow(B2BPaymentLinkItem item);
    }
}
