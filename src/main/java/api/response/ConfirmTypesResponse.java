package api.response;

import java.util.Collection;

public final class ConfirmTypesResponse {
    private Collection<ConfirmTypesResponse.ConfirmType> types;

    public Collection<ConfirmTypesResponse.ConfirmType> getTypes() {
        return types;
    }

    public static final class ConfirmType {
        private Object type;

        public Object getType() {
            return type;
        }
    }
}
