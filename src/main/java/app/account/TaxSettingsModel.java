package app.account;

import android.os.Parcel;
import android.os.Parcelable;
import app.account.types.AvailabilityStatus;
import app.account.types.IncomeType;
import app.account.types.PeriodType;
import app.account.types.TaxSystem;
import kotlin.jvm.internal.Intrinsics;

public final class TaxSettingsModel {
    private final InsuranceRequisitesSettings insuranceRequisitesSettings;
    private final TaxPolicySettings taxPolicySettings;
    private final TaxRequisitesSettings taxRequisitesSettings;

    public static final class InsuranceRequisitesSettings implements Parcelable {
        /**
         * Android's Parcel machinery finds this static field by its name CREATOR, so it must stay
         * public, static and named exactly so for instances to be restored from a parcel.
         */
        public static final Parcelable.Creator<InsuranceRequisitesSettings> CREATOR = new InsuranceRequisitesSettingsCreator();
        private final String inn;
        private final String kpp;
        private final String name;
        private final String oktmo;

        public static final class InsuranceRequisitesSettingsCreator implements Parcelable.Creator<InsuranceRequisitesSettings> {
            public InsuranceRequisitesSettingsCreator() {
            }

            /**
             * Reads four strings in the order writeToParcel wrote them: inn, kpp, oktmo, name.
             * Reordering either side would silently swap values between fields. If readString
             * yields null, the constructor's checks reject it with an exception.
             */
            public InsuranceRequisitesSettings createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new InsuranceRequisitesSettings(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            }

            /**
             * Array factory required by Parcelable.Creator. Every slot starts as null.
             */
            public InsuranceRequisitesSettings[] newArray(int size) {
                return new InsuranceRequisitesSettings[size];
            }
        }

        /**
         * Argument order inn, kpp, oktmo, name matches the parcel order. Each argument must be
         * non-null, or construction throws naming it.
         */
        public InsuranceRequisitesSettings(String inn, String kpp, String oktmo, String name) {
            Intrinsics.checkNotNullParameter(inn, "inn");
            Intrinsics.checkNotNullParameter(kpp, "kpp");
            Intrinsics.checkNotNullParameter(oktmo, "oktmo");
            Intrinsics.checkNotNullParameter(name, "name");
            this.inn = inn;
            this.kpp = kpp;
            this.oktmo = oktmo;
            this.name = name;
        }

