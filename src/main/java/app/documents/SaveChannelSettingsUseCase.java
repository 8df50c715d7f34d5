/*
 * Saves channel settings by running them as a signed transaction of type "channels_settings"
 * through the sign-transaction use case. buildRequestFields turns the parameter's channel type and
 * address into a field map with five fixed entries. createObservable combines that map with the
 * parameter's signing key data and sign mode. The caller sees only completion or the failure of
 * the signed save, and the parameter type is a value object with equality and hashing over all
 * eight of its fields.
 */
package app.documents;

import app.account.types.SignMode;
import app.docsign.SignTransactionUseCase;
import app.scenario.usecase.CompletableUseCase;

import io.reactivex.Completable;
import java.util.Map;

import kotlin.KotlinNothingValueException;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;


import kotlin.collections.MapsKt;

public final class SaveChannelSettingsUseCase extends CompletableUseCase<SaveChannelSettingsUseCase.ChannelSettingsParam> {
    /**
     * Use case that performs the actual save-and-sign; this class only shapes its input and drops
     * its result.
     */
    private final SignTransactionUseCase saveAndSignUseCase;

    public SaveChannelSettingsUseCase(SignTransactionUseCase saveAndSignDocumentUseCase) {
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        this.saveAndSignUseCase = saveAndSignDocumentUseCase;
    }

    /**
     * Builds a new HashMap on each call. TYPE and PHONE_ADDRESS come from param, while STATE,
     * LANG, TRANSLIT, FORMAT and INFO get the same constants every time. Being a HashMap, it keeps
     * no insertion order.
     */
    private final Map<String, Object> buildRequestFields(ChannelSettingsParam param) {
        return MapsKt.hashMapOf(TuplesKt.to("TYPE", param.getChannelType()), TuplesKt.to("PHONE_ADDRESS", param.getAddress()), TuplesKt.to("STATE", "on"), TuplesKt.to("LANG", "russian"), TuplesKt.to("TRANSLIT", "0"), TuplesKt.to("FORMAT", ""), TuplesKt.to("INFO", ""));
    }

    @Override
    protected Completable createObservable(ChannelSettingsParam param) {
        // A null param goes to the base class's missingParams; the throw after it only runs if
        // that call returns.
        if (param == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        // The transaction gets the field map plus the param's key id, external key id, password,
        // storage type and sign mode, and every other position is a constant. ignoreElement
        // discards the transaction result, so only completion or an error is passed on.
        Completable compose = this.saveAndSignUseCase.execute(new SignTransactionUseCase.SignTransactionParams("channels_settings", null, buildRequestFields(param), null, null, null, param.getSignKeyId(), param.getSignKeyExternalId(), param.getSignKeyPassword(), param.getSignKeyStorageType(), param.getSignMode(), null, false, 6202, null)).ignoreElement();
        Intrinsics.checkNotNullExpressionValue(compose, "ignoreElement(...)");
        return compose;
    }

    public static final class ChannelSettingsParam {
        private final String address;
        private final String channelType;
        private final boolean isNeedPostfixId;
        private final Long signKeyExternalId;
        private final String signKeyId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final SignMode signMode;

        /**
         * channelType, address, signKeyId, signKeyPassword and signKeyStorageType are required;
         * signKeyExternalId and signMode may be null.
         */
        public ChannelSettingsParam(String channelType, String address, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode, boolean isNeedPostfixId) {
            Intrinsics.checkNotNullParameter(channelType, "channelType");
            Intrinsics.checkNotNullParameter(address, "address");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.channelType = channelType;
            this.address = address;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = signKeyExternalId;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
            this.isNeedPostfixId = isNeedPostfixId;
        }

        /**
         * Default-argument constructor: bit 8 of mask nulls signKeyExternalId and bit 128 forces
         * isNeedPostfixId to false, and other bits change nothing here. Mask 136 = 8 + 128 applies
         * both.
         */
        public ChannelSettingsParam(String channelType, String address, String signKeyId, Long signKeyExternalId, String signKeyPassword, String signKeyStorageType, SignMode signMode, boolean isNeedPostfixId, int mask, DefaultConstructorMarker marker) {
            this(channelType, address, signKeyId, (mask & 8) != 0 ? null : signKeyExternalId, signKeyPassword, signKeyStorageType, signMode, (mask & 128) != 0 ? false : isNeedPostfixId);
        }

        public final String getAddress() {
            return this.address;
        }

        public final String getChannelType() {
            return this.channelType;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final String getSignKeyPassword() {
            return this.signKeyPassword;
        }

        public final String getSignKeyStorageType() {
            return this.signKeyStorageType;
        }

        public final SignMode getSignMode() {
            return this.signMode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ChannelSettingsParam)) {
                return false;
            }
            ChannelSettingsParam channelSettingsParam = (ChannelSettingsParam) other;
            // signMode is compared with ==, the boolean directly, and the other six fields with
            // null-aware equality.
            return Intrinsics.areEqual(this.channelType, channelSettingsParam.channelType) && Intrinsics.areEqual(this.address, channelSettingsParam.address) && Intrinsics.areEqual(this.signKeyId, channelSettingsParam.signKeyId) && Intrinsics.areEqual(this.signKeyExternalId, channelSettingsParam.signKeyExternalId) && Intrinsics.areEqual(this.signKeyPassword, channelSettingsParam.signKeyPassword) && Intrinsics.areEqual(this.signKeyStorageType, channelSettingsParam.signKeyStorageType) && this.signMode == channelSettingsParam.signMode && this.isNeedPostfixId == channelSettingsParam.isNeedPostfixId;
        }

        @Override
        public int hashCode() {
            // 31-multiplier fold over the eight fields in the order equals checks them; a null
            // signKeyExternalId or signMode contributes 0, and the boolean adds Boolean.hashCode.
            int result = ((((this.channelType.hashCode() * 31) + this.address.hashCode()) * 31) + this.signKeyId.hashCode()) * 31;
            Long externalId = this.signKeyExternalId;
            int result2 = (((((result + (externalId == null ? 0 : externalId.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31;
            SignMode signMode = this.signMode;
            return ((result2 + (signMode != null ? signMode.hashCode() : 0)) * 31) + Boolean.hashCode(this.isNeedPostfixId);
        }

        @Override
        public String toString() {
            String channelType = this.channelType;
            String address = this.address;
            String signKeyId = this.signKeyId;
            Long signKeyExternalId = this.signKeyExternalId;
            String signKeyPassword = this.signKeyPassword;
            String signKeyStorageType = this.signKeyStorageType;
            SignMode signMode = this.signMode;
            boolean isNeedPostfixId = this.isNeedPostfixId;
            return "Param(channelType=" + channelType + ", address=" + address + ", signKeyId=" + signKeyId + ", signKeyExternalId=" + signKeyExternalId + ", signKeyPassword=" + signKeyPassword + ", signKeyStorageType=" + signKeyStorageType + ", signMode=" + signMode + ", isNeedPostfixId=" + isNeedPostfixId + ")";
        }
    }
}
