package transactionlist;

import android.view.View;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ItemCardTransactionBinding;

import com.melrinia.mobile.presentation.feature.corporate_cards.transactions.list.adapter.model.CorporateCardTransactionItemModel;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * Rows of a corporate card's transactions: merchant, MCC group with date and status, signed amount; a tap opens
 * the transaction.
 */
public final class CorpCardTransactionItemDelegate extends BaseAdapter<CorporateCardTransactionItemModel, ItemCardTransactionBinding> {
    private Function1<Object, ?> onItemClickListener;

    public CorpCardTransactionItemDelegate() {
        super(ItemCardTransactionBinding::inflate);
    }

    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(Function1<?, ?> onItemClickListener) {
        this.onItemClickListener = (Function1<Object, ?>) onItemClickListener;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof CorporateCardTransactionItemModel;
    }

    @Override
    protected void bind(View view, CorporateCardTransactionItemModel item, ItemCardTransactionBinding binding) {
        binding.tvTransactionTitle.setText(item.getTitle() == null ? "" : item.getTitle());
        StringBuilder details = new StringBuilder();
        if (item.getGroup() != null && !item.getGroup().isEmpty()) {
            details.append(item.getGroup()).append(" · ");
        }
        if (item.getDate() != null) {
            details.append(new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault()).format(item.getDate()));
        }
        if (item.getStatus() != null && !item.getStatus().isEmpty()) {
            details.append(" · ").append(item.getStatus());
        }
        binding.tvTransactionDetails.setText(details.toString());
        String amount = item.getAmount() == null ? "" : (item.isIncoming() ? "+" : "−") + item.getAmount().toPlainString()
                + (item.getCurrency() == null ? "" : " " + item.getCurrency());
        binding.tvTransactionAmount.setText(amount);
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.invoke(item);
            }
        });
    }
}