        /**
         * Bit 1 stands for inn, 2 for kpp, 4 for oktmo and 8 for name. A set bit makes that
         * argument take the existing value, whatever was passed. For example, mask 6 with
         * arguments ("A", null, null, "B") keeps kpp and oktmo from the source and sets inn to A
         * and name to B. The null placeholders never reach the checks in copy.
         */
        public static InsuranceRequisitesSettings copy$default(InsuranceRequisitesSettings insuranceRequisitesSettings, String inn, String kpp, String oktmo, String name, int i, Object obj) {
            if ((i & 1) != 0) {
                inn = insuranceRequisitesSettings.inn;
            }
            if ((i & 2) != 0) {
                kpp = insuranceRequisitesSettings.kpp;
            }
            if ((i & 4) != 0) {
                oktmo = insuranceRequisitesSettings.oktmo;
            }
            if ((i & 8) != 0) {
                name = insuranceRequisitesSettings.name;
            }
            return insuranceRequisitesSettings.copy(inn, kpp, oktmo, name);
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getName() {
            return this.name;
        }

        public final String getOktmo() {
            return this.oktmo;
        }

        /**
         * Repeats the four null checks and returns a new instance; the receiver is left as it was.
         */
        public final InsuranceRequisitesSettings copy(String inn, String kpp, String oktmo, String name) {
            String checkedInn = inn;
            Intrinsics.checkNotNullParameter(checkedInn, "inn");
            String checkedKpp = kpp;
            Intrinsics.checkNotNullParameter(checkedKpp, "kpp");
            String checkedOktmo = oktmo;
            Intrinsics.checkNotNullParameter(checkedOktmo, "oktmo");
            String checkedName = name;
            Intrinsics.checkNotNullParameter(checkedName, "name");
            return new InsuranceRequisitesSettings(checkedInn, checkedKpp, checkedOktmo, checkedName);
        }

        /**
         * Equal only when all four strings match by content, checked in field order with an early
         * false at the first mismatch.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InsuranceRequisitesSettings)) {
                return false;
            }
            InsuranceRequisitesSettings insuranceRequisitesSettings = (InsuranceRequisitesSettings) obj;
            if (!Intrinsics.areEqual(this.inn, insuranceRequisitesSettings.inn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kpp, insuranceRequisitesSettings.kpp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oktmo, insuranceRequisitesSettings.oktmo)) {
                return false;
            }
            return Intrinsics.areEqual(this.name, insuranceRequisitesSettings.name);
        }

        public int hashCode() {
            // Uses the same field order as equals, so equal requisites hash alike. The
            // 31-multiplier chain wraps on overflow.
            return (((((this.inn.hashCode() * 31) + this.kpp.hashCode()) * 31) + this.oktmo.hashCode()) * 31) + this.name.hashCode();
        }

        public String toString() {
            String inn = this.inn;
            String kpp = this.kpp;
            String oktmo = this.oktmo;
            String name = this.name;
            return "InsuranceRequisitesSettings(inn=" + inn + ", kpp=" + kpp + ", oktmo=" + oktmo + ", name=" + name + ")";
        }

        public final String getKpp() {
            return this.kpp;
        }

        /**
         * Returning 0 tells the Parcel framework that the written data holds no special objects
         * such as file descriptors.
         */
        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.inn);
            parcel.writeString(this.kpp);
            parcel.writeString(this.oktmo);
            parcel.writeString(this.name);
        }
    }

    public final InsuranceRequisitesSettings getInsuranceRequisitesSettings() {
        return this.insuranceRequisitesSettings;
    }

    /**
     * All three parts are required, and a null part throws naming it. The parts are stored as
     * given, so the outer model is only as fixed as the parts it holds.
     */
    public TaxSettingsModel(TaxPolicySettings taxPolicySettings, TaxRequisitesSettings taxRequisitesSettings, InsuranceRequisitesSettings insuranceRequisitesSettings) {
        Intrinsics.checkNotNullParameter(taxPolicySettings, "taxPolicySettings");
        Intrinsics.checkNotNullParameter(taxRequisitesSettings, "taxRequisitesSettings");
        Intrinsics.checkNotNullParameter(insuranceRequisitesSettings, "insuranceRequisitesSettings");
        TaxPolicySettings policySettings = taxPolicySettings;
        this.taxPolicySettings = policySettings;
        TaxRequisitesSettings requisitesSettings = taxRequisitesSettings;
        this.taxRequisitesSettings = requisitesSettings;
        InsuranceRequisitesSettings insuranceSettings = insuranceRequisitesSettings;
        this.insuranceRequisitesSettings = insuranceSettings;
    }

    public final TaxPolicySettings getTaxPolicySettings() {
        return this.taxPolicySettings;
    }

    public final TaxRequisitesSettings getTaxRequisitesSettings() {
        return this.taxRequisitesSettings;
    }

    /**
     * Bit 1 keeps the policy, 2 keeps the tax requisites and 4 keeps the insurance requisites from
     * the source. For example, mask 3 replaces only the insurance part with the passed argument.
     */
    public static TaxSettingsModel copy$default(TaxSettingsModel taxSettingsModel, TaxPolicySettings taxPolicySettings, TaxRequisitesSettings taxRequisitesSettings, InsuranceRequisitesSettings insuranceRequisitesSettings, int i, Object obj) {
        if ((i & 1) != 0) {
            taxPolicySettings = taxSettingsModel.taxPolicySettings;
        }
        if ((i & 2) != 0) {
            taxRequisitesSettings = taxSettingsModel.taxRequisitesSettings;
        }
        if ((i & 4) != 0) {
            insuranceRequisitesSettings = taxSettingsModel.insuranceRequisitesSettings;
        }
        return taxSettingsModel.copy(taxPolicySettings, taxRequisitesSettings, insuranceRequisitesSettings);
    }

    /**
     * Checks all three arguments for null and builds a new outer model. The parts themselves are
     * passed through, not rebuilt.
     */
    public final TaxSettingsModel copy(TaxPolicySettings taxPolicySettings, TaxRequisitesSettings taxRequisitesSettings, InsuranceRequisitesSettings insuranceRequisitesSettings) {
        TaxPolicySettings policySettings = taxPolicySettings;
        Intrinsics.checkNotNullParameter(policySettings, "taxPolicySettings");
        TaxRequisitesSettings requisitesSettings = taxRequisitesSettings;
        Intrinsics.checkNotNullParameter(requisitesSettings, "taxRequisitesSettings");
        InsuranceRequisitesSettings insuranceSettings = insuranceRequisitesSettings;
        Intrinsics.checkNotNullParameter(insuranceSettings, "insuranceRequisitesSettings");
        return new TaxSettingsModel(policySettings, requisitesSettings, insuranceSettings);
    }

    /**
     * Delegates to each part's own equals through null-safe comparison. Deep equality therefore
     * depends on those nested equals methods, all of which compare field by field.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxSettingsModel)) {
            return false;
        }
        TaxSettingsModel taxSettingsModel = (TaxSettingsModel) obj;
        if (!Intrinsics.areEqual(this.taxPolicySettings, taxSettingsModel.taxPolicySettings)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taxRequisitesSettings, taxSettingsModel.taxRequisitesSettings)) {
            return false;
        }
        return Intrinsics.areEqual(this.insuranceRequisitesSettings, taxSettingsModel.insuranceRequisitesSettings);
    }

    public int hashCode() {
        // Combines the three part hashes with the 31-multiplier chain, matching the order used in
        // equals.
        return (((this.taxPolicySettings.hashCode() * 31) + this.taxRequisitesSettings.hashCode()) * 31) + this.insuranceRequisitesSettings.hashCode();
    }

    /**
     * Nests each part's own toString, so the output shows every requisite field, account numbers
     * included.
     */
    public String toString() {
        TaxPolicySettings policySettings = this.taxPolicySettings;
        TaxRequisitesSettings requisitesSettings = this.taxRequisitesSettings;
        InsuranceRequisitesSettings insuranceSettings = insuranceRequisitesSettings;
        return "TaxSettingsModel(taxPolicySettings=" + policySettings + ", taxRequisitesSettings=" + requisitesSettings + ", insuranceRequisitesSettings=" + insuranceSettings + ")";
    }

    /**
     * Only taxSystem, staffAvailability and notificationPeriod are required. taxPeriodType and
     * taxObject may be null, and every method below allows for that.
     */
    public static final class TaxPolicySettings {
        private final IncomeType taxObject;
        private final PeriodType taxPeriodType;
        private final TaxSystem taxSystem;
        private final AvailabilityStatus staffAvailability;
        private final String notificationPeriod;
        private final boolean fillRequisitesFromIndicator;

        /**
         * Rejects null only for taxSystem, staffAvailability and notificationPeriod. The period
         * type and tax object are stored even when null.
         */
        public TaxPolicySettings(TaxSystem taxSystem, PeriodType taxPeriodType, IncomeType taxObject, AvailabilityStatus staffAvailability, String notificationPeriod, boolean fillRequisitesFromIndicator) {
            Intrinsics.checkNotNullParameter(taxSystem, "taxSystem");
            Intrinsics.checkNotNullParameter(staffAvailability, "staffAvailability");
            Intrinsics.checkNotNullParameter(notificationPeriod, "notificationPeriod");
            TaxSystem system = taxSystem;
            this.taxSystem = system;
            PeriodType periodType = taxPeriodType;
            this.taxPeriodType = periodType;
            IncomeType incomeType = taxObject;
            this.taxObject = incomeType;
            AvailabilityStatus availabilityStatus = staffAvailability;
            this.staffAvailability = availabilityStatus;
            String period = notificationPeriod;
            this.notificationPeriod = period;
            boolean fillFlag = fillRequisitesFromIndicator;
            this.fillRequisitesFromIndicator = fillFlag;
        }

        public final TaxSystem getTaxSystem() {
            return this.taxSystem;
        }

        public final PeriodType getTaxPeriodType() {
            return this.taxPeriodType;
        }

        public final IncomeType getTaxObject() {
            return this.taxObject;
        }

        public final AvailabilityStatus getStaffAvailability() {
            return this.staffAvailability;
        }

        public final String getNotificationPeriod() {
            return this.notificationPeriod;
        }

        /**
         * Six bits cover six arguments: 1 system, 2 period type, 4 tax object, 8 staff
         * availability, 16 notification period, 32 fill flag. For example, mask 48 keeps the
         * notification period and fill flag from the source and takes the other four from the
         * arguments. Because of that, null may be passed for a masked notificationPeriod without
         * failing.
         */
        public static TaxPolicySettings copy$default(TaxPolicySettings taxPolicySettings, TaxSystem taxSystem, PeriodType periodType, IncomeType incomeType, AvailabilityStatus availabilityStatus, String notificationPeriod, boolean fillRequisitesFromIndicator, int i, Object obj) {
            if ((i & 1) != 0) {
                taxSystem = taxPolicySettings.taxSystem;
            }
            if ((i & 2) != 0) {
                periodType = taxPolicySettings.taxPeriodType;
            }
            if ((i & 4) != 0) {
                incomeType = taxPolicySettings.taxObject;
            }
            if ((i & 8) != 0) {
                availabilityStatus = taxPolicySettings.staffAvailability;
            }
            if ((i & 16) != 0) {
                notificationPeriod = taxPolicySettings.notificationPeriod;
            }
            if ((i & 32) != 0) {
                fillRequisitesFromIndicator = taxPolicySettings.fillRequisitesFromIndicator;
            }
            return taxPolicySettings.copy(taxSystem, periodType, incomeType, availabilityStatus, notificationPeriod, fillRequisitesFromIndicator);
        }

        /**
         * Checks the same three required values as the constructor. periodType and incomeType pass
         * through unchecked, so copying can set them to null.
         */
        public final TaxPolicySettings copy(TaxSystem taxSystem, PeriodType periodType, IncomeType incomeType, AvailabilityStatus availabilityStatus, String notificationPeriod, boolean fillRequisitesFromIndicator) {
            TaxSystem checkedTaxSystem = taxSystem;
            Intrinsics.checkNotNullParameter(checkedTaxSystem, "taxSystem");
            AvailabilityStatus checkedAvailability = availabilityStatus;
            Intrinsics.checkNotNullParameter(checkedAvailability, "staffAvailability");
            String checkedPeriod = notificationPeriod;
            Intrinsics.checkNotNullParameter(checkedPeriod, "notificationPeriod");
            return new TaxPolicySettings(checkedTaxSystem, periodType, incomeType, checkedAvailability, checkedPeriod, fillRequisitesFromIndicator);
        }

        /**
         * The four typed values are compared by reference, the notification period by content and
         * the fill flag by value. Two nulls in an optional slot count as a match.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TaxPolicySettings)) {
                return false;
            }
            TaxPolicySettings taxPolicySettings = (TaxPolicySettings) obj;
            if (this.taxSystem != taxPolicySettings.taxSystem) {
                return false;
            }
            if (this.taxPeriodType != taxPolicySettings.taxPeriodType) {
                return false;
            }
            if (this.taxObject != taxPolicySettings.taxObject) {
                return false;
            }
            if (this.staffAvailability != taxPolicySettings.staffAvailability) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notificationPeriod, taxPolicySettings.notificationPeriod)) {
                return false;
            }
            return this.fillRequisitesFromIndicator == taxPolicySettings.fillRequisitesFromIndicator;
        }

        public int hashCode() {
            // A null period type or tax object adds 0 at its step, where the other fields call
            // hashCode directly. This keeps hashing consistent with equals and avoids a
            // NullPointerException for the two optional values.
            int hashCode = ((this.taxSystem.hashCode() * 31) + (this.taxPeriodType == null ? 0 : this.taxPeriodType.hashCode())) * 31;
            IncomeType incomeType = this.taxObject;
            return ((((((hashCode + (incomeType != null ? incomeType.hashCode() : 0)) * 31) + this.staffAvailability.hashCode()) * 31) + this.notificationPeriod.hashCode()) * 31) + Boolean.hashCode(this.fillRequisitesFromIndicator);
        }

        public String toString() {
            TaxSystem taxSystem = this.taxSystem;
            PeriodType periodType = this.taxPeriodType;
            IncomeType incomeType = this.taxObject;
            AvailabilityStatus availabilityStatus = this.staffAvailability;
            String notificationPeriod = this.notificationPeriod;
            boolean fillRequisitesFromIndicator = this.fillRequisitesFromIndicator;
            return "TaxPolicySettings(taxSystem=" + taxSystem + ", taxPeriodType=" + periodType + ", taxObject=" + incomeType + ", staffAvailability=" + availabilityStatus + ", notificationPeriod=" + notificationPeriod + ", fillRequisitesFromIndicator=" + fillRequisitesFromIndicator + ")";
        }
    }

    /**
     * Nine payment requisite values: eight required strings and one boolean flag. The whole set
     * round-trips through a Parcel in constructor order.
     */
    public static final class TaxRequisitesSettings implements Parcelable {
        public static final Parcelable.Creator<TaxRequisitesSettings> CREATOR = new TaxRequisitesSettingsCreator();
        private final String account;
        private final String bankName;
        private final String bic;
        private final String inn;
        private final String kpp;
        private final String name;
        private final String oktmo;
        private final String rcptBankAccount;
        private final boolean fillFromIndicator;

        public static final class TaxRequisitesSettingsCreator implements Parcelable.Creator<TaxRequisitesSettings> {
            public TaxRequisitesSettingsCreator() {
            }

            public TaxRequisitesSettings createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads eight strings, then an int, in the exact order writeToParcel writes them.
                // Any nonzero int becomes true, so a written 1 restores true and 0 restores false.
                return new TaxRequisitesSettings(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() != 0);
            }

            public TaxRequisitesSettings[] newArray(int size) {
                return new TaxRequisitesSettings[size];
            }
        }

        /**
         * The argument order inn, kpp, name, bic, bankName, rcptBankAccount, account, oktmo,
         * fillFromIndicator is also the parcel order and the order of equals and hashCode. Every
         * string is checked for null; the flag is a primitive.
         */
        public TaxRequisitesSettings(String inn, String kpp, String name, String bic, String bankName, String rcptBankAccount, String account, String oktmo, boolean fillFromIndicator) {
            Intrinsics.checkNotNullParameter(inn, "inn");
            Intrinsics.checkNotNullParameter(kpp, "kpp");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(bic, "bic");
            Intrinsics.checkNotNullParameter(bankName, "bankName");
            Intrinsics.checkNotNullParameter(rcptBankAccount, "rcptBankAccount");
            Intrinsics.checkNotNullParameter(account, "account");
            Intrinsics.checkNotNullParameter(oktmo, "oktmo");
            this.inn = inn;
            this.kpp = kpp;
            this.name = name;
            this.bic = bic;
            this.bankName = bankName;
            this.rcptBankAccount = rcptBankAccount;
            this.account = account;
            this.oktmo = oktmo;
            this.fillFromIndicator = fillFromIndicator;
        }

        public final String getInn() {
            return this.inn;
        }

        public final String getKpp() {
            return this.kpp;
        }

        public final String getName() {
            return this.name;
        }

        public final String getBic() {
            return this.bic;
        }

        public final String getBankName() {
            return this.bankName;
        }

        public final String getRcptBankAccount() {
            return this.rcptBankAccount;
        }

        public final String getAccount() {
            return this.account;
        }

        public final String getOktmo() {
            return this.oktmo;
        }

        public final boolean getFillFromIndicator() {
            return this.fillFromIndicator;
        }

        /**
         * Nine bits from 1 to 256 follow the constructor order, with 256 for the flag. For
         * example, mask 256 keeps the source's flag while taking all eight strings from the
         * arguments. Mask 511 returns an equal copy of the source whatever arguments are passed.
         */
        public static TaxRequisitesSettings copy$default(TaxRequisitesSettings taxRequisitesSettings, String inn, String kpp, String name, String bic, String bankName, String rcptBankAccount, String account, String oktmo, boolean fillFromIndicator, int i, Object obj) {
            if ((i & 1) != 0) {
                inn = taxRequisitesSettings.inn;
            }
            if ((i & 2) != 0) {
                kpp = taxRequisitesSettings.kpp;
            }
            if ((i & 4) != 0) {
                name = taxRequisitesSettings.name;
            }
            if ((i & 8) != 0) {
                bic = taxRequisitesSettings.bic;
            }
            if ((i & 16) != 0) {
                bankName = taxRequisitesSettings.bankName;
            }
            if ((i & 32) != 0) {
                rcptBankAccount = taxRequisitesSettings.rcptBankAccount;
            }
            if ((i & 64) != 0) {
                account = taxRequisitesSettings.account;
            }
            if ((i & 128) != 0) {
                oktmo = taxRequisitesSettings.oktmo;
            }
            if ((i & 256) != 0) {
                fillFromIndicator = taxRequisitesSettings.fillFromIndicator;
            }
            return taxRequisitesSettings.copy(inn, kpp, name, bic, bankName, rcptBankAccount, account, oktmo, fillFromIndicator);
        }

        /**
         * Checks all eight strings again and returns a new instance, leaving the receiver as it
         * was.
         */
        public final TaxRequisitesSettings copy(String inn, String kpp, String name, String bic, String bankName, String rcptBankAccount, String account, String oktmo, boolean fillFromIndicator) {
            String checkedInn = inn;
            Intrinsics.checkNotNullParameter(checkedInn, "inn");
            String checkedKpp = kpp;
            Intrinsics.checkNotNullParameter(checkedKpp, "kpp");
            String checkedName = name;
            Intrinsics.checkNotNullParameter(checkedName, "name");
            String checkedBic = bic;
            Intrinsics.checkNotNullParameter(checkedBic, "bic");
            String checkedBankName = bankName;
            Intrinsics.checkNotNullParameter(checkedBankName, "bankName");
            String checkedRcptBankAccount = rcptBankAccount;
            Intrinsics.checkNotNullParameter(checkedRcptBankAccount, "rcptBankAccount");
            String checkedAccount = account;
            Intrinsics.checkNotNullParameter(checkedAccount, "account");
            String checkedOktmo = oktmo;
            Intrinsics.checkNotNullParameter(checkedOktmo, "oktmo");
            return new TaxRequisitesSettings(checkedInn, checkedKpp, checkedName, checkedBic, checkedBankName, checkedRcptBankAccount, checkedAccount, checkedOktmo, fillFromIndicator);
        }

        /**
         * Compares the eight strings by content in constructor order, then the flag by value,
         * returning false at the first difference.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TaxRequisitesSettings)) {
                return false;
            }
            TaxRequisitesSettings taxRequisitesSettings = (TaxRequisitesSettings) obj;
            if (!Intrinsics.areEqual(this.inn, taxRequisitesSettings.inn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kpp, taxRequisitesSettings.kpp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, taxRequisitesSettings.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bic, taxRequisitesSettings.bic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankName, taxRequisitesSettings.bankName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rcptBankAccount, taxRequisitesSettings.rcptBankAccount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.account, taxRequisitesSettings.account)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oktmo, taxRequisitesSettings.oktmo)) {
                return false;
            }
            return this.fillFromIndicator == taxRequisitesSettings.fillFromIndicator;
        }

        public int hashCode() {
            // The flag enters last through Boolean.hashCode (1231 or 1237), so flipping only the
            // flag changes the hash by exactly 6.
            return (((((((((((((((this.inn.hashCode() * 31) + this.kpp.hashCode()) * 31) + this.name.hashCode()) * 31) + this.bic.hashCode()) * 31) + this.bankName.hashCode()) * 31) + this.rcptBankAccount.hashCode()) * 31) + this.account.hashCode()) * 31) + this.oktmo.hashCode()) * 31) + Boolean.hashCode(this.fillFromIndicator);
        }

        public String toString() {
            String inn = this.inn;
            String kpp = this.kpp;
            String name = this.name;
            String bic = this.bic;
            String bankName = this.bankName;
            String rcptBankAccount = this.rcptBankAccount;
            String account = this.account;
            String oktmo = this.oktmo;
            boolean fillFromIndicator = this.fillFromIndicator;
            return "TaxRequisitesSettings(inn=" + inn + ", kpp=" + kpp + ", name=" + name + ", bic=" + bic + ", bankName=" + bankName + ", rcptBankAccount=" + rcptBankAccount + ", account=" + account + ", oktmo=" + oktmo + ", fillFromIndicator=" + fillFromIndicator + ")";
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "out");
            dest.writeString(this.inn);
            dest.writeString(this.kpp);
            dest.writeString(this.name);
            dest.writeString(this.bic);
            dest.writeString(this.bankName);
            dest.writeString(this.rcptBankAccount);
            dest.writeString(this.account);
            dest.writeString(this.oktmo);
            dest.writeInt(this.fillFromIndicator ? 1 : 0);
        }
    }
}
