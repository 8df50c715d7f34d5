/*
 * Signs and submits removal documents for one channel's settings: first one document per check box
 * that has a document id, then one document for the channel itself. createObservable loads
 * ConfirmSettings through the injected ChannelSettingsUseCase. ChannelSettingsFinder then picks
 * the setting whose common id equals the requested channel id, and ChannelSettingsSaver chains the
 * saves. Each save goes through SignTransactionUseCase with the same signing key details from
 * SaveChannelSettingsParam and a DELETE_DOCUMENT command. The field maps are built by
 * buildChannelFields and buildCheckBoxFields, and both set STATE to removed.
 */
package app.documents;

import app.account.ConfirmSettings;
import app.account.types.SignMode;
import app.docsign.SignTransactionUseCase;
import app.document.status.AdditionalCommand;
import app.request.DocListRequest;
import app.scenario.usecase.CompletableUseCase;

import io.reactivex.Observable;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.KotlinNothingValueException;
import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;


import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;

import app.util.StringUtils;

public final class SaveSignedChannelSettingsUseCase extends CompletableUseCase<SaveSignedChannelSettingsUseCase.SaveChannelSettingsParam> {
    private final ChannelSettingsUseCase loadChannelSettingsUseCase;
    private final SignTransactionUseCase saveAndSignDocumentUseCase;

    public SaveSignedChannelSettingsUseCase(SignTransactionUseCase saveAndSignDocumentUseCase, ChannelSettingsUseCase loadChannelSettingsUseCase) {
        Intrinsics.checkNotNullParameter(saveAndSignDocumentUseCase, "saveAndSignDocumentUseCase");
        Intrinsics.checkNotNullParameter(loadChannelSettingsUseCase, "loadChannelSettingsUseCase");
        this.saveAndSignDocumentUseCase = saveAndSignDocumentUseCase;
        this.loadChannelSettingsUseCase = loadChannelSettingsUseCase;
    }

    /**
     * Builds the channel document's fields. TYPE holds the setting's doc id, PHONE_ADDRESS holds
     * its channel id, and STATE, LANG and TRANSLIT are fixed. FORMAT and INFO take whatever
     * StringUtils.empty returns. A new HashMap is built on each call, so key order is not kept.
     */
    private final Map<String, Object> buildChannelFields(ConfirmSettings.ConfirmSetting channelSettings) {
        Pair[] pairs = new Pair[7];
        pairs[0] = TuplesKt.to("TYPE", channelSettings.getDocId());
        pairs[1] = TuplesKt.to("PHONE_ADDRESS", channelSettings.getChannelId());
        pairs[2] = TuplesKt.to("STATE", "removed");
        pairs[3] = TuplesKt.to("LANG", "russian");
        pairs[4] = TuplesKt.to("TRANSLIT", "0");
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        pairs[5] = TuplesKt.to("FORMAT", StringUtils.empty(stringCompanion));
        pairs[6] = TuplesKt.to("INFO", StringUtils.empty(stringCompanion));
        return MapsKt.hashMapOf(pairs);
    }

    /**
     * Builds one check box document's fields. Every check box gets STATE, CHANNEL_ID, TITLE, a new
     * empty ADDED_INFO list and FORMAT html, and two doc types add extra keys.
     */
    private final Map<String, Object> buildCheckBoxFields(ConfirmSettings.CheckBoxModel checkBox) {
        Map map = MapsKt.hashMapOf(TuplesKt.to("STATE", "removed"), TuplesKt.to("CHANNEL_ID", checkBox.getChannelId()), TuplesKt.to("TITLE", checkBox.getTitle()),
                TuplesKt.to("ADDED_INFO", new ArrayList<>()), TuplesKt.to("FORMAT", "html"));
        String docType = checkBox.getDocType();
        String key;
        String value;
        // For example, docType delivery_funds adds OPER_TYPE from the check box and
        // DELIVERY_AMOUNT 0.00, for seven keys. delivery_incoming adds IN_DOCS_TYPE doc/letter,
        // for six keys. Any other value, null included, returns the five base keys through the
        // early return.
        if (Intrinsics.areEqual(docType, "delivery_funds")) {
            map.put("OPER_TYPE", checkBox.getOperType());
            key = "DELIVERY_AMOUNT";
            value = "0.00";
        } else {
            if (!Intrinsics.areEqual(docType, "delivery_incoming")) {
                return map;
            }
            key = "IN_DOCS_TYPE";
            value = "doc/letter";
        }
        map.put(key, value);
        return map;
    }

