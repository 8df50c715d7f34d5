/*
 * Holds one header entry that groups products under a title id into a shown list and a hidden
 * list. Its id() is the title id, while content() is the hash of all three values, so two headers
 * with the same title report different content once either list differs.
 */
package app.product;

import app.model.identified.IdentifiedContent;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ProductGroupedHeaderItemModel implements IdentifiedContent {

    private final int titleId;
    private final List<IdentifiedContent> showProducts;
    private final List<IdentifiedContent> hideProducts;

    public ProductGroupedHeaderItemModel(int titleId, List<? extends IdentifiedContent> showProducts, List<? extends IdentifiedContent> hideProducts) {
        Intrinsics.checkNotNullParameter(showProducts, "showProducts");
        Intrinsics.checkNotNullParameter(hideProducts, "hideProducts");
        this.titleId = titleId;
        // These are unchecked casts from the wildcard types. The lists are stored as passed, not
        // copied.
        this.showProducts = (List<IdentifiedContent>) showProducts;
        this.hideProducts = (List<IdentifiedContent>) hideProducts;
    }

    public final List<IdentifiedContent> getHideProducts() {
        return this.hideProducts;
    }

    public final List<IdentifiedContent> getShowProducts() {
        return this.showProducts;
    }

    @Override
    public Object content() {
        // Reuses hashCode(), so the value changes whenever the title id or the hash of either list
        // changes.
        return Integer.valueOf(hashCode());
    }

    @Override
    public Object id() {
        return Integer.valueOf(this.titleId);
    }

    public final int getTitleId() {
        return this.titleId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if ((other instanceof ProductGroupedHeaderItemModel)) {
                ProductGroupedHeaderItemModel that = (ProductGroupedHeaderItemModel) other;
                if (this.titleId == that.titleId) {
                    // Each list is compared element by element, in order.
                    if (Intrinsics.areEqual(this.showProducts, that.showProducts)) {
                        if (Intrinsics.areEqual(this.hideProducts, that.hideProducts)) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Evaluates to (titleId * 31 + showProducts hash) * 31 + hideProducts hash. For example,
        // titleId 2 with two empty lists, each hashing to 1, gives (62 + 1) * 31 + 1 = 1954.
        return this.hideProducts.hashCode() + ((this.showProducts.hashCode() + (Integer.valueOf(this.titleId).hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "ProductGroupedHeaderItemModel(titleId=" + this.titleId + ", showProducts=" + this.showProducts + ", hideProducts=" + this.hideProducts + ")";
    }
}
