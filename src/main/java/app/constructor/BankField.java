package app.constructor;

import app.observable.BooleanObservable;
import app.observable.StringObservable;

import document.DocFieldMeta;

/**
 * One value of a constructed document's form (a content key such as NUM_DOC): its value, its label and whether it
 * may be edited, each observable by the form's views, and the field's metadata from the document type.
 */
public final class BankField {
    private final String name;
    private final StringObservable label;
    private final StringObservable value;
    private final BooleanObservable editable;
    private final DocFieldMeta meta;

    public BankField(String name, StringObservable value, StringObservable label, BooleanObservable editable, DocFieldMeta meta) {
        this.name = name;
        this.label = label;
        this.value = value;
        this.editable = editable;
        this.meta = meta;
    }

    public final String getName() {
        return name;
    }

    public final StringObservable getLabel() {
        return label;
    }

    /** The value. */
    public final StringObservable getObservable() {
        return value;
    }

    public final BooleanObservable getEditable() {
        return editable;
    }

    public final DocFieldMeta getMeta() {
        return meta;
    }
}
