package product;

import android.content.Context;

import app.model.identified.IdentifiedContent;
import app.product.CardProduct;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of a credit line's tranches list: one row a tranche, in the order given.
 */
public final class TrancheItemsMapper {

    private TrancheItemsMapper() {
    }

    public static List<IdentifiedContent> map(List<? extends CardProduct> tranches, Context context) {
        return new ArrayList<>(tranches);
    }
}
