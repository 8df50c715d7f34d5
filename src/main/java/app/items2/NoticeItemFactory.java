/*
 * Dagger factory for NoticeItem: the holder class lazily creates one shared factory for
 * getInstance, whereas create and get each build a distinct NoticeItem instance.
 */
package app.items2;

import dagger.internal.Factory;

public final class NoticeItemFactory implements Factory<NoticeItem> {

    private static final class SingletonHolder {

        private static final NoticeItemFactory INSTANCE = new NoticeItemFactory();
    }

    public static NoticeItemFactory getInstance() {
        return NoticeItemFactory.SingletonHolder.INSTANCE;
    }

    public static NoticeItem create() {
        return new NoticeItem();
    }

    @Override
    public NoticeItem get() {
        return create();
    }
}
