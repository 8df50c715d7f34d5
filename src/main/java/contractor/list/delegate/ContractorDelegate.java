package contractor.list.delegate;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ThreeTextRowBinding;

import com.melrinia.mobile.R;
import com.melrinia.mobile.presentation.feature.contractor.list.adapter.model.ContractorItemModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of the contractor list: the counterparty's name, INN and mark. A tap opens it; a long tap offers
 * the payment (when payments may be made), the bill (when bills may be paid), the mark and deletion.
 */
public final class ContractorDelegate extends BaseAdapter<ContractorItemModel, ThreeTextRowBinding> {
    private static final int ACTION_PAY = 1;
    private static final int ACTION_BILL = 2;
    private static final int ACTION_MARK = 3;
    private static final int ACTION_DELETE = 4;

    private final boolean paymentEnabled;
    private final boolean billEnabled;
    private Function1 onClick = item -> Unit.INSTANCE;
    private Function1 onDelete = item -> Unit.INSTANCE;
    private Function1 onMark = item -> Unit.INSTANCE;
    private Function1 onPayment = item -> Unit.INSTANCE;
    private Function1 onBill = item -> Unit.INSTANCE;

    public ContractorDelegate(boolean paymentEnabled, boolean billEnabled) {
        super(ThreeTextRowBinding::inflate);
        this.paymentEnabled = paymentEnabled;
        this.billEnabled = billEnabled;
    }

    public final void setOnClick(Function1 onClick) { this.onClick = onClick; }
    public final void setOnDelete(Function1 onDelete) { this.onDelete = onDelete; }
    public final void setOnMark(Function1 onMark) { this.onMark = onMark; }
    public final void setOnPayment(Function1 onPayment) { this.onPayment = onPayment; }
    public final void setOnBill(Function1 onBill) { this.onBill = onBill; }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof ContractorItemModel;
    }

    @Override
    protected void bind(View view, ContractorItemModel item, ThreeTextRowBinding binding) {
        binding.titleText.setText(item.getName());
        binding.valueText.setText(view.getContext().getString(R.string.contractor_inn_format, item.getInn()));
        binding.noteText.setText(item.isFlagged() ? view.getContext().getString(R.string.contractor_marked) : "");
        view.setOnClickListener(v -> onClick.invoke(item));
        view.setOnLongClickListener(v -> {
            showActions(v, item);
            return true;
        });
    }

    private void showActions(View anchor, ContractorItemModel item) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        Menu menu = popup.getMenu();
        if (paymentEnabled) {
            menu.add(Menu.NONE, ACTION_PAY, Menu.NONE, R.string.contractor_action_pay);
        }
        if (billEnabled) {
            menu.add(Menu.NONE, ACTION_BILL, Menu.NONE, R.string.contractor_action_bill);
        }
        menu.add(Menu.NONE, ACTION_MARK, Menu.NONE, item.isFlagged() ? R.string.contractor_action_unmark : R.string.contractor_action_mark);
        menu.add(Menu.NONE, ACTION_DELETE, Menu.NONE, R.string.contractor_action_delete);
        popup.setOnMenuItemClickListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case ACTION_PAY: onPayment.invoke(item); break;
                case ACTION_BILL: onBill.invoke(item); break;
                case ACTION_MARK: onMark.invoke(item); break;
                default: onDelete.invoke(item); break;
            }
            return true;
        });
        popup.show();
    }
}
