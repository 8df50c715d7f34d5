package delegates;

import android.view.View;

import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ThreeTextRowBinding;
import app.ui.format.AmountFormatter;

import java.math.BigDecimal;
import java.util.List;

import limititems.LimitItem;

/**
 * Limit rows of a corporate card: the limit's type, the amount still available and the amount used.
 */
public final class LimitDelegate extends BaseAdapter<LimitItem, ThreeTextRowBinding> {
    public LimitDelegate() {
        super(ThreeTextRowBinding::inflate);
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        return items.get(position) instanceof LimitItem;
    }

    @Override
    protected void bind(View view, LimitItem item, ThreeTextRowBinding binding) {
        binding.titleText.setText(item.getTitle());
        binding.valueText.setText(format(item.getAvailableAmount()));
        binding.noteText.setText(format(item.getUsedAmount()));
    }

    private static String format(BigDecimal amount) {
        return amount == null ? "" : AmountFormatter.INSTANCE.formatPlain(amount);
    }
}
