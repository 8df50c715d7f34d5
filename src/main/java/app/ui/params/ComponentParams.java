package app.ui.params;

import form.FormFieldListener;

import java.util.List;
import java.util.Map;

/**
 * A constructed document type's form as its list entry describes it: the title and subtitle, whether it has an
 * attachments component, its style, and its components (the form's fields) in order.
 */
public final class ComponentParams {
    private final String title;
    private final String subtitle;
    private final boolean attachment;
    private final String style;
    private final List<ComponentParam> fields;

    public ComponentParams(String title, String subtitle, boolean attachment, String style, List<ComponentParam> fields) {
        this.title = title;
        this.subtitle = subtitle;
        this.attachment = attachment;
        this.style = style;
        this.fields = fields;
    }

    public final String getTitle() {
        return title;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final boolean hasAttachment() {
        return attachment;
    }

    public final String getStyle() {
        return style;
    }

    public final List<ComponentParam> getFields() {
        return fields;
    }

    /** One component: its kind (RequisiteType's value), the content field it fills, its label, its values, required. */
    public static final class ComponentParam {
        private final String type;
        private final String name;
        private final String label;
        private final Map<String, String> values;
        private final boolean required;
        private final List<FormFieldListener> listeners;

        public ComponentParam(String type, String name, String label, Map<String, String> values, boolean required,
                List<FormFieldListener> listeners) {
            this.type = type;
            this.name = name;
            this.label = label;
            this.values = values;
            this.required = required;
            this.listeners = listeners;
        }

        public final String getType() {
            return type;
        }

        public final String getName() {
            return name;
        }

        public final String getLabel() {
            return label;
        }

        public final Map<String, String> getValues() {
            return values;
        }

        public final boolean isRequired() {
            return required;
        }

        public final List<FormFieldListener> getListeners() {
            return listeners;
        }
    }
}
