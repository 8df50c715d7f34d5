/*
 * Keeps a data source together with the store registered as common, which is looked up once when
 * the holder is constructed.
 */
package app.obdedex.holder;

import datasource.Source;

import stores.Store;
import stores.StoreRegistry;

public final class CardInfoHolder {

    private final Source source;
    private final Store commonStore;

    public CardInfoHolder(Source source) {
        final Store common = StoreRegistry.get("common");

        this.source = source;
        this.commonStore = common;
    }
}
