package delegates;

import android.view.View;

import java.util.List;

import com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.payments.adapter.model.SelectPaymentOrderItemModel;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ItemSelectPaymentOrderBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Rows of the payment orders that a credit tranche may pay: title, amount, recipient and purpose. In the
 * selectable mode a row carries a check box and a tap toggles it; otherwise a tap picks the order. An order
 * that another tranche already used can't be picked.
 */
public final class SelectPaymentOrderDelegate extends BaseAdapter<SelectPaymentOrderItemModel, ItemSelectPaymentOrderBinding> {
    private final boolean isSelectableMode;
    private Function2<? super SelectPaymentOrderItemModel, ? super Boolean, Unit> onPaymentClick = (item, checked) -> Unit.INSTANCE;

    public SelectPaymentOrderDelegate(boolean isSelectableMode) {
        super(ItemSelectPaymentOrderBinding::inflate);
        this.isSelectableMode = isSelectableMode;
    }

    public final void setOnPaymentClick(Function2<? super SelectPaymentOrderItemModel, ? super Boolean, Unit> onPaymentClick) {
        this.onPaymentClick = onPaymentClick;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof SelectPaymentOrderItemModel;
    }

    @Override
    protected void bind(View view, SelectPaymentOrderItemModel item, ItemSelectPaymentOrderBinding binding) {
        binding.tvPaymentOrderTitle.setText(item.getTitle());
        binding.tvPaymentOrderAmount.setText(item.getAmount() != null ? item.getAmount().toPlainString() : "");
        binding.tvPaymentOrderReceiver.setText(item.getReceiver());
        binding.tvPaymentOrderDescription.setText(item.getDescription());
        binding.cbPaymentOrder.setVisibility(isSelectableMode ? View.VISIBLE : View.GONE);
        binding.cbPaymentOrder.setChecked(item.isSelected());
        binding.cbPaymentOrder.setEnabled(!item.isUsed());
        view.setEnabled(!item.isUsed());
        view.setOnClickListener(v -> {
            if (item.isUsed()) {
                return;
            }
            if (isSelectableMode) {
                boolean checked = !binding.cbPaymentOrder.isChecked();
                binding.cbPaymentOrder.setChecked(checked);
                onPaymentClick.invoke(item, checked);
            } else {
                onPaymentClick.invoke(item, true);
            }
        });
    }
}