    /**
     * Holds what is needed to find the channel and sign its documents. settingsRequest, channelId,
     * signKeyId, signKeyPassword and signKeyStorageType must be non-null. signKeyExternalId and
     * signMode may be null and are forwarded unchanged.
     */
    public static final class SaveChannelSettingsParam {
        private final String channelId;
        private final DocListRequest settingsRequest;
        private final String signKeyId;
        private final Long signKeyExternalId;
        private final String signKeyPassword;
        private final String signKeyStorageType;
        private final SignMode signMode;

        public SaveChannelSettingsParam(DocListRequest settingsRequest, String channelId, String signKeyId, Long l, String signKeyPassword, String signKeyStorageType, SignMode signMode) {
            Intrinsics.checkNotNullParameter(settingsRequest, "settingsRequest");
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            Intrinsics.checkNotNullParameter(signKeyId, "signKeyId");
            Intrinsics.checkNotNullParameter(signKeyPassword, "signKeyPassword");
            Intrinsics.checkNotNullParameter(signKeyStorageType, "signKeyStorageType");
            this.settingsRequest = settingsRequest;
            this.channelId = channelId;
            this.signKeyId = signKeyId;
            this.signKeyExternalId = l;
            this.signKeyPassword = signKeyPassword;
            this.signKeyStorageType = signKeyStorageType;
            this.signMode = signMode;
        }

        public final DocListRequest getSettingsRequest() {
            return this.settingsRequest;
        }

        public final String getChannelId() {
            return this.channelId;
        }

        public final String getSignKeyId() {
            return this.signKeyId;
        }

