package app.config;

/**
 * The kinds of identity document a person can show, each with the code that the bank's identity
 * document reference book (IDENTITY_TYPE) gives it.
 */
public enum IdentityDocType {
    PASSPORT_RF("21"),
    MILITARY("07"),
    FOREIGN_PASSPORT("10"),
    FOREIGN_PASSPORT_RF("22"),
    REFUGEE("13"),
    REFUGEE_STATEMENT("11"),
    RESIDENCE("12"),
    TEMPORARY_IDENTITY_CARD_OF_RUSSIAN_FEDERATION("14"),
    TEMPORARY_RESIDENCE_RF("15"),
    OFFICER("04"),
    OTHER("91");

    public static final Companion Companion = new Companion();

    private final String value;

    IdentityDocType(String value) {
        this.value = value;
    }

    /** The reference book's code of this kind. */
    public final String getValue() {
        return value;
    }

    public static final class Companion {
        private Companion() {
        }

        /** The kind whose code is id, or null. */
        public final IdentityDocType fromId(String id) {
            for (IdentityDocType type : values()) {
                if (type.value.equals(id)) {
                    return type;
                }
            }
            return null;
        }

        /** Whether the app knows the reference book entry with this code. */
        public final boolean isSupported(String id) {
            return fromId(id) != null;
        }
    }
}
