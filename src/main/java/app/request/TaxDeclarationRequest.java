/*
 * Groups three required parts of a tax setup request: policy settings, a tax office and an
 * insurance office, each a nested immutable value class. The outer constructor rejects a null part
 * but leaves the nested fields as they come, and only PolicySettings checks any fields of its own.
 * The nested classes define value equality, hashing and toString over all their fields. The outer
 * class defines none, so it compares by identity even when its parts are equal.
 */
package app.request;

import kotlin.jvm.internal.Intrinsics;

public final class TaxDeclarationRequest {
    
    public TaxDeclarationRequest(PolicySettings policySettings, TaxOffice taxOffice, InsuranceOffice insuranceOffice) {
        // The null check reports the name taxPolicySettings, matching the stored field rather than
        // the parameter, so the exception message names the field.
        Intrinsics.checkNotNullParameter(policySettings, "taxPolicySettings");
        Intrinsics.checkNotNullParameter(taxOffice, "taxOffice");
        Intrinsics.checkNotNullParameter(insuranceOffice, "insuranceOffice");
        this.taxPolicySettings = policySettings;
        this.taxOffice = taxOffice;
        this.insuranceOffice = insuranceOffice;
    }

    /**
     * References are stored as passed, and every nested field is a final String or boolean, so
     * sharing parts between requests cannot let one change another.
     */
    private final PolicySettings taxPolicySettings;
    private final TaxOffice taxOffice;
    private final InsuranceOffice insuranceOffice;

    /**
     * Holds the tax regime options. taxSystem and notificationPeriod are required, taxPeriodType
     * and taxObject may be null, and the two flags are primitives, so they are always present.
     */
    public static final class PolicySettings {
        private final String taxSystem;
        private final String taxPeriodType;
        private final String taxObject;
        private final boolean hasEmployees;
        private final String notificationPeriod;
        private final boolean fillRequisitesFromIndicator;

        public PolicySettings(String taxSystem, String taxPeriodType, String taxObject, boolean hasEmployees, String notificationPeriod, boolean fillRequisitesFromIndicator) {
            Intrinsics.checkNotNullParameter(taxSystem, "taxSystem");
            Intrinsics.checkNotNullParameter(notificationPeriod, "notificationPeriod");
            this.taxSystem = taxSystem;
            this.taxPeriodType = taxPeriodType;
            this.taxObject = taxObject;
            this.hasEmployees = hasEmployees;
            this.notificationPeriod = notificationPeriod;
            this.fillRequisitesFromIndicator = fillRequisitesFromIndicator;
        }

        /**
         * Compares strings with areEqual, so two null taxPeriodType or taxObject values match, and
         * compares the two flags with !=.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PolicySettings)) {
                return false;
            }
            PolicySettings policySettings = (PolicySettings) obj;
            if (!Intrinsics.areEqual(this.taxSystem, policySettings.taxSystem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.taxPeriodType, policySettings.taxPeriodType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.taxObject, policySettings.taxObject)) {
                return false;
            }
            if (this.hasEmployees != policySettings.hasEmployees) {
                return false;
            }
            if (!Intrinsics.areEqual(this.notificationPeriod, policySettings.notificationPeriod)) {
                return false;
            }
            if (this.fillRequisitesFromIndicator != policySettings.fillRequisitesFromIndicator) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Starts from taxSystem without a null branch, because the constructor forbids null
            // there.
            int afterTaxSystem = this.taxSystem.hashCode() * 31;
            String taxPeriodType = this.taxPeriodType;
            int afterTaxPeriodType = (afterTaxSystem + (taxPeriodType == null ? 0 : taxPeriodType.hashCode())) * 31;
            String taxObject = this.taxObject;
            // A null taxPeriodType or taxObject adds 0 before the next multiply by 31, and each
            // boolean adds 1231 for true or 1237 for false. With both nullable strings null, the
            // value before hasEmployees is added is taxSystem.hashCode()*29791.
            return ((((Boolean.hashCode(this.hasEmployees) + ((afterTaxPeriodType + (taxObject != null ? taxObject.hashCode() : 0)) * 31)) * 31) + this.notificationPeriod.hashCode()) * 31) + Boolean.hashCode(this.fillRequisitesFromIndicator);
        }

        public final String toString() {
            return "PolicySettings(taxSystem=" + this.taxSystem + ", taxPeriodType=" + this.taxPeriodType + ", taxObject=" + this.taxObject + ", hasEmployees=" + this.hasEmployees + ", notificationPeriod=" + this.notificationPeriod + ", fillRequisitesFromIndicator=" + this.fillRequisitesFromIndicator + ")";
        }
    }

    /**
     * Holds the receiving tax office details. Unlike PolicySettings, no field is checked, so any
     * or all of them may be null.
     */
    public static final class TaxOffice {
        private final String inn;
        private final String kpp;
        private final String name;
        private final String bic;
        private final String bankName;
        private final String rcptBankAccount;
        private final String account;
        private final String oktmo;

