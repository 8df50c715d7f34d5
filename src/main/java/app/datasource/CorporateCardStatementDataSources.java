package app.datasource;

import api.ClearHistoryCommand;
import api.ProductInfoApi;
import app.model.ScreenSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Under the ScreenSource names, getScreen returns the statement email command and getWindow
 * returns the statement source. Both are required at construction.
 */
public final class CorporateCardStatementDataSources implements ScreenSource {
    private final ProductInfoApi statementDs;
    private final ClearHistoryCommand corporateCardStatementEmailDs;

    public CorporateCardStatementDataSources(ProductInfoApi statementDs, ClearHistoryCommand corporateCardStatementEmailDs) {
        Intrinsics.checkNotNullParameter(statementDs, "statementDs");
        Intrinsics.checkNotNullParameter(corporateCardStatementEmailDs, "corporateCardStatementEmailDs");
        this.statementDs = statementDs;
        this.corporateCardStatementEmailDs = corporateCardStatementEmailDs;
    }

    @Override
    public ClearHistoryCommand getScreen() {
        return this.corporateCardStatementEmailDs;
    }

    @Override
    public ProductInfoApi getWindow() {
        return this.statementDs;
    }
}
