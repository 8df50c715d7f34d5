package tranches;

import app.account.mapping.ProductMapper;
import app.product.ProductItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The credit products of a credit line's tranches tab, in one list: ProductMapper's four kinds
 * (credits, credit lines, tranches, overdrafts) one after another, each built with the rights given.
 */
public final class TranchesMapper {

    private final ProductMapper mapper;

    public TranchesMapper(boolean advancedRepaymentAllowed, boolean trancheAllowed, boolean creditLineAllowed, boolean overdraftAllowed) {
        this.mapper = new ProductMapper(advancedRepaymentAllowed, creditLineAllowed, trancheAllowed, overdraftAllowed);
    }

    /** from: the credits with their payment schedules, and the client's statement accounts. */
    @SuppressWarnings("unchecked")
    public final List<ProductItem> map(Pair from) {
        List<ProductItem> items = new ArrayList<>();
        for (List<ProductItem> kind : (List<List<ProductItem>>) mapper.map(from)) {
            items.addAll(kind);
        }
        return items;
    }
}
