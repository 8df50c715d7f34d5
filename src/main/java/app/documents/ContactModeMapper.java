/*
 * Reduces an environment description to a contact mode: an EMAIL contact type gives NONE, and
 * every other case gives STD.
 */
package app.documents;

import app.account.EnvironmentInfoModel;
import app.account.types.ContactMode;
import app.account.types.ContactType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ContactModeMapper extends Lambda<ContactMode> implements Function1<EnvironmentInfoModel, ContactMode> {
    public static final ContactModeMapper INSTANCE = new ContactModeMapper();

    ContactModeMapper() {
        super(1);
    }

    @Override
    public final ContactMode invoke(EnvironmentInfoModel environment) {
        // Any other type, including a null contact type, falls to STD. A null environment throws
        // NullPointerException.
        return environment.getContactType() == ContactType.EMAIL ? ContactMode.NONE : ContactMode.STD;
    }
}