        /**
         * Takes eight Strings by position, so swapped arguments compile without error, and nothing
         * validates them.
         */
        public TaxOffice(String inn, String kpp, String name, String bic, String bankName, String rcptBankAccount, String account, String oktmo) {
            this.inn = inn;
            this.kpp = kpp;
            this.name = name;
            this.bic = bic;
            this.bankName = bankName;
            this.rcptBankAccount = rcptBankAccount;
            this.account = account;
            this.oktmo = oktmo;
        }

        /**
         * Every field is nullable and compared with areEqual, so two offices with all fields null
         * are equal.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TaxOffice)) {
                return false;
            }
            TaxOffice taxOffice = (TaxOffice) obj;
            if (!Intrinsics.areEqual(this.inn, taxOffice.inn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kpp, taxOffice.kpp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, taxOffice.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bic, taxOffice.bic)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankName, taxOffice.bankName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rcptBankAccount, taxOffice.rcptBankAccount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.account, taxOffice.account)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oktmo, taxOffice.oktmo)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // Each field adds 0 when null, so an all-null office hashes to 0 after the eight
            // multiply-and-add steps.
            int afterInn = (this.inn == null ? 0 : this.inn.hashCode()) * 31;
            int afterKpp = (afterInn + (this.kpp == null ? 0 : this.kpp.hashCode())) * 31;
            int afterName = (afterKpp + (this.name == null ? 0 : this.name.hashCode())) * 31;
            String bic = this.bic;
            int afterBic = (afterName + (bic == null ? 0 : bic.hashCode())) * 31;
            String bankName = this.bankName;
            return ((((((afterBic + (bankName == null ? 0 : bankName.hashCode())) * 31) + (this.rcptBankAccount == null ? 0 : this.rcptBankAccount.hashCode())) * 31) + (this.account == null ? 0 : this.account.hashCode())) * 31) + (this.oktmo != null ? this.oktmo.hashCode() : 0);
        }

        public final String toString() {
            // Prints every field in constructor order, showing null ones as the text null.
            return "TaxOffice(inn=" + this.inn + ", kpp=" + this.kpp + ", name=" + this.name + ", bic=" + this.bic + ", bankName=" + this.bankName + ", rcptBankAccount=" + this.rcptBankAccount + ", account=" + this.account + ", oktmo=" + this.oktmo + ")";
        }
    }

    /**
     * Holds the insurance office as four optional strings with no null checks.
     */
    public static final class InsuranceOffice {
        private final String inn;
        private final String kpp;
        private final String oktmo;
        private final String name;

        /**
         * The parameter order is inn, kpp, oktmo, name. This differs from TaxOffice, where name
         * comes third and oktmo comes last.
         */
        public InsuranceOffice(String inn, String kpp, String oktmo, String name) {
            this.inn = inn;
            this.kpp = kpp;
            this.oktmo = oktmo;
            this.name = name;
        }

        /**
         * Uses the same null-tolerant comparison as TaxOffice, over four fields.
         */
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InsuranceOffice)) {
                return false;
            }
            InsuranceOffice insuranceOffice = (InsuranceOffice) obj;
            if (!Intrinsics.areEqual(this.inn, insuranceOffice.inn)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.kpp, insuranceOffice.kpp)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.oktmo, insuranceOffice.oktmo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, insuranceOffice.name)) {
                return false;
            }
            return true;
        }

        public final int hashCode() {
            // A null-safe 31-based fold. With only name set to "a" the result is 97, and with only
            // inn set to "a" it is 97*31^3 = 2,889,727.
            int afterInn = (this.inn == null ? 0 : this.inn.hashCode()) * 31;
            int afterKpp = (afterInn + (this.kpp == null ? 0 : this.kpp.hashCode())) * 31;
            int afterOktmo = (afterKpp + (this.oktmo == null ? 0 : this.oktmo.hashCode())) * 31;
            return afterOktmo + (this.name != null ? this.name.hashCode() : 0);
        }

        public final String toString() {
            return "InsuranceOffice(inn=" + this.inn + ", kpp=" + this.kpp + ", oktmo=" + this.oktmo + ", name=" + this.name + ")";
        }
    }
}
