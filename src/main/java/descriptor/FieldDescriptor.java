package descriptor;

import constructor.presenter.RequisiteType;

import java.util.Map;

/** One field of a constructed document's form as the form builder lays it out: its kind, name, label, values, required. */
public final class FieldDescriptor {
    private final RequisiteType type;
    private final String name;
    private final String label;
    private final Map<String, ?> values;
    private final boolean required;

    public FieldDescriptor(RequisiteType type, String name, String label, Map<String, ?> values, boolean required) {
        this.type = type;
        this.name = name;
        this.label = label;
        this.values = values;
        this.required = required;
    }

    public final RequisiteType getType() {
        return type;
    }

    public final String getName() {
        return name;
    }

    public final boolean isRequired() {
        return required;
    }
}
