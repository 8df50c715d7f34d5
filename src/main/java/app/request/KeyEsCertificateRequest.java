/*
 * Describes a key certificate export by export type, locale, id and two flags. The id and the
 * newKeyWithEmployeeId flag have no getters. Instead, getBodyJson wraps them in a fresh
 * KeyEsCertificateBody and serializes a one-element array with Gson. Export type, locale and the
 * print flag each have their own getter. Equality, hashing and toString cover all five fields.
 */
package app.request;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEsCertificateRequest implements ApiRequest {
    public static final int $stable = 0;
    private final String exportType;
    private final String id;
    private final String locale;
    private final boolean newKeyWithEmployeeId;
    private final boolean print;

    public KeyEsCertificateRequest(String exportType, String locale, String id, boolean print, boolean newKeyWithEmployeeId) {
        Intrinsics.checkNotNullParameter(exportType, "exportType");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(id, "id");
        this.exportType = exportType;
        this.locale = locale;
        this.id = id;
        this.print = print;
        this.newKeyWithEmployeeId = newKeyWithEmployeeId;
    }

    // Serializes the body as a one-element JSON array.
    public final String getBodyJson() {
        // A new body and a new Gson are created on every call. Gson writes the private fields
        // under their Java names, giving output shaped like
        // [{"id":...,"newKeyWithEmployeeId":true}]. It skips the static $stable field because Gson
        // excludes static fields by default.
        KeyEsCertificateBody[] bodies = {new KeyEsCertificateBody(this.id, this.newKeyWithEmployeeId)};
        String json = new Gson().toJson(bodies);
        // Asserts that the serializer result is non-null before returning it as a non-null String.
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    public String getExportType() {
        return this.exportType;
    }

    public String getLocale() {
        return this.locale;
    }

    public boolean isPrint() {
        return this.print;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyEsCertificateRequest)) {
            return false;
        }
        KeyEsCertificateRequest keyEsCertificateRequest = (KeyEsCertificateRequest) other;
        return Intrinsics.areEqual(this.exportType, keyEsCertificateRequest.exportType) && Intrinsics.areEqual(this.locale, keyEsCertificateRequest.locale) && Intrinsics.areEqual(this.id, keyEsCertificateRequest.id) && this.print == keyEsCertificateRequest.print && this.newKeyWithEmployeeId == keyEsCertificateRequest.newKeyWithEmployeeId;
    }

    public int hashCode() {
        // Folds the five field hashes with multiplier 31 in constructor-parameter order, so
        // reordering the terms changes the hash; the booleans hash through Boolean.hashCode.
        return (((((((this.exportType.hashCode() * 31) + this.locale.hashCode()) * 31) + this.id.hashCode()) * 31) + Boolean.hashCode(this.print)) * 31) + Boolean.hashCode(this.newKeyWithEmployeeId);
    }

    public String toString() {
        return "KeyEsCertificateRequest(exportType=" + this.exportType + ", locale=" + this.locale + ", id=" + this.id + ", print=" + this.print + ", newKeyWithEmployeeId=" + this.newKeyWithEmployeeId + ")";
    }

    /**
     * Per-item JSON shape for getBodyJson, holding the id and the flag; its toString prints as
     * Body(...) rather than under the class name.
     */
    public static final class KeyEsCertificateBody {
        public static final int $stable = 0;
        private final String id;
        private final boolean newKeyWithEmployeeId;

        public KeyEsCertificateBody(String id, boolean newKeyWithEmployeeId) {
            Intrinsics.checkNotNullParameter(id, "id");
            this.id = id;
            this.newKeyWithEmployeeId = newKeyWithEmployeeId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof KeyEsCertificateBody)) {
                return false;
            }
            KeyEsCertificateBody keyEsCertificateBody = (KeyEsCertificateBody) other;
            return Intrinsics.areEqual(this.id, keyEsCertificateBody.id) && this.newKeyWithEmployeeId == keyEsCertificateBody.newKeyWithEmployeeId;
        }

        public int hashCode() {
            return (this.id.hashCode() * 31) + Boolean.hashCode(this.newKeyWithEmployeeId);
        }

        public String toString() {
            return "Body(id=" + this.id + ", newKeyWithEmployeeId=" + this.newKeyWithEmployeeId + ")";
        }
    }
}
