package document;

import app.feed.ProductEventItemModel;

import java.util.List;

/**
 * One page of an account statement: its totals and its operations as feed rows.
 */
public final class DocumentPage {
    private final StatementSummary.Totals info;
    private final List<ProductEventItemModel> items;

    public DocumentPage(StatementSummary.Totals info, List<ProductEventItemModel> items) {
        this.info = info;
        this.items = items;
    }

    /** copy with Kotlin's defaults: bit 1 of mask keeps info, bit 2 keeps items. */
    public static DocumentPage copy$default(DocumentPage page, StatementSummary.Totals info, List<ProductEventItemModel> items, int mask, Object marker) {
        return new DocumentPage((mask & 1) != 0 ? page.info : info, (mask & 2) != 0 ? page.items : items);
    }

    public final StatementSummary.Totals getInfo() {
        return info;
    }

    public final List<ProductEventItemModel> getItems() {
        return items;
    }
}
