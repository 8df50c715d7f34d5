package mapper;

import app.auth.password.PasswordRequirements;
import app.cloudkey.ConfirmCloudKeyConfigModel;

/** The bank's rules for a cloud key's password as the confirm screen lists them. */
public final class ShareScreenMapper {
    public static final ShareScreenMapper INSTANCE = new ShareScreenMapper();

    private ShareScreenMapper() {
    }

    public final ConfirmCloudKeyConfigModel map(PasswordRequirements from) {
        return new ConfirmCloudKeyConfigModel(from.getMinLength(), from.isUppercaseRequired(), from.isLowercaseRequired(),
                from.isNumberRequired(), from.isSpecialCharRequired());
    }
}
