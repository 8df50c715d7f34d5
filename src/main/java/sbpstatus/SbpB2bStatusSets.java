package sbpstatus;

import java.util.Set;

/**
 * The constructed-document types (the bank's "constr_..." type names) that the document view treats
 * specially: those whose edit and sign rights follow the document's status (editable types) and those
 * marked read when a signable one is opened (mark-read types). The client's own constructed documents
 * (the bank's turnover certificate and transfer application) are editable; none is marked read on opening.
 */
public final class SbpB2bStatusSets {
    public static final Companion Companion = new Companion();

    private static final Set<String> EDITABLE_TYPES = Set.of("turnover_certificate", "foreign_transfer_application");
    private static final String[] MARK_READ_TYPES = new String[0];

    private SbpB2bStatusSets() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final Set<String> getEditableTypes() {
            return EDITABLE_TYPES;
        }

        public final String[] getMarkReadTypes() {
            return MARK_READ_TYPES.clone();
        }
    }
}
