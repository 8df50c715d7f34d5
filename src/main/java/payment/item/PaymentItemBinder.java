/*
 * Fills a three-text row from a ThesaurusModel and forwards taps on the row container to the base
 * binder's item-click callback with that same item.
 */
package payment.item;

import android.view.View;

import binders.ItemBinder;
import thesaurus.model.ThesaurusModel;
import app.ui.binding.ThreeTextRowBinding;

public final class PaymentItemBinder extends ItemBinder {
    @Override
    public void bind(ThesaurusModel item, ThreeTextRowBinding binding) {
        // For code "01" and name "Cash", the value text reads "01 - Cash".
        binding.valueText.setText(new StringBuilder(item.getCode() + " - " + item.getName()));
        binding.container.setOnClickListener((v) -> onItemClick(this, item, v));
    }

    private static final void onItemClick(PaymentItemBinder binder, ThesaurusModel item, View v) {
        binder.getOnItemClick().invoke(item);
    }
}
