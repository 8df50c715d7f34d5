package app.mapper;

import app.domain.constructor.ConstructorDocModel;
import app.ui.params.ComponentParams;

import constructor.presenter.RequisiteType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A constructed document type of the list as its form: titled by its name, its enabled entries the components. An
 * entry names the content field that it fills and is labelled by its description; its params give the component's
 * "type", "required" and "style" and, as strings, the values that the component reads (a combo's choices, the
 * field names that a requisites component fills).
 */
public final class ConstructorDocItemMapper {
    public static final ConstructorDocItemMapper INSTANCE = new ConstructorDocItemMapper();

    private ConstructorDocItemMapper() {
    }

    public ComponentParams map(ConstructorDocModel model) {
        List<ComponentParams.ComponentParam> fields = new ArrayList<>();
        boolean attachment = false;
        String style = null;
        for (ConstructorDocModel.Entry entry : model.getEntries()) {
            if (!entry.getEnabled()) {
                continue;
            }
            Map<String, String> values = new LinkedHashMap<>();
            for (Map.Entry<String, ?> param : entry.getParams().entrySet()) {
                values.put(param.getKey(), String.valueOf(param.getValue()));
            }
            String type = values.remove("type");
            if (RequisiteType.Companion.fromValue(type) == RequisiteType.ATTACHMENTS) {
                attachment = true;
                continue;
            }
            if (values.containsKey("style")) {
                style = values.remove("style");
            }
            fields.add(new ComponentParams.ComponentParam(type, entry.getName(), entry.getDescription(), values,
                    Boolean.parseBoolean(values.remove("required")), new ArrayList<>()));
        }
        return new ComponentParams(model.getName(), model.getTitle() == null ? "" : model.getTitle(), attachment, style, fields);
    }
}
