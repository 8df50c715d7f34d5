/*
 * Renders ContractorElement rows in a delegate-based list. The delegate claims a list position
 * when the item there is a ContractorElement, inflates an ItemContractorBinding for each row, and
 * binds the element's title. Every row is wired to one shared click callback.
 */
package contractor.list.adapter;

import android.view.ViewGroup;

import app.model.identified.IdentifiedContent;
import app.payment.util.ViewExtensions;
import app.ui.list.BindingViewHolder;

import com.melrinia.mobile.databinding.ItemContractorBinding;

import contractor.list.element.ContractorElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import java.util.List;

public final class ContractorListAdapter extends AbsListItemAdapterDelegate<ContractorElement, IdentifiedContent, ContractorListAdapter.ContractorViewHolder> {

    /**
     * Invoked with no arguments, so a click does not tell the callback which row was tapped.
     */
    private final Function0<Unit> elementClickListener;

    public ContractorListAdapter(Function0<Unit> elementClickListener) {
        this.elementClickListener = elementClickListener;
    }

    /**
     * Inner rather than static, so bind can read the adapter's elementClickListener.
     */
    public final class ContractorViewHolder extends BindingViewHolder<ItemContractorBinding> {
        public ContractorViewHolder(ItemContractorBinding binding) {
            super(binding);
        }

        public final void bind(ContractorElement element) {
            ItemContractorBinding binding = getBinding();

            binding.title.setText(element.getTitle());

            ViewExtensions.setClickListener(binding.getRoot(), elementClickListener);
        }
    }

    @Override
    protected boolean isForViewType(
            IdentifiedContent item,
            List<IdentifiedContent> items,
            int position
    ) {
        // Reads the item from the list by position; the item parameter itself is not consulted.
        return items.get(position) instanceof ContractorElement;
    }

    @Override
    protected ContractorViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches each row view itself.
        final ItemContractorBinding binding = ItemContractorBinding
                .inflate(ViewExtensions.inflater(parent), parent, false);
        return new ContractorViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(
            ContractorElement item,
            ContractorViewHolder holder,
            List<Object> payloads
    ) {
        holder.bind(item);
    }
}
