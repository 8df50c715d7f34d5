package app.datasource;

import api.ClearHistoryCommand;
import api.ProductInfoApi;
import app.model.ScreenSource;
import kotlin.jvm.internal.Intrinsics;

/**
 * Under the ScreenSource names, getScreen returns the statement email command and getWindow
 * returns the statement source. Both are required at construction.
 */
public final class ObdeDexStatementDataSources implements ScreenSource {
    private final ProductInfoApi statementDs;
    private final ClearHistoryCommand obdeDexStatementEmailDs;

    public ObdeDexStatementDataSources(ProductInfoApi statementDs, ClearHistoryCommand obdeDexStatementEmailDs) {
        Intrinsics.checkNotNullParameter(statementDs, "statementDs");
        Intrinsics.checkNotNullParameter(obdeDexStatementEmailDs, "obdeDexStatementEmailDs");
        this.statementDs = statementDs;
        this.obdeDexStatementEmailDs = obdeDexStatementEmailDs;
    }

    @Override
    public ClearHistoryCommand getScreen() {
        return this.obdeDexStatementEmailDs;
    }

    @Override
    public ProductInfoApi getWindow() {
        return this.statementDs;
    }
}
