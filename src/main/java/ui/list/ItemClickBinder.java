/*
 * Binds a ThesaurusModel to a three-text row by showing "code - name" in valueText and making the
 * row container pass that same item to the inherited onItemClick callback when it is clicked.
 */
package ui.list;

import android.view.View;

import app.ui.binding.ThreeTextRowBinding;

import binders.ItemBinder;

import thesaurus.model.ThesaurusModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickBinder extends ItemBinder {
    private static final void onItemClick(ItemClickBinder itemClickBinder, ThesaurusModel thesaurusModel, View view) {
        Intrinsics.checkNotNullParameter(itemClickBinder, "this$0");
        Intrinsics.checkNotNullParameter(thesaurusModel, "$item");
        itemClickBinder.getOnItemClick().invoke(thesaurusModel);
    }

    @Override
    public void bind(ThesaurusModel thesaurusModel, ThreeTextRowBinding threeTextRowBinding) {
        Intrinsics.checkNotNullParameter(thesaurusModel, "item");
        Intrinsics.checkNotNullParameter(threeTextRowBinding, "binding");
        // E.g. code "A1" and name "Oak" show as "A1 - Oak".
        threeTextRowBinding.valueText.setText(new StringBuilder(thesaurusModel.getCode() + " - " + thesaurusModel.getName()));
        ItemClickBinder itemClickBinder = this;
        // A new listener is set on each bind, so a reused row reports the item from its latest
        // bind.
        threeTextRowBinding.container.setOnClickListener(view -> onItemClick(itemClickBinder, thesaurusModel, view));
    }
}
