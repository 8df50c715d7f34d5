package binders;

import app.payment.util.ViewExtensions;
import app.ui.binding.ThreeTextRowBinding;
import thesaurus.model.ThesaurusModel;

/**
 * The plain reference book row: the name, and under it the secondary field when there is one; the row's third line
 * (its note) has nothing to show here and stays hidden.
 */
public final class ThesaurusItemDelegate extends ItemBinder {
    @Override
    public void bind(ThesaurusModel item, ThreeTextRowBinding binding) {
        binding.titleText.setText(item.getName());
        binding.valueText.setText(item.getSecondaryField());
        ViewExtensions.setVisible(binding.valueText, item.getSecondaryField() != null && item.getSecondaryField().length() > 0);
        ViewExtensions.setVisible(binding.noteText, false);
        binding.container.setOnClickListener(v -> getOnItemClick().invoke(item));
    }
}
