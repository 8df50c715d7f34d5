package customersadapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.document.status.CustomerStatus;
import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ItemMerchantCustomerBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

import merchant.customer.model.MerchantCustomerItemModel;

/**
 * Rows of a merchant's customers: name, id and the binding status in its colour; a tap opens the customer.
 */
public final class CustomerAdapterDelegate extends BaseAdapter<MerchantCustomerItemModel, ItemMerchantCustomerBinding> {
    private Function1<? super MerchantCustomerItemModel, ?> onItemClick;

    public CustomerAdapterDelegate() {
        super(ItemMerchantCustomerBinding::inflate);
    }

    public void setOnItemClick(Function1<? super MerchantCustomerItemModel, ?> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof MerchantCustomerItemModel;
    }

    @Override
    protected void bind(View view, MerchantCustomerItemModel item, ItemMerchantCustomerBinding binding) {
        binding.tvCustomerName.setText(item.getCustomerName());
        binding.tvCustomerId.setText(item.getCustomerId());
        CustomerStatus status = item.getStatus();
        if (status == null) {
            binding.tvCustomerStatus.setText("");
        } else {
            binding.tvCustomerStatus.setText(status.getStatusNameResId());
            binding.tvCustomerStatus.setTextColor(ContextCompat.getColor(view.getContext(), status.getIndicatingColor()));
        }
        view.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.invoke(item);
            }
        });
    }
}
