/*
 * Coordinates paged loading for a RecyclerView. A scroll listener reports the end of the list, and
 * the manager then asks onRangeChanged for the next offset and page size. The caller hands the
 * fetched page back through loadPage, which stores it in a PageStore and passes the full list to
 * onPageLoaded. attachTo must be called for scroll-driven requests, and restart begins again from
 * the store's start index. While needsReset is set, old pages stay visible and end-of-list
 * requests are ignored, until the first response after the restart arrives.
 */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

import logging.AppLogger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class PagedListManager<T> {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int STABILITY = 8;
    private final PageStoreConfig config;
    private Function2<? super Integer, ? super Integer, Unit> onRangeChanged = NoOpRangeListener.INSTANCE;
    private Function1<? super List<? extends T>, Unit> onPageLoaded = NoOpListListener.INSTANCE;
    private boolean needsReset;
    private final PageStore<T> pageCache;
    private int pageSize;
    private final Function2<Integer, Integer, Unit> pageRequester;
    private final LoadMoreScrollListener loadMoreListener;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public PagedListManager(int pageSize) {
        this.config = new PageStoreConfig(0, pageSize);
        this.pageCache = new PageStore<>(this.config);
        // The page size is read back from the config, so the store, the requests and the scroll
        // listener all use the same value.
        this.pageSize = this.config.getPageSize();
        final class PageRequester extends Lambda implements Function2 {
            PageRequester() {
                super(2);
            }

            /**
             * Logs the requested offset and size, then forwards them to the current onRangeChanged
             * handler, which is fetched through its getter on each call.
             */
            public final void request(int offset, int size) {
                AppLogger.log$default(PagedListManager.this,
                        "\u0417\u0430\u0433\u0440\u0443\u043a\u0430 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b: \u0441\u043c\u0435\u0449\u0435\u043d\u0438\u0435: "
                        + offset
                        + ", \u0440\u0430\u0437\u043c\u0435\u0440 \u0441\u0442\u0440\u0430\u043d\u0438\u0446\u044b: "
                        + size, null, 2, null);
                PagedListManager.this.getOnRangeChanged().invoke(offset, size);
            }

            @Override
            public Object invoke(Object offset, Object size) {
                request(((Number) offset).intValue(), ((Number) size).intValue());
                return Unit.INSTANCE;
            }
        }
        this.pageRequester = new PageRequester();
        final class EndReached extends Lambda implements Function0 {
            EndReached() {
                super(0);
            }

            public final void onEndReached() {
                PagedListManager.this.onPageEndReached();
            }

            @Override
            public Object invoke() {
                onEndReached();
                return Unit.INSTANCE;
            }
        }
        this.loadMoreListener = new LoadMoreScrollListener(new EndReached());
    }

    /**
     * A restart (reset true) always sends a request and sets needsReset. An end-of-list request
     * (reset false) goes through only when no restart is pending, and it leaves needsReset false.
     * The offset is the store's loaded item count: with page size 20 and pages 0 and 1 loaded, it
     * is 40.
     */
    private final void notifyRangeChanged(boolean reset) {
        if (this.needsReset == reset || reset) {
            this.pageRequester.invoke(Integer.valueOf(this.pageCache.getLoadedItemCount()), Integer.valueOf(this.pageCache.getConfig().getPageSize()));
            this.needsReset = reset;
        }
    }

    private final void publish(List<? extends T> list) {
        this.onPageLoaded.invoke(list);
    }

    /**
     * Rewinds the store to its start index and drops the cached pages, but publishes nothing;
     * restart follows this with a fresh request.
     */
    public final void reset() {
        this.loadMoreListener.reset();
        this.pageCache.resetIndex();
        this.pageCache.clear();
    }

    /**
     * Publishes the cached list with one item appended but does not store that item, so the next
     * publish from the cache leaves it out.
     */
    public final void addItem(T item) {
        publish(CollectionsKt.plus(this.pageCache.getPages(), item));
    }

    public final Function2<Integer, Integer, Unit> getOnRangeChanged() {
        return (Function2<Integer, Integer, Unit>) this.onRangeChanged;
    }

    public final PageStore<T> getPageCache() {
        return this.pageCache;
    }

    public final void attachTo(RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        this.loadMoreListener.setPageSize(this.pageSize);
        recyclerView.addOnScrollListener(this.loadMoreListener);
    }

    public final void publishAll() {
        publish(this.pageCache.getPages());
    }

    public final void onPageEndReached() {
        notifyRangeChanged(false);
    }

    public final void restart() {
        reset();
        notifyRangeChanged(true);
    }

    /** The page asked for did not come: scrolling to the end asks for it again. */
    public final void failLoading() {
        this.loadMoreListener.retry();
    }

    public final void clearAll() {
        reset();
        this.pageCache.clear();
    }

    public final void setOnRangeChanged(Function2<? super Integer, ? super Integer, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "<set-?>");
        this.onRangeChanged = function2;
    }

    public final void setOnPageLoaded(Function1<? super List<? extends T>, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "<set-?>");
        this.onPageLoaded = function1;
    }

    /**
     * Call with the offset that was requested. A pending restart wipes the old data first. An
     * empty page, a page shorter than the page size, or the isLastPage flag marks the end on the
     * scroll listener. Example: with page size 20, an offset of 40 and 13 items, the items are
     * filed as page 2 and the end is marked.
     */
    public final List<T> loadPage(int offset, List<? extends T> list, boolean isLastPage) {
        Intrinsics.checkNotNullParameter(list, "pageData");
        if (this.needsReset) {
            clearAll();
        }
        this.needsReset = false;
        if (list.isEmpty() || list.size() < this.pageCache.getConfig().getPageSize() || isLastPage) {
            this.loadMoreListener.setEndReached(true);
        }
        this.pageCache.addPage(offset / this.pageCache.getConfig().getPageSize(), list);
        List<T> pages = this.pageCache.getPages();
        publish(pages);
        return pages;
    }
}
