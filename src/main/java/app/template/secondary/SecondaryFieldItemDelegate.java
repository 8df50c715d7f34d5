/*
 * Fills a three-text row from a ThesaurusModel. The name goes to valueText and the secondary field
 * to noteText, which is hidden when that field is empty. A tap anywhere on the container passes
 * the item to the delegate's item-click callback.
 */
package app.template.secondary;

import android.view.View;
import android.widget.TextView;

import binders.ItemBinder;
import app.payment.util.ViewExtensions;
import app.ui.binding.ThreeTextRowBinding;

import kotlin.jvm.internal.Intrinsics;

import thesaurus.model.ThesaurusModel;

public final class SecondaryFieldItemDelegate extends ItemBinder {

    private static final void onItemClick(final SecondaryFieldItemDelegate delegate,
                                          final ThesaurusModel item, final View view) {
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // getOnItemClick is called on each tap rather than once at bind time.
        delegate.getOnItemClick().invoke(item);
    }

    @Override
    public void bind(final ThesaurusModel item, final ThreeTextRowBinding binding) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.valueText.setText(item.getName());
        // Each bind sets a new listener capturing the current item, replacing the one from an
        // earlier bind of this container.
        binding.container.setOnClickListener((v) -> SecondaryFieldItemDelegate.onItemClick(SecondaryFieldItemDelegate.this, item, v));

        final TextView textView = binding.noteText;
        Intrinsics.checkNotNullExpressionValue(textView, "tvSecondaryField");
        ViewExtensions.setVisible(textView, item.getSecondaryField().length() > 0);
        binding.noteText.setText(item.getSecondaryField());
    }
}
