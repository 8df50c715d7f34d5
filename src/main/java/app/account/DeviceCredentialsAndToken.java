/*
 * Bundles an internal id, a password and a token with a CredentialSource that records how the
 * credentials were obtained. CredentialSource has two nested subclasses: the shared
 * DefaultCredentialSource singleton and ToggleCredentialSource, which carries a fingerprint flag.
 * A synthetic constructor lets callers omit the source, in which case the singleton is used.
 * Equality and hash code cover all four fields, the source included.
 */
package app.account;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceCredentialsAndToken {
    private final String internalId;
    private final String password;
    private final CredentialSource source;
    private final String token;

    public static abstract class CredentialSource {

        public static final class DefaultCredentialSource extends CredentialSource {
            /**
             * Single shared instance. Its private constructor guarantees that every default source
             * is this same object.
             */
            public static final DefaultCredentialSource INSTANCE = new DefaultCredentialSource();

            private DefaultCredentialSource() {
                super((DefaultConstructorMarker) null);
            }
        }

        public static final class ToggleCredentialSource extends CredentialSource {
            private final boolean useFingerprint;

            public ToggleCredentialSource(boolean useFingerprint) {
                super((DefaultConstructorMarker) null);
                this.useFingerprint = useFingerprint;
            }

            public final boolean getUseFingerprint() {
                return this.useFingerprint;
            }
        }

        /**
         * Subclasses reach this private constructor through the synthetic marker constructor
         * below, and always pass null as the marker.
         */
        private CredentialSource() {
        }

        public /* synthetic */ CredentialSource(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public DeviceCredentialsAndToken(String internalId, String password, String token, CredentialSource source) {
        Intrinsics.checkNotNullParameter(internalId, "internalId");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(source, "source");
        this.internalId = internalId;
        this.password = password;
        this.token = token;
        this.source = source;
    }

    /**
     * The bit with value 8 in mask marks the fourth parameter as omitted. For example, mask 8
     * substitutes DefaultCredentialSource.INSTANCE and ignores credentialSource. Mask 0 keeps the
     * passed value, and the main constructor then rejects null.
     */
    public /* synthetic */ DeviceCredentialsAndToken(String internalId, String password, String token, CredentialSource credentialSource, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(internalId, password, token, (mask & 8) != 0 ? CredentialSource.DefaultCredentialSource.INSTANCE : credentialSource);
    }

    public final String getInternalId() {
        return this.internalId;
    }

    public final String getPassword() {
        return this.password;
    }

    public final CredentialSource getSource() {
        return this.source;
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceCredentialsAndToken)) {
            return false;
        }
        DeviceCredentialsAndToken deviceCredentialsAndToken = (DeviceCredentialsAndToken) obj;
        if (!Intrinsics.areEqual(this.internalId, deviceCredentialsAndToken.internalId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, deviceCredentialsAndToken.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, deviceCredentialsAndToken.token)) {
            return false;
        }
        // Neither CredentialSource subclass overrides equals, so sources are compared by identity.
        // The singleton matches itself, while two separate ToggleCredentialSource objects differ
        // even when both carry the same flag.
        return Intrinsics.areEqual(this.source, deviceCredentialsAndToken.source);
    }

    @Override
    public int hashCode() {
        // The source term uses Object's hashCode, since no CredentialSource subclass overrides it,
        // which keeps it consistent with the identity-based equals.
        return (((((this.internalId.hashCode() * 31) + this.password.hashCode()) * 31) + this.token.hashCode()) * 31) + this.source.hashCode();
    }

    @Override
    public String toString() {
        String str = this.internalId;
        String str2 = this.password;
        String str3 = this.token;
        return "DeviceCredentialsAndToken(internalId=" + str + ", password=" + str2 + ", token=" + str3 + ", source=" + this.source + ")";
    }
}
