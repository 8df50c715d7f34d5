/*
 * Keeps loaded pages in a sorted map keyed by page index and exposes them as one flat list in
 * ascending page order, whatever order the pages arrived in. nextIndex points past the last page
 * added, and the loaded item count is derived from it. resetIndex and clear act independently, so
 * a full reset needs both.
 */
package app.paging;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

public final class PageStore<T> {
    private final PageStoreConfig config;
    private int nextIndex;
    private final int startIndex;
    private final TreeMap<Integer, List<T>> pages;

    public PageStore(PageStoreConfig pageStoreConfig) {
        Intrinsics.checkNotNullParameter(pageStoreConfig, "pageStoreConfig");
        this.config = pageStoreConfig;
        this.startIndex = pageStoreConfig.getStartIndex();
        this.nextIndex = this.startIndex;
        this.pages = new TreeMap<>();
    }

    public final List<T> getPages() {
        Collection<List<T>> values = this.pages.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        return CollectionsKt.flatten(values);
    }

    public final int getLoadedItemCount() {
        // Counts whole pages, not stored items. With page size 20, adding page 2 sets nextIndex to
        // 3, so this returns 60 even if page 2 held fewer items.
        return this.nextIndex * this.config.getPageSize();
    }

    public final PageStoreConfig getConfig() {
        return this.config;
    }

    public final boolean isEmpty() {
        return getPages().isEmpty();
    }

    public final void resetIndex() {
        this.nextIndex = this.startIndex;
    }

    public final void clear() {
        this.pages.clear();
    }

    public final List<T> addPage(int pageIndex, List<? extends T> pageData) {
        Intrinsics.checkNotNullParameter(pageData, "pageData");
        // Adding the start page first drops every stored page, so reloading from the start
        // replaces the old list instead of merging into it.
        if (pageIndex == this.startIndex) {
            this.pages.clear();
        }
        // The page is filed under its own pageIndex, and nextIndex then moves to the
        // caller's pageIndex plus one.
        this.pages.put(Integer.valueOf(pageIndex), (List<T>) pageData);
        this.nextIndex = pageIndex + 1;
        return getPages();
    }
}
