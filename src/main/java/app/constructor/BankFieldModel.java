package app.constructor;

import app.observable.BooleanObservable;

import constructor.presenter.RequisiteType;

import java.util.List;
import java.util.Map;

/**
 * One component of a constructed document's form: its values (BankField by content key), the component's own
 * values, label, whether it must be filled, its name and type, whether it is shown, and the listeners that the
 * component's params name.
 */
public final class BankFieldModel {
    private final BooleanObservable visible;
    private final Map<String, BankField> fields;
    private final Map<String, ?> values;
    private final String label;
    private final boolean required;
    private final String name;
    private final RequisiteType type;
    private final List<?> listeners;

    public BankFieldModel(BooleanObservable visible, Map<String, BankField> fields, Map<String, ?> values, String label,
                          boolean required, String name, RequisiteType type, List<?> listeners) {
        this.visible = visible;
        this.fields = fields;
        this.values = values;
        this.label = label;
        this.required = required;
        this.name = name;
        this.type = type;
        this.listeners = listeners;
    }

    public final BooleanObservable getVisible() {
        return visible;
    }

    public final Map<String, BankField> getFields() {
        return fields;
    }

    public final Map<String, ?> getValues() {
        return values;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean isRequired() {
        return required;
    }

    public final String getName() {
        return name;
    }

    public final RequisiteType getType() {
        return type;
    }

    public final List<?> getListeners() {
        return listeners;
    }
}
