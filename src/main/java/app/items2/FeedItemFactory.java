/*
 * Dagger factory for FeedItem: getInstance returns the single holder-created factory, and every
 * create or get call returns a newly constructed FeedItem, never a cached one.
 */
package app.items2;

import dagger.internal.Factory;

public final class FeedItemFactory implements Factory<FeedItem> {

    private static final class SingletonHolder {

        private static final FeedItemFactory INSTANCE = new FeedItemFactory();
    }

    public static FeedItemFactory getInstance() {
        return FeedItemFactory.SingletonHolder.INSTANCE;
    }

    public static FeedItem create() {
        return new FeedItem();
    }

    @Override
    public FeedItem get() {
        return create();
    }
}
