/*
 * Extends CompositeListAdapter so a list can show only a prefix of its items while remembering
 * every item ever passed in. setItems merges each new list into allItems, keeping first
 * occurrences and dropping duplicates by equals, and still shows exactly the given list.
 * showFirst, showAll, isAllVisible and getTotalCount then compare the visible items against
 * allItems. removeItem only drops an item from allItems and does not change what is shown.
 */
package app.list.delegates;

import app.model.identified.IdentifiedContent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public class LimitedListAdapter extends CompositeListAdapter {

    /**
     * Union of every list given to setItems, in first-seen order, changed only by setItems and
     * removeItem.
     */
    private final List<IdentifiedContent> allItems;

    protected LimitedListAdapter(final AdapterDelegate<List<IdentifiedContent>>... delegates) {
        super(delegates);
        this.allItems = new ArrayList<IdentifiedContent>();
    }

    @Override
    public void setItems(final List list) {
        if (list != null) {
            final ArrayList<IdentifiedContent> list2 = new ArrayList<IdentifiedContent>();
            // Old items go first so distinct keeps their positions; for example, allItems [a, b]
            // merged with [b, c] gives [a, b, c].
            list2.addAll(this.allItems);
            list2.addAll(list);
            this.allItems.clear();
            this.allItems.addAll(CollectionsKt.distinct((Iterable)list2));
        }
        // A null list leaves allItems untouched but still clears what is shown.
        super.setItems((list != null) ? CollectionsKt.toMutableList(list) : null);
    }

    // Shows the first n items, taken from the visible items or, when fewer are visible, from all known items.
    public final void showFirst(final int n) {
        final List items = this.getItems();
        List list = null;
        List subList = null;
        select: {
            // Example with n = 3: five visible items shows the first three of them, while two
            // visible items with ten known shows the first three of allItems.
            if (items.size() >= n) {
                final List visibleItems = this.getItems();
                if (visibleItems != null) {
                    final List list2 = CollectionsKt.toMutableList(visibleItems);
                    list = list2;
                    if (list != null) {
                        subList = list2.subList(0, n);
                        break select;
                    }
                }
                subList = null;
            }
            else {
                final List currentItems = this.getItems();
                // Returns unchanged when every known item is already shown, or when fewer than n
                // are known, so subList never runs past the end.
                if (currentItems.size() >= this.allItems.size()) {
                    return;
                }
                if (this.allItems.size() < n) {
                    return;
                }
                subList = CollectionsKt.toMutableList(this.allItems).subList(0, n);
            }
        }
        super.setItems(subList);
    }

    public final void showAll() {
        // super.setItems copies allItems, so later merges do not alter the list already submitted.
        super.setItems(this.allItems);
    }

    public final int getTotalCount() {
        return this.allItems.size();
    }

    public final boolean isAllVisible() {
        final List items = this.getItems();
        // Compares sizes only and does not check that the items themselves match.
        return items.size() == this.allItems.size();
    }

    public final void removeItem(final IdentifiedContent identifiedContent) {
        // Visible items stay on screen until the next setItems, showFirst or showAll.
        this.allItems.remove(identifiedContent);
    }

    /**
     * Same as CompositeListAdapter.Builder, but build returns a LimitedListAdapter.
     */
    public static final class Builder
    {
        private final HashSet<AdapterDelegate<List<IdentifiedContent>>> delegates;

        public Builder() {
            this.delegates = new HashSet<AdapterDelegate<List<IdentifiedContent>>>();
        }

        public final Builder addDelegate(final AdapterDelegate<List<IdentifiedContent>> delegate) {
            this.delegates.add(delegate);
            return this;
        }

        public final LimitedListAdapter build() {
            final HashSet<AdapterDelegate<List<IdentifiedContent>>> delegates = this.delegates;
            return new LimitedListAdapter(delegates.toArray(new AdapterDelegate[0]));
        }
    }
}
