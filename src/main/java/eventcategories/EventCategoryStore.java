package eventcategories;

import app.account.types.DocumentFilter;

/**
 * The event categories a product feed starts with: a reset of the category filter goes back to
 * them. One instance for the app.
 */
public final class EventCategoryStore {
    public static final Companion Companion = new Companion();
    private static final EventCategoryStore INSTANCE = new EventCategoryStore();

    private EventCategoryStore() {
    }

    public DocumentFilter getDefaultCategories() {
        return DocumentFilter.ALL;
    }

    public static final class Companion {
        private Companion() {
        }

        public EventCategoryStore getInstance() {
            return INSTANCE;
        }
    }
}
