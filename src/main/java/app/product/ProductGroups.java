/*
 * Holds account products as a list of groups and turns them into the rows of a product screen.
 * Groups enter through the constructor or merge, and both drop empty lists. getYears collects the
 * years found at the end of item notes. buildItems makes one header row per group, plus balance
 * rows and a trailing placeholder, and replaceItem swaps one item by timestamp. All of these read
 * or change the same LinkedList, and replaceItem returns this so calls can chain.
 */
package app.product;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import app.model.identified.IdentifiedContent;
import app.util.StringUtils;
import app.resources.ResourceIds;
import com.melrinia.mobile.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

public final class ProductGroups {

    public static final Companion Companion = new Companion(null);

    public static final int MAX_GROUPS;

    static {
        MAX_GROUPS = 8;
    }

    /**
     * Groups in insertion order; each stored list is the caller's own object until replaceItem
     * swaps in a copy.
     */
    private final LinkedList<List<AccountProduct>> groups;

    public ProductGroups(List<? extends AccountProduct>... productLists) {
        Intrinsics.checkNotNullParameter(productLists, "productLists");
        this.groups = new LinkedList();
        List succ;
        for (List list1 : productLists) {
            // Empty lists are skipped, so at construction every stored group has at least one
            // item, in argument order.
            if (!((Collection) list1).isEmpty()) {
                succ = list1;
                this.groups.add(succ);
            }
        }
    }

    /**
     * Appends the other instance's non-empty groups after this one's; the list objects are then
     * shared by both instances.
     */
    public final void merge(ProductGroups productLists) {
        Intrinsics.checkNotNullParameter(productLists, "productLists");

        for (List<AccountProduct> list : productLists.groups) {
            Intrinsics.checkNotNull(list);
            if (!((Collection) list).isEmpty()) {
                this.groups.add(list);
            }
        }
    }

    /**
     * Reads the last four characters of each note as a year, removes duplicates, sorts ascending
     * and returns strings; notes ending 2021, 2019 and 2021 give [2019, 2021].
     */
    public final List<String> getYears() {
        List result = (List) (new ArrayList());
        int size = this.groups.size();

        for (int i = 0; i < size; ++i) {
            Object group = this.groups.get(i);
            Intrinsics.checkNotNullExpressionValue(group, "get(...)");

            for (Object element : (Iterable) group) {
                AccountProduct item = (AccountProduct) element;

                // Notes of four characters or fewer are skipped; a longer note not ending in four
                // digits makes parseInt throw NumberFormatException.
                if (item.getNote().length() > 4) {
                    Integer year = Integer.valueOf(Integer.parseInt(StringsKt.takeLast(item.getNote(), 4)));

                    result.add(year);
                }
            }
        }
        Iterable sortedYears = (Iterable) CollectionsKt.sorted((Iterable) CollectionsKt.toSet(result));
        Collection years = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault((Iterable<?>) sortedYears, 10));

        for (Object o : sortedYears) {
            years.add(String.valueOf(((Number) o).intValue()));
        }