        public final Long getSignKeyExternalId() {
            return this.signKeyExternalId;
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

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SaveChannelSettingsParam)) {
                return false;
            }
            SaveChannelSettingsParam saveChannelSettingsParam = (SaveChannelSettingsParam) other;
            if (!Intrinsics.areEqual(this.settingsRequest, saveChannelSettingsParam.settingsRequest)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.channelId, saveChannelSettingsParam.channelId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyId, saveChannelSettingsParam.signKeyId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signKeyExternalId, saveChannelSettingsParam.signKeyExternalId)) {
                return false;
            }
            if (Intrinsics.areEqual(this.signKeyPassword, saveChannelSettingsParam.signKeyPassword) && Intrinsics.areEqual(this.signKeyStorageType, saveChannelSettingsParam.signKeyStorageType) && this.signMode == saveChannelSettingsParam.signMode) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Uses a 31-multiplier hash over all seven fields. The nullable fields contribute 0
            // when null, which matches equals treating two nulls as equal.
            int iHashCode = ((((this.settingsRequest.hashCode() * 31) + this.channelId.hashCode()) * 31) + this.signKeyId.hashCode()) * 31;
            Long l = this.signKeyExternalId;
            int iHashCode2 = (((((iHashCode + (l == null ? 0 : l.hashCode())) * 31) + this.signKeyPassword.hashCode()) * 31) + this.signKeyStorageType.hashCode()) * 31;
            SignMode signMode = this.signMode;
            return iHashCode2 + (signMode != null ? signMode.hashCode() : 0);
        }

        public String toString() {
            DocListRequest docListRequest2 = this.settingsRequest;
            String str = this.channelId;
            String str2 = this.signKeyId;
            Long l = this.signKeyExternalId;
            return "Param(settingsRequest=" + docListRequest2 + ", channelId=" + str + ", signKeyId=" + str2 + ", signKeyExternalId=" + l + ", signKeyPassword=" + this.signKeyPassword + ", signKeyStorageType=" + this.signKeyStorageType + ", signMode=" + this.signMode + ")";
        }
    }

    @Override
    protected Completable createObservable(SaveChannelSettingsParam saveChannelSettingsParam) {
        if (saveChannelSettingsParam == null) {
            missingParams();
            throw new KotlinNothingValueException();
        }
        Function1 channelSettingsFinder = new ChannelSettingsFinder(saveChannelSettingsParam);
        // Only the matched setting survives this map, so every later step works on that one
        // channel. A load error skips all saves.
        Single itemMap = this.loadChannelSettingsUseCase.observable(new ChannelSettingsUseCase.ChannelSettingsParam(saveChannelSettingsParam.getSettingsRequest(), false)).map(o -> channelSettingsFinder.invoke(o));
        Function1 channelSettingsSaver = new ChannelSettingsSaver(saveChannelSettingsParam);
        // The save chain is subscribed only after the setting is found. A missing channel
        // therefore ends the Completable with NoSuchElementException, and nothing is signed.
        Completable itemMapCompletable = itemMap.flatMapCompletable(o -> (CompletableSource) channelSettingsSaver.invoke(o));
        Intrinsics.checkNotNullExpressionValue(itemMapCompletable, "flatMapCompletable(...)");
        return itemMapCompletable;
    }

    /**
     * Searches the settings array in order and returns the first setting whose common id equals
     * the param's channel id; if several match, the earliest one wins.
     */
    static final class ChannelSettingsFinder extends Lambda<ConfirmSettings.ConfirmSetting> implements Function1<ConfirmSettings, ConfirmSettings.ConfirmSetting> {
        final /* synthetic */ SaveChannelSettingsParam $param;

        ChannelSettingsFinder(SaveChannelSettingsParam saveChannelSettingsParam) {
            super(1);
            this.$param = saveChannelSettingsParam;
        }

        @Override
        public final ConfirmSettings.ConfirmSetting invoke(ConfirmSettings it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ConfirmSettings.ConfirmSetting[] settings = it.getSettings();
            SaveChannelSettingsParam saveChannelSettingsParam = this.$param;
            for (ConfirmSettings.ConfirmSetting setting : settings) {
                if (Intrinsics.areEqual(setting.getCommon().getId(), saveChannelSettingsParam.getChannelId())) {
                    return setting;
                }
            }
            // No match, which includes an empty settings array, fails the Rx chain with this
            // exception instead of yielding null.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
    }

    /**
     * Builds the Completable that saves the matched setting's check box documents and then its
     * channel document, using the signing details from the captured param.
     */
    final class ChannelSettingsSaver extends Lambda<CompletableSource> implements Function1<ConfirmSettings.ConfirmSetting, CompletableSource> {
        final /* synthetic */ SaveChannelSettingsParam $param;

        ChannelSettingsSaver(SaveChannelSettingsParam saveChannelSettingsParam) {
            super(1);
            this.$param = saveChannelSettingsParam;
        }

        // Saves the checked boxes first, then the channel settings themselves.
        @Override
        public final CompletableSource invoke(ConfirmSettings.ConfirmSetting channelSettings) {
            Intrinsics.checkNotNullParameter(channelSettings, "channelSettings");
            Function1 checkBoxesGetter = new CheckBoxesGetter(channelSettings);
            Function1 checkedBoxesFilter = CheckedBoxesFilter.INSTANCE;
            Function1 checkBoxesSaver = new CheckBoxesSaver(this.$param);
            // The check box list is taken from the setting, reduced to the models that have a
            // non-null doc id, and handed to CheckBoxesSaver. An empty list completes at once.
            Completable checkBoxesCompletable = Single.just(channelSettings).map(o -> checkBoxesGetter.invoke(o)).map(o -> checkedBoxesFilter.invoke(o)).flatMapCompletable(o -> (CompletableSource) checkBoxesSaver.invoke(o));
            // andThen starts the channel save only after every check box save has completed, and
            // it skips the channel save if any of them fails. defer postpones the call to
            // saveChannelSettings, so its request is built and observable() is invoked only at
            // that moment.
            return checkBoxesCompletable.andThen(Completable.defer(() -> saveChannelSettings(channelSettings)));
        }

        /**
         * Signs the channel document under type channels_settings, with the channel id as document
         * id and the fields from buildChannelFields. ignoreElement keeps only the completion or
         * error of the signing result.
         */
        private CompletableSource saveChannelSettings(ConfirmSettings.ConfirmSetting channelSettings) {
            return SaveSignedChannelSettingsUseCase.this.saveAndSignDocumentUseCase.observable(new SignTransactionUseCase.SignTransactionParams("channels_settings", this.$param.getChannelId(), buildChannelFields(channelSettings), null,
                    null, null, this.$param.getSignKeyId(), this.$param.getSignKeyExternalId(), this.$param.getSignKeyPassword(), this.$param.getSignKeyStorageType(), this.$param.getSignMode(), CollectionsKt.listOf(AdditionalCommand.DELETE_DOCUMENT), true, 32,
                    null)).ignoreElement();
        }
    }

    /**
     * Returns every check box model of the captured setting. Its input is ignored, which gives the
     * same result here because ChannelSettingsSaver feeds it that same setting through
     * Single.just.
     */
    static final class CheckBoxesGetter extends Lambda<List<? extends ConfirmSettings.CheckBoxModel>> implements Function1<ConfirmSettings.ConfirmSetting, List<? extends ConfirmSettings.CheckBoxModel>> {
        final /* synthetic */ ConfirmSettings.ConfirmSetting $channelSettings;

        CheckBoxesGetter(ConfirmSettings.ConfirmSetting channelSettings) {
            super(1);
            this.$channelSettings = channelSettings;
        }

        @Override
        public final List<ConfirmSettings.CheckBoxModel> invoke(ConfirmSettings.ConfirmSetting it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return this.$channelSettings.getCheckBoxStatus().getAllModels();
        }
    }

    /**
     * Keeps check box models whose getDocId() is non-null, in their original order, and turns an
     * empty input into an empty list. For example, models with doc ids [d1, null, d2] leave the
     * first and the third.
     */
    static final class CheckedBoxesFilter extends Lambda implements Function1 {
        public static final CheckedBoxesFilter INSTANCE = new CheckedBoxesFilter();

        CheckedBoxesFilter() {
            super(1);
        }

        public final List<ConfirmSettings.CheckBoxModel> filter(List<ConfirmSettings.CheckBoxModel> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            ArrayList list = new ArrayList<>();
            for (ConfirmSettings.CheckBoxModel checkBox : it) {
                if (checkBox.getDocId() != null) {
                    list.add(checkBox);
                }
            }
            return list;
        }

        @Override
        public Object invoke(Object o) {
            return filter((List) o);
        }
    }

    final class CheckBoxesSaver extends Lambda implements Function1 {
        final /* synthetic */ SaveChannelSettingsParam $param;

        CheckBoxesSaver(SaveChannelSettingsParam saveChannelSettingsParam) {
            super(1);
            this.$param = saveChannelSettingsParam;
        }

        /**
         * Emits each model through Observable.fromIterable and signs one document per model.
         * flatMapCompletable subscribes to each inner save without waiting for the earlier ones to
         * finish, so their completion order is not fixed. The first error ends the whole
         * Completable.
         */
        public final CompletableSource save(List<ConfirmSettings.CheckBoxModel> it) {
            Intrinsics.checkNotNullParameter(it, "it");
            Observable checkBoxes = Observable.fromIterable((Iterable) it);
            Function1 checkBoxSaver = new CheckBoxSaver(this.$param);
            return checkBoxes.flatMapCompletable(o -> (CompletableSource) checkBoxSaver.invoke(o));
        }

        @Override
        public Object invoke(Object o) {
            return save((List) o);
        }
    }

    final class CheckBoxSaver extends Lambda<CompletableSource> implements Function1<ConfirmSettings.CheckBoxModel, CompletableSource> {
        final /* synthetic */ SaveChannelSettingsParam $param;

        CheckBoxSaver(SaveChannelSettingsParam saveChannelSettingsParam) {
            super(1);
            this.$param = saveChannelSettingsParam;
        }

        @Override
        public final CompletableSource invoke(ConfirmSettings.CheckBoxModel checkBox) {
            Intrinsics.checkNotNullParameter(checkBox, "checkBox");
            String docType = checkBox.getDocType();
            // A null doc type is replaced by an empty string, so that argument is never null. The
            // doc id, which CheckedBoxesFilter has already checked to be non-null, becomes the
            // document id, and the fields come from buildCheckBoxFields.
            return SaveSignedChannelSettingsUseCase.this.saveAndSignDocumentUseCase.observable(new SignTransactionUseCase.SignTransactionParams(docType == null ? "" : docType, checkBox.getDocId(), buildCheckBoxFields(checkBox),
                    null, null, null, this.$param.getSignKeyId(), this.$param.getSignKeyExternalId(), this.$param.getSignKeyPassword(), this.$param.getSignKeyStorageType(), this.$param.getSignMode(), CollectionsKt.listOf(AdditionalCommand.DELETE_DOCUMENT),
                    true, 56, null)).ignoreElement();
        }
    }
}
