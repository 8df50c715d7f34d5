/*
 * Shows each ClientFilterModel as a checkbox row and reports ticks to a callback that can be
 * replaced. The base adapter gets ClientFilterInflater to build the row binding. isForViewType
 * claims a position when the item there is a ClientFilterModel, and bind fills the checkbox. The
 * callback starts as NoOpCheckedListener until setCheckListener replaces it.
 */
package clientfilter;

import android.view.View;

import app.client.filter.ClientFilterModel;
import app.model.identified.IdentifiedContent;
import app.ui.adapter.BaseAdapter;
import app.ui.binding.ItemClientFilterBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ClientFilterAdapter extends BaseAdapter<ClientFilterModel, ItemClientFilterBinding> {
    private Function2<? super ClientFilterModel, ? super Boolean, Unit> checkListener;

    public ClientFilterAdapter() {
        super(ClientFilterInflater.INSTANCE);
        this.checkListener = NoOpCheckedListener.INSTANCE;
    }

    @Override
    protected boolean isForViewType(IdentifiedContent item, List<IdentifiedContent> items, int position) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(items, "items");
        // Tests the element at position, not the item argument.
        return items.get(position) instanceof ClientFilterModel;
    }

    @Override
    protected void bind(View view, final ClientFilterModel item, ItemClientFilterBinding binding) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(binding, "binding");
        // A recycled row still holds its last organisation's listener: cleared, so that setChecked tells it nothing.
        binding.checkBox.setOnCheckedChangeListener(null);
        // A blocked entry always shows unticked, even if its model is selected: for example,
        // selected true and blocked true gives unchecked.
        binding.checkBox.setChecked(item.isSelected() && !item.isBlocked());
        binding.checkBox.setText(item.getClientName());
        // Disabled while blocked, so the user can't tick it either.
        binding.checkBox.setEnabled(!item.isBlocked());
        // Attached only after setChecked, so restoring the state above is not reported as a
        // change. The lambda reads checkListener when it fires, so a later setCheckListener also
        // reaches rows that are already bound.
        binding.checkBox.setOnCheckedChangeListener((button, isChecked) -> checkListener.invoke(item, isChecked));
    }

    public final void setCheckListener(Function2<? super ClientFilterModel, ? super Boolean, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.checkListener = function2;
    }
}
