/*
 * RecyclerView adapter that renders lists of IdentifiedContent through adapter delegates and
 * computes list updates in the background with an ItemDiffCallback-based differ. Builder gathers
 * delegates in a HashSet, so adding the same delegate twice registers it once, and build hands
 * them to the constructor. setItems always gives the differ a fresh mutable copy, so later changes
 * to the caller's list do not alter the submitted one.
 */
package app.list.delegates;

import app.items.diff.ItemDiffCallback;
import app.model.identified.IdentifiedContent;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

public class CompositeListAdapter extends AsyncListDifferDelegationAdapter {

    protected CompositeListAdapter(final AdapterDelegate<List<IdentifiedContent>>... delegates) {
        super(new ItemDiffCallback());
        // Delegates go to this.delegatesManager in array order; from a Builder that is the HashSet's order, not
        // the order of addDelegate calls.
        for (final AdapterDelegate delegate : delegates) {
            this.delegatesManager.addDelegate(delegate);
        }
    }

    @Override
    public void setItems(final List list) {
        // A null list is passed through unchanged, which clears the adapter.
        super.setItems((list != null) ? CollectionsKt.toMutableList(list) : null);
    }

    public static final class Builder
    {
        /**
         * Does not keep insertion order, so delegates are registered in the set's own order.
         */
        private final HashSet<AdapterDelegate<List<IdentifiedContent>>> delegates;

        public Builder() {
            this.delegates = new HashSet<AdapterDelegate<List<IdentifiedContent>>>();
        }

        public final Builder addDelegate(final AdapterDelegate<List<IdentifiedContent>> delegate) {
            this.delegates.add(delegate);
            return this;
        }

        public final CompositeListAdapter build() {
            final HashSet<AdapterDelegate<List<IdentifiedContent>>> delegates = this.delegates;
            return new CompositeListAdapter(delegates.toArray(new AdapterDelegate[0]));
        }
    }
}
