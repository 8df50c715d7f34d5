/*
 * Answers permission questions per document type from flag strings installed by setProperties.
 * canSign, canEdit and canModify accept the name not_document without reading any flags, but all
 * three also need the MOBILE_ACCOUNT_TYPE system property to equal BASE, while isReadOnly reads
 * only the flags. Until setProperties runs the map is empty, so every check on any other name
 * returns false.
 */
package app.config;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.util.StringUtils;

public final class DocumentFlags {
    // Document type -> flag string; single characters at fixed positions mark the allowed actions.
    private final Map<String, String> props;
    /**
     * Read again on every sign, edit and modify check, so a later load of the properties changes
     * the answers without rebuilding this object.
     */
    private final SystemProperties systemProperties;

    public DocumentFlags(SystemProperties systemProperties) {
        Intrinsics.checkNotNullParameter(systemProperties, "systemProperties");
        this.systemProperties = systemProperties;
        this.props = new LinkedHashMap();
    }

    /**
     * True when character 1 is 's' or 'w' and the account is BASE; e.g. flags "rw" allow signing,
     * "rd" do not, and a one-character string or an unknown name gives null at index 1 and so
     * false.
     */
    public final boolean canSign(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        boolean isNotDocument = Intrinsics.areEqual(name, "not_document");
        boolean allowed = true;
        if (!isNotDocument) {
            String flags = this.props.get(name);
            Character flag = flags != null ? StringsKt.getOrNull(flags, 1) : null;
            if (!(flag != null && flag == 's')) {
                String flagsAgain = this.props.get(name);
                Character flagAgain = flagsAgain != null ? StringsKt.getOrNull(flagsAgain, 1) : null;
                if (!(flagAgain != null && flagAgain == 'w')) {
                    allowed = false;
                }
            }
        }
        return allowed && isBaseAccountType();
    }

    /**
     * Same shape as canSign but character 1 must be 'w' or 'd', so "rw" allows both signing and
     * editing while "rs" allows only signing.
     */
    public final boolean canEdit(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        boolean isNotDocument = Intrinsics.areEqual(name, "not_document");
        boolean allowed = true;
        if (!isNotDocument) {
            String flags = this.props.get(name);
            Character flag = flags != null ? StringsKt.getOrNull(flags, 1) : null;
            if (!(flag != null && flag == 'w')) {
                String flagsAgain = this.props.get(name);
                Character flagAgain = flagsAgain != null ? StringsKt.getOrNull(flagsAgain, 1) : null;
                if (!(flagAgain != null && flagAgain == 'd')) {
                    allowed = false;
                }
            }
        }
        return allowed && isBaseAccountType();
    }

    /**
     * Ignores the account type, and gives true for not_document only if that name has its own
     * entry with 'r' first.
     */
    public final boolean isReadOnly(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        String flags = this.props.get(name);
        if (flags == null) {
            return false;
        }
        Character flag = StringsKt.getOrNull(flags, 0);
        return flag != null && flag == 'r';
    }

    /**
     * Needs at least five characters with 'e' at index 4; "rw--e" passes, "rw" does not.
     */
    public final boolean canModify(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        boolean isNotDocument = Intrinsics.areEqual(name, "not_document");
        boolean allowed = true;
        if (!isNotDocument) {
            String flags = this.props.get(name);
            Character flag = flags != null ? StringsKt.getOrNull(flags, 4) : null;
            if (!(flag != null && flag == 'e')) {
                allowed = false;
            }
        }
        return allowed && isBaseAccountType();
    }

    /**
     * Replaces every entry rather than merging, copying the argument's entries so later changes to
     * that map are not seen here.
     */
    public final void setProperties(Map<String, String> props) {
        Intrinsics.checkNotNullParameter(props, "props");
        this.props.clear();
        this.props.putAll(props);
    }

    /**
     * An unset property reads as an empty string, which does not match BASE.
     */
    private final boolean isBaseAccountType() {
        return StringUtils.isEqual(this.systemProperties.getProperty("MOBILE_ACCOUNT_TYPE"), "BASE");
    }
}
