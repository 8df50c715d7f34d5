/*
 * Click action for a grouped-product header. It keeps the row's binding and view, flips the
 * header's expanded state and rewrites the tvProductAll caption to match. GroupedProductDelegate
 * creates one per bind and attaches it to llContainer.
 */
package app.products.ui;

import android.view.View;

import app.resources.ResourceIds2;

import com.melrinia.mobile.databinding.ItemGroupedProductBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class GroupRefreshClick extends Lambda implements Function0 {
    final ItemGroupedProductBinding binding;
    final View view;

    GroupRefreshClick(ItemGroupedProductBinding groupedProductBinding, View view) {
        super(0);
        this.binding = groupedProductBinding;
        this.view = view;
    }

    // Toggles the hidden products and updates the show/hide caption
    public final void refresh() {
        // The toggle must come first because isExpanded is read afterwards: a collapsed header
        // becomes expanded and gets the HIDE_PRODUCTS caption, and an expanded one gets
        // SHOW_PRODUCTS.
        this.binding.header.toggle();
        ItemGroupedProductBinding binding = this.binding;
        binding.tvProductAll.setText(binding.header.isExpanded() ? this.view.getContext().getString(ResourceIds2.HIDE_PRODUCTS) : this.view.getContext().getText(ResourceIds2.SHOW_PRODUCTS));
    }

    @Override
    public Object invoke() {
        refresh();
        return Unit.INSTANCE;
    }
}
