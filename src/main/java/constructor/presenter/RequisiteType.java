package constructor.presenter;

/**
 * The kinds of a constructed document's form components, by the type that the constructor's menu gives each
 * component (its lower-case name; an unknown type is a plain text field). The requisites kinds fill several content
 * fields at once (RequisiteFields); ATTACHMENTS, GLOBAL_ERROR and REQUIRE_REQUISITES are made by the form itself.
 */
public enum RequisiteType {
    TEXT,
    INPUT,
    TEXTAREA,
    STATIC_TEXT,
    DATE,
    PHONE_NUMBER,
    CHECKBOX,
    COMBO,
    CLIENT_ACCOUNT,
    RADIO,
    ATTACHMENTS,
    GLOBAL_ERROR,
    REQUIRE_REQUISITES,
    DOCUMENT_REQUISITES,
    BANK_REQUISITES,
    CLIENT_REQUISITES,
    BANK_ACCOUNT_REQUISITES_RU,
    BANK_ACCOUNT_REQUISITES_SWIFT,
    BANK_REQUISITES_SWIFT;

    public static final Companion Companion = new Companion();

    public final String getValue() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    public static final class Companion {
        private Companion() {
        }

        public final RequisiteType fromValue(String value) {
            for (RequisiteType type : values()) {
                if (type.getValue().equalsIgnoreCase(value)) {
                    return type;
                }
            }
            return TEXT;
        }
    }
}
