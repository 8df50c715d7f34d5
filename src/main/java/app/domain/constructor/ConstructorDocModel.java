package app.domain.constructor;

import java.util.List;
import java.util.Map;

/**
 * A constructor document type (construction/docs/weblite): its id, name, whether it is a root entry, the
 * document type, its entries (the fields and groups of the form, nested) and the title the menu gives it.
 */
public final class ConstructorDocModel {
    private final String id;
    private final String name;
    private final boolean root;
    private final String docType;
    private final List<Entry> entries;
    private final String title;

    public ConstructorDocModel(String id, String name, boolean root, String docType, List<Entry> entries, String title) {
        this.id = id;
        this.name = name;
        this.root = root;
        this.docType = docType;
        this.entries = entries;
        this.title = title;
    }

    /** The Kotlin default-argument form: bit 32 of mask leaves the title empty. */
    public ConstructorDocModel(String id, String name, boolean root, String docType, List<Entry> entries, String title, int mask,
                               Object marker) {
        this(id, name, root, docType, entries, (mask & 32) != 0 ? "" : title);
    }

    /** A copy: each bit of mask (1 id, 2 name, 4 root, 8 docType, 16 entries, 32 title) keeps the current value. */
    public static ConstructorDocModel copyWithDefaults(ConstructorDocModel model, String id, String name, boolean root, String docType,
                                                       List<Entry> entries, String title, int mask, Object marker) {
        return new ConstructorDocModel((mask & 1) != 0 ? model.id : id, (mask & 2) != 0 ? model.name : name,
                (mask & 4) != 0 ? model.root : root, (mask & 8) != 0 ? model.docType : docType,
                (mask & 16) != 0 ? model.entries : entries, (mask & 32) != 0 ? model.title : title);
    }

    public final String getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final boolean getRoot() {
        return root;
    }

    public final String getDocType() {
        return docType;
    }

    public final String getType() {
        return docType;
    }

    public final List<Entry> getEntries() {
        return entries;
    }

    /** The menu's title for it, or its name when the menu gives none. */
    public final String getTitle() {
        return title == null || title.isEmpty() ? name : title;
    }

    /** One field or group of a constructor document's form. */
    public static final class Entry {
        private final String name;
        private final String id;
        private final String description;
        private final List<Entry> entries;
        private final boolean enabled;
        private final Map<String, ?> params;

        public Entry(String name, String id, String description, List<Entry> entries, boolean enabled, Map<String, ?> params) {
            this.name = name;
            this.id = id;
            this.description = description;
            this.entries = entries;
            this.enabled = enabled;
            this.params = params;
        }

        public final String getName() {
            return name;
        }

        public final String getId() {
            return id;
        }

        public final String getDescription() {
            return description;
        }

        public final List<Entry> getEntries() {
            return entries;
        }

        public final boolean getEnabled() {
            return enabled;
        }

        public final Map<String, ?> getParams() {
            return params;
        }
    }
}
