package weldania;

import app.filter.QrCodeFilter;

/**
 * Holds the QR codes filter that the QR list starts with and that the filter screen's reset goes back to.
 */
public final class QrCodeFilterStore {
    public static final Companion Companion = new Companion();

    private static final QrCodeFilterStore INSTANCE = new QrCodeFilterStore();

    private final QrCodeFilter defaultFilter = QrCodeFilter.ALL;

    private QrCodeFilterStore() {
    }

    public final QrCodeFilter getDefaultFilter() {
        return defaultFilter;
    }

    public static final class Companion {
        private Companion() {
        }

        public final QrCodeFilterStore getInstance() {
            return INSTANCE;
        }
    }
}
