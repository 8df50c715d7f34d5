/*
 * Carries a set of confirmation entries, each pairing a document with a message, button text and a
 * group of four delivery checkboxes. ConfirmSettings wraps an array of ConfirmSetting entries,
 * each entry holds one CheckBoxStatusModel, and that holds four CheckBoxModel items that
 * getAllModels returns in a fixed order. CheckBoxModel and CheckBoxStatusModel compare and hash by
 * value, whereas ConfirmSetting and ConfirmSettings define no equals of their own and so compare
 * by identity. The mask constructors let a caller pass some arguments and take defaults for the
 * rest.
 */
package app.account;

import java.util.List;

import app.document.status.BaseDocument;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.collections.CollectionsKt;
import app.util.StringUtils;

public final class ConfirmSettings {
    /**
     * The array is stored as passed and getSettings returns that same reference, so a change to
     * its elements is seen through both.
     */
    private final ConfirmSetting[] settings;
    public ConfirmSettings(ConfirmSetting[] settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }
    public final ConfirmSetting[] getSettings() { return this.settings; }

    /**
     * One checkbox of a confirmation: which document and channel it belongs to, its label, whether
     * it is ticked and whether the user may change it; no field is checked for null, so any string
     * may be null.
     */
    public static final class CheckBoxModel {
        private String docId;
        private String channelId;
        private String docType;
        private String title;
        private boolean checked;
        private String operType;
        private boolean canChange;
        public CheckBoxModel() {
            // 127 is 1+2+4+8+16+32+64, so all seven mask bits are set and every field takes its
            // default: null for the strings and false for both flags.
            this(null, null, null, null, false, null, false, 127, null);
        }
        public CheckBoxModel(String docId, String channelId, String docType, String title, boolean checked, String operType, boolean canChange) {
            this.docId = docId;
            this.channelId = channelId;
            this.docType = docType;
            this.title = title;
            this.checked = checked;
            this.operType = operType;
            this.canChange = canChange;
        }
        // Each set bit of the mask replaces the matching argument with its default value.
        public CheckBoxModel(String docId, String channelId, String docType, String title, boolean checked, String operType, boolean canChange, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : docId, (mask & 2) != 0 ? null : channelId, (mask & 4) != 0 ? null : docType, (mask & 8) != 0 ? null : title, (mask & 16) != 0 ? false : checked, (mask & 32) != 0 ? null : operType, (mask & 64) != 0 ? false : canChange);
        }
        public final boolean isCanChange() { return this.canChange; }
        public final String getChannelId() { return this.channelId; }
        public final String getDocId() { return this.docId; }
        public final String getDocType() { return this.docType; }
        public final String getOperType() { return this.operType; }
        public final String getTitle() { return this.title; }
        public final boolean isChecked() { return this.checked; }
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CheckBoxModel)) return false;
            CheckBoxModel checkBoxModel = (CheckBoxModel) obj;
            if (!Intrinsics.areEqual(this.docId, checkBoxModel.docId)) return false;
            if (!Intrinsics.areEqual(this.channelId, checkBoxModel.channelId)) return false;
            if (!Intrinsics.areEqual(this.docType, checkBoxModel.docType)) return false;
            if (!Intrinsics.areEqual(this.title, checkBoxModel.title)) return false;
            if (this.checked != checkBoxModel.checked) return false;
            if (!Intrinsics.areEqual(this.operType, checkBoxModel.operType)) return false;
            return this.canChange == checkBoxModel.canChange;
        }

        @Override
        public int hashCode() {
            int titleHash = 0;
            // A null field contributes 0. headerHash is already multiplied by 31, so adding
            // titleHash continues the usual 31-based chain over docId, channelId, docType, title,
            // checked, operType and canChange.
            int idsHash = ((this.docId == null ? 0 : this.docId.hashCode()) * 31) + (this.channelId == null ? 0 : this.channelId.hashCode());
            int headerHash = ((idsHash * 31) + (this.docType == null ? 0 : this.docType.hashCode())) * 31;
            if (this.title != null) {
                titleHash = this.title.hashCode();
            }

            // Worked case for the default instance: every string part is 0 and
            // Boolean.hashCode(false) is 1237, giving ((0*31+1237)*31+0)*31+1237 = 1189994.
            int result = (((((((headerHash + titleHash) * 31) + Boolean.hashCode(this.checked)) * 31) + (this.operType == null ? 0 : this.operType.hashCode())) * 31) + Boolean.hashCode(this.canChange));
            return result;
        }

        @Override
        public String toString() {
            return "CheckBoxModel(docId=" + this.docId + ", channelId=" + this.channelId + ", docType=" + this.docType + ", title=" + this.title + ", isChecked=" + this.checked + ", operType=" + this.operType + ", canChange=" + this.canChange + ")";
        }
    }

    /**
     * One confirmation entry: the document header, identifiers, display texts and the checkbox
     * group. common, checkBoxStatus and confirmExpirationTime are required non-null, while the
     * other strings may be null.
     */
    public static final class ConfirmSetting {
        private final BaseDocument common;
        private final String docId;
        private final String channelId;
        private final String docType;
        private final String title;
        private final String operType;
        private final String message;
        private final String buttonText;
        private CheckBoxStatusModel checkBoxStatus;
        private final boolean canChange;
        private final String confirmExpirationTime;
        public ConfirmSetting(BaseDocument common, String docId, String channelId, String docType, String title, String operType, String message, String buttonText, CheckBoxStatusModel checkBoxStatus, boolean canChange, String confirmExpirationTime) {
            Intrinsics.checkNotNullParameter(common, "common");
            Intrinsics.checkNotNullParameter(checkBoxStatus, "checkBoxStatus");
            Intrinsics.checkNotNullParameter(confirmExpirationTime, "confirmExpirationTime");
            this.common = common;
            this.docId = docId;
            this.channelId = channelId;
            this.docType = docType;
            this.title = title;
            this.operType = operType;
            this.message = message;
            this.buttonText = buttonText;
            this.checkBoxStatus = checkBoxStatus;
            this.canChange = canChange;
            this.confirmExpirationTime = confirmExpirationTime;
        }
        // Bit 0x400 of the mask selects the default expiration time.
        public ConfirmSetting(BaseDocument common, String docId, String channelId, String docType, String title, String operType, String message, String buttonText, CheckBoxStatusModel checkBoxStatus, boolean canChange, String confirmExpirationTime, int mask, DefaultConstructorMarker marker) {
            // Only bit 0x400 is tested and every other bit is ignored, so a mask of 1025 also
            // changes just the expiration time and keeps all other arguments as passed.
            this(common, docId, channelId, docType, title, operType, message, buttonText, checkBoxStatus, canChange, (mask & 1024) != 0 ? StringUtils.empty(StringCompanionObject.INSTANCE) : confirmExpirationTime);
        }
        public final CheckBoxStatusModel getCheckBoxStatus() { return this.checkBoxStatus; }
        public final BaseDocument getCommon() { return this.common; }
        public final String getMessage() { return this.message; }
        public final String getButtonText() { return this.buttonText; }
        public final String getTitle() { return this.title; }
        public final String getChannelId() { return this.channelId; }
        public final String getDocType() { return this.docType; }
        public final String getOperType() { return this.operType; }
        public final String getDocId() { return this.docId; }
        public final boolean isCanChange() { return this.canChange; }
    }

    /**
     * Groups the four delivery checkboxes of one entry; all four are required non-null, so
     * hashCode calls hashCode on each without a null check.
     */
    public static final class CheckBoxStatusModel {
        private CheckBoxModel deliveryLoggedOn;
        private CheckBoxModel deliveryFundsDebt;
        private CheckBoxModel deliveryFundsCredit;
        private CheckBoxModel deliveryIncoming;
        public CheckBoxStatusModel(CheckBoxModel deliveryLoggedOn, CheckBoxModel deliveryFundsDebt, CheckBoxModel deliveryFundsCredit, CheckBoxModel deliveryIncoming) {
            Intrinsics.checkNotNullParameter(deliveryLoggedOn, "deliveryLoggedOn");
            Intrinsics.checkNotNullParameter(deliveryFundsDebt, "deliveryFundsDebt");
            Intrinsics.checkNotNullParameter(deliveryFundsCredit, "deliveryFundsCredit");
            Intrinsics.checkNotNullParameter(deliveryIncoming, "deliveryIncoming");
            this.deliveryLoggedOn = deliveryLoggedOn;
            this.deliveryFundsDebt = deliveryFundsDebt;
            this.deliveryFundsCredit = deliveryFundsCredit;
            this.deliveryIncoming = deliveryIncoming;
        }
        /**
         * Builds a new four-item list on each call, in the order deliveryLoggedOn,
         * deliveryFundsDebt, deliveryFundsCredit, deliveryIncoming; since the constructor rejects
         * nulls, the list holds no null.
         */
        public final List<CheckBoxModel> getAllModels() { return CollectionsKt.listOf(new CheckBoxModel[]{this.deliveryLoggedOn, this.deliveryFundsDebt, this.deliveryFundsCredit, this.deliveryIncoming}); }
        public final CheckBoxModel getDeliveryFundsCredit() { return this.deliveryFundsCredit; }
        public final CheckBoxModel getDeliveryFundsDebt() { return this.deliveryFundsDebt; }
        public final CheckBoxModel getDeliveryIncoming() { return this.deliveryIncoming; }
        public final CheckBoxModel getDeliveryLoggedOn() { return this.deliveryLoggedOn; }
        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CheckBoxStatusModel)) return false;
            CheckBoxStatusModel checkBoxStatusModel = (CheckBoxStatusModel) obj;
            if (!Intrinsics.areEqual(this.deliveryLoggedOn, checkBoxStatusModel.deliveryLoggedOn)) return false;
            if (!Intrinsics.areEqual(this.deliveryFundsDebt, checkBoxStatusModel.deliveryFundsDebt)) return false;
            if (!Intrinsics.areEqual(this.deliveryFundsCredit, checkBoxStatusModel.deliveryFundsCredit)) return false;
            return Intrinsics.areEqual(this.deliveryIncoming, checkBoxStatusModel.deliveryIncoming);
        }

        @Override
        public int hashCode() {
            // The slots are chained in a fixed order, so swapping two slots' checkboxes generally
            // changes the hash even though the same four objects are present.
            return (((((this.deliveryLoggedOn.hashCode() * 31) + this.deliveryFundsDebt.hashCode()) * 31) + this.deliveryFundsCredit.hashCode()) * 31) + this.deliveryIncoming.hashCode();
        }

        @Override
        public String toString() {
            return "CheckBoxStatusModel(deliveryLoggedOn=" + this.deliveryLoggedOn + ", deliveryFundsDebt=" + this.deliveryFundsDebt + ", deliveryFundsCredit=" + this.deliveryFundsCredit + ", deliveryIncoming=" + this.deliveryIncoming + ")";
        }
    }
}