        return (List) years;
    }

    /**
     * Default-argument bridge: bit 4 of mask replaces filterYear with the StringUtils.empty value;
     * other bits and marker are ignored.
     */
    public static List buildItemsWithDefaults(ProductGroups groups, BigDecimal balance, boolean z, String filterYear, int mask, Object marker) {
        if ((mask & 4) != 0) {
            filterYear = StringUtils.empty(StringCompanionObject.INSTANCE);
        }
        return groups.buildItems(balance, z, filterYear);
    }

    /**
     * With z set, each group is filtered by filterYear when it is not blank, then sorted newest
     * first. With z clear, active items are dropped, a BalanceItem goes to the front for a group
     * led by a savings product, and a PlaceholderItem goes last if any active item was dropped.
     * Every group that still has items yields one header, in group order.
     */
    public final List<IdentifiedContent> buildItems(BigDecimal balance, boolean z, String filterYear) {
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(filterYear, "filterYear");
        int resId;

        ArrayList<IdentifiedContent> result = new ArrayList<>();
        // Becomes true once any group in the non-z branch holds an active item, and stays true for
        // the rest of the loop.
        boolean closed = false;
        int size1 = this.groups.size();

        boolean grouped;
        for (int index = 0; index < size1; ++index) {
            Collection group = (Collection) this.groups.get(index);
            List items;

            if (z) {
                // Keeps items whose note contains filterYear, with case respected.
                if (filterYear.length() > 0) {
                    Iterable source = (Iterable) group;
                    Collection filtered = new ArrayList();

                    for (Object element : source) {
                        AccountProduct it = (AccountProduct) element;

                        if (StringsKt.contains(it.getNote(), filterYear, false)) {
                            filtered.add(element);
                        }
                    }

                    group = filtered;
                }
                // GroupDateComparator sorts newest first, with notes that give no date last.
                items = CollectionsKt.sortedWith((Iterable) group, new GroupDateComparator<>());
            } else {
                Iterable source = (Iterable) group;
                // grouped records whether the group holds at least one active item; an empty group
                // counts as none.
                if (source instanceof Collection && ((Collection) source).isEmpty()) {
                    grouped = false;
                } else {
                    Iterator iterator = source.iterator();

                    while (true) {
                        if (!iterator.hasNext()) {
                            grouped = false;
                            break;
                        }

                        if (((AccountProduct) iterator.next()).isActive()) {
                            grouped = true;
                            break;
                        }
                    }
                }

                if (grouped) {
                    closed = true;
                }

                // Active items are removed and the rest keep their order; only the placeholder row
                // added at the end shows that some were removed.
                Collection remaining = new ArrayList();
                for (Object element : source) {
                    if (!((AccountProduct) element).isActive()) {
                        remaining.add(element);
                    }
                }
                items = (List) remaining;
            }

            // The first item decides the header title; if filtering emptied the group it is null
            // and no header is added.
            AccountProduct accountProduct = (AccountProduct) CollectionsKt.firstOrNull(items);

            // Five items give three recent products and two others; two items give two recent and
            // an empty other list.
            List recentProducts = CollectionsKt.take(items, 3);
            List otherProducts = CollectionsKt.drop(items, 3);


            if (accountProduct != null) {
                // The types are tested in this order, so a class matching more than one takes the
                // first string; any other type throws NoWhenBranchMatchedException and ends the
                // whole build.
                if (accountProduct instanceof SavingsProduct) {
                    resId = R.string.product_group_accounts;
                } else if (accountProduct instanceof InvestmentItem) {
                    resId = ResourceIds.Dj;
                } else if (accountProduct instanceof ProductCreditItemModel) {
                    resId = ResourceIds.Bj;
                } else if (accountProduct instanceof InstallmentProduct) {
                    resId = R.string.product_group_credit_lines;
                } else if (accountProduct instanceof CardProduct) {
                    resId = R.string.product_group_tranches;
                } else {
                    if (!(accountProduct instanceof LoanProduct)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    resId = R.string.product_group_overdrafts;
                }

                result.add(new ProductGroupedHeaderItemModel(resId, recentProducts, otherProducts));
            }
            // Each group led by a SavingsProduct inserts its own BalanceItem at index 0 with
            // currency RUB, so two such groups give two balance rows, the later one first.
            if (accountProduct instanceof SavingsProduct && !z) {
                result.add(0, new BalanceItem(balance, "RUB", false));
            }
        }

        // The placeholder is added only in the non-z branch when active items were removed, and it
        // goes after every header.
        if (!z && closed) {
            result.add(PlaceholderItem.instance);
        }

        return result;
    }

    /**
     * Puts productItemModel in place of the item with the same timestamp; when nothing matches,
     * the groups stay unchanged.
     */
    public final ProductGroups replaceItem(AccountProduct productItemModel) {
        Intrinsics.checkNotNullParameter(productItemModel, "productItemModel");

        int select1 = -1;
        int select2 = -1;

        int index = 0;
        Iterator<List<AccountProduct>> iterator = this.groups.iterator();

        // The last group containing a matching item wins.
        while (iterator.hasNext()) {
            List<AccountProduct> group = iterator.next();
            int next = index + 1;
            // index counts groups, and this check throws if the counter wraps past
            // Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            int found = -1;
            int size = group.size();

            // Within a group only the first item with a matching timestamp is taken.
            for (int position = 0; position < size; ++position) {
                AccountProduct item = group.get(position);

                if (item.getTimestamp() == productItemModel.getTimestamp()) {
                    found = position;
                    break;
                }
            }

            if (found != -1) {
                select1 = index;
                select2 = found;
            }

            index = next;
        }

        if (select1 != -1 && select2 != -1) {
            Object group = this.groups.get(select1);
            Intrinsics.checkNotNullExpressionValue(group, "get(...)");
            // The change goes into a mutable copy that replaces the group, so the list first
            // handed to the constructor or merge is left as it was.
            List updated = CollectionsKt.toMutableList((Collection) group);

            updated.set(select2, productItemModel);
            this.groups.set(select1, updated);
        }

        return this;
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

}
