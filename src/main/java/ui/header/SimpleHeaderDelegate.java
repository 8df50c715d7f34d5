/*
 * Adapter delegate that claims list items that are SimpleHeaderModel instances and shows each
 * one's header text through an inflated ItemSimpleHeaderBinding.
 */
package ui.header;

import android.view.View;

import app.model.identified.IdentifiedContent;

import app.ui.adapter.BaseAdapter;

import app.ui.binding.ItemSimpleHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import model.header.SimpleHeaderModel;

public final class SimpleHeaderDelegate extends BaseAdapter<SimpleHeaderModel, ItemSimpleHeaderBinding> {

    public SimpleHeaderDelegate() {
        super(ItemSimpleHeaderBinding::inflate);
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");

        // The type test uses the element at position in items, not the item argument.
        return items.get(position) instanceof SimpleHeaderModel;
    }

    @Override
    protected void bind(View view,
                        SimpleHeaderModel item,
                        ItemSimpleHeaderBinding binding) {

        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");

        // Binding only sets the text, so a reused view has its text replaced on each bind.
        binding.text.setText(item.getHeader());
    }
}
