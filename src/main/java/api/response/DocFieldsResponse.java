package api.response;

import java.util.List;

public final class DocFieldsResponse {
    private List<Field> fields;

    public DocFieldsResponse(List<Field> fields) {
        this.fields = fields;
    }

    public List<Field> getFields() {
        return fields == null ? java.util.Collections.emptyList() : fields;
    }

    public static final class Field {
        private String type;
        private String format;
        private String name;
        private boolean required;
        private List<DocFieldsResponse.Field> children;

        public String getType() {
            return type;
        }

        public String getFormat() {
            return format;
        }

        public String getName() {
            return name;
        }

        public boolean isRequired() {
            return required;
        }

        public List<DocFieldsResponse.Field> getChildren() {
            return children;
        }
    }
}
