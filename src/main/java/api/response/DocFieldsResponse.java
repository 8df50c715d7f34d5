package api.response;

import java.util.List;

public final class DocFieldsResponse {
    private List<?> fields;

    public List<?> getFields() {
        return fields;
    }

    public static final class Field {
        private String type;
        private CharSequence format;
        private String name;
        private boolean required;
        private List<DocFieldsResponse.Field> children;

        public String getType() {
            return type;
        }

        public CharSequence getFormat() {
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
