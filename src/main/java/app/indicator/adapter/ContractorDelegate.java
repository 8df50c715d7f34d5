package app.indicator.adapter;

import android.view.View;

import java.util.List;

import app.indicator.model.ContractorItem;
import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ThreeTextRowBinding;
import com.melrinia.mobile.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of the INN suggestion popup: the counterparty's name, its INN and its address; a tap picks it.
 */
public final class ContractorDelegate extends BaseAdapter<ContractorItem, ThreeTextRowBinding> {
    private Function1<? super ContractorItem, Unit> onItemClick = item -> Unit.INSTANCE;

    public ContractorDelegate() {
        super(ThreeTextRowBinding::inflate);
    }

    public final void setOnItemClick(Function1<? super ContractorItem, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof ContractorItem;
    }

    @Override
    protected void bind(View view, ContractorItem item, ThreeTextRowBinding binding) {
        binding.titleText.setText(item.getName());
        binding.valueText.setText(view.getContext().getString(R.string.contractor_inn_format, item.getInn()));
        binding.noteText.setText(item.getAddress());
        binding.noteText.setVisibility(item.getAddress() == null || item.getAddress().isEmpty() ? View.GONE : View.VISIBLE);
        view.setOnClickListener(v -> onItemClick.invoke(item));
    }
}
