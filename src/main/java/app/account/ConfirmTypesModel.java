package app.account;

import confirm.ConfirmType;

import java.util.List;

/**
 * The means by which the user may confirm documents, as the bank lists them (ConfirmTypesLoader): SMS to a phone, the
 * VSK messenger on a device, ... The settings choose among them; the payment confirmation picks the default.
 */
public final class ConfirmTypesModel {
    private final List<AccountInfo> confirmTypes;

    public ConfirmTypesModel(List<AccountInfo> confirmTypes) {
        this.confirmTypes = confirmTypes;
    }

    public List<AccountInfo> getConfirmTypes() {
        return confirmTypes;
    }

    /**
     * One means of confirmation: its type, the phone that codes go to (null for none), its label (the VSK
     * device's name), the token that stands for it, and whether it is the user's default.
     */
    public static final class AccountInfo {
        private final ConfirmType type;
        private final String phone;
        private final String label;
        private final String tokenId;
        private final boolean isDefault;

        public AccountInfo(ConfirmType type, String phone, String label, String tokenId, boolean isDefault) {
            this.type = type;
            this.phone = phone;
            this.label = label;
            this.tokenId = tokenId;
            this.isDefault = isDefault;
        }

        public ConfirmType getType() {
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
