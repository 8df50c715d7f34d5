package api.response;

import java.util.Collection;

/**
 * The client's means of confirming documents (GET client/confirmSettings): each one's type (SMS, VSK), the phone
 * that codes go to, its label, the token that stands for it and whether it is the default.
 */
public final class ConfirmTypesResponse {
    private Collection<ConfirmTypesResponse.ConfirmType> types;

    public Collection<ConfirmTypesResponse.ConfirmType> getTypes() {
        return types;
    }

    public static final class ConfirmType {
        private Object type;
        private String phone;
        private String label;
        private String tokenId;
        private boolean isDefault;

        public Object getType() {
            return type;
        }

        public String getPhone() {
            return phone;
        }

        public String getLabel() {
            return label;
        }

        public String getTokenId() {
            return tokenId;
        }

        public boolean isDefault() {
            return isDefault;
        }
    }
}
