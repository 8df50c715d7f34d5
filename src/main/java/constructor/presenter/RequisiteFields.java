package constructor.presenter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The values of a requisites component that name the document's content fields that it fills (a bank chosen from a
 * thesaurus fills its name, code, account ... into the fields that these values name).
 */
public final class RequisiteFields {
    public static final Companion Companion = new Companion();

    private RequisiteFields() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final List<String> fieldsFor(RequisiteType type) {
            switch (type) {
                case BANK_ACCOUNT_REQUISITES_RU:
                    return Arrays.asList("bankNameFieldName", "bankBicFieldName", "bankAccountFieldName");
                case BANK_ACCOUNT_REQUISITES_SWIFT:
                    return Arrays.asList("bankNameFieldName", "bankAddressFieldName", "bankBicFieldName",
                            "bankCountryCodeFieldName", "bankCityFieldName");
                case BANK_REQUISITES_SWIFT:
                    return Arrays.asList("bankNameFieldName", "bankAddressFieldName", "bankSwiftFieldName",
                            "bankCountryCodeFieldName", "bankCityFieldName");
                default:
                    return Collections.emptyList();
            }
        }
    }
}
