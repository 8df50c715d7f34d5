/*
 * Dagger factory for BannerItem: the holder class creates one shared factory on first getInstance
 * call, whereas create and get return a new BannerItem every time.
 */
package app.items2;

import dagger.internal.Factory;

public final class BannerItemFactory implements Factory<BannerItem> {

    private static final class SingletonHolder {

        private static final BannerItemFactory INSTANCE = new BannerItemFactory();
    }

    public static BannerItemFactory getInstance() {
        return BannerItemFactory.SingletonHolder.INSTANCE;
    }

    public static BannerItem create() {
        return new BannerItem();
    }

    @Override
    public BannerItem get() {
        return create();
    }
}
