package app.constructor;

/** Finds a value of a constructed document's form by its content key (NUM_DOC, DATE_DOC ...). */
public final class ConstructorDocumentFields {
    private ConstructorDocumentFields() {
    }

    /** The first component's value under the key, or null when no component holds it. */
    public static BankField findField(ConstructorDocumentData data, String name) {
        for (BankFieldModel model : data.getFields()) {
            BankField field = model.getFields().get(name);
            if (field != null) {
                return field;
            }
        }
        return null;
    }
}
