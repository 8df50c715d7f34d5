package app.paging;

/**
 * How a PageStore counts its pages: the index of the first page and the number of items in a page.
 */
public final class PageStoreConfig {
    private final int startIndex;
    private final int pageSize;

    public PageStoreConfig(int startIndex, int pageSize) {
        this.startIndex = startIndex;
        this.pageSize = pageSize;
    }

    public final int getStartIndex() {
        return startIndex;
    }

    public final int getPageSize() {
        return pageSize;
    }
}
