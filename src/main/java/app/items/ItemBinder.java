/*
 * Fills a three-text row for bank entries and makes the row clickable. Models that are not
 * BankInfo leave the row as it was.
 */
package app.items;

import android.widget.TextView;

import bankinfo.BankInfo;


import app.ui.binding.ThreeTextRowBinding;

import kotlin.jvm.internal.Intrinsics;

import thesaurus.model.ThesaurusModel;

import app.payment.util.ViewExtensions;

public final class ItemBinder extends binders.ItemBinder {

    @Override
    public void bind(ThesaurusModel item, ThreeTextRowBinding binding) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        BankInfo bankInfo = item instanceof BankInfo ? (BankInfo) item : null;

        if (bankInfo != null) {
            binding.valueText.setText(item.getId());
            // The click passes the item to the inherited item-click listener, which is read when
            // the click happens.
            binding.container.setOnClickListener(v -> handleItemClick(item));
            TextView noteText = binding.noteText;
            Intrinsics.checkNotNullExpressionValue(noteText, "tvSecondaryField");

            // Each secondary text shows only when its string has at least one character, and the
            // text is set either way.
            ViewExtensions.setVisible(noteText, item.getName().length() > 0);
            binding.noteText.setText(item.getName());

            TextView titleText = binding.titleText;
            Intrinsics.checkNotNullExpressionValue(titleText, "tvAdditionalField");

            ViewExtensions.setVisible(titleText, bankInfo.getAdditionalField().length() > 0);
            binding.titleText.setText(bankInfo.getAdditionalField());
        }
    }

    private void handleItemClick(ThesaurusModel thesaurusModel) {
        getOnItemClick().invoke(thesaurusModel);
    }
}
