/*
 * Groups three settings objects: tax policy settings, a tax office and an insurance office. The
 * outer class and its two nested records each expose their fields twice, through a full getter and
 * through a one-letter accessor, and both return the same field, so callers using either name read
 * identical values. equals at each level compares field by field with Intrinsics.areEqual, and the
 * outer equals descends into the parts' own equals. The outer hashCode needs all three parts to be
 * non-null.
 */
package api.response;

import kotlin.jvm.internal.Intrinsics;

public final class TaxSettingsResponse {

    private PolicySettings taxPolicySettings;

    private TaxOffice taxOffice;

    private InsuranceOffice insuranceOffice;

    public final InsuranceOffice getInsuranceOffice() {
        return this.insuranceOffice;
    }

    public final TaxOffice getTaxOffice() {
        return this.taxOffice;
    }

    public final PolicySettings getTaxPolicySettings() {
        return this.taxPolicySettings;
    }

    // The short names that mapper2.StatementMapper reads the response by (the fields in alphabetical order).
    public final InsuranceOffice a() {
        // Same field as getInsuranceOffice(), so both accessors return the same object.
        return this.insuranceOffice;
    }

    /**
     * Mirrors getTaxOffice().
     */
    public final TaxOffice b() {
        return this.taxOffice;
    }

    /**
     * Mirrors getTaxPolicySettings().
     */
    public final PolicySettings c() {
        return this.taxPolicySettings;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaxSettingsResponse)) return false;
        TaxSettingsResponse o = (TaxSettingsResponse) other;
        // Parts compare through their own equals, so two responses match only when every nested
        // field matches too.
        if (!Intrinsics.areEqual(this.taxPolicySettings, o.taxPolicySettings)) return false;
        if (!Intrinsics.areEqual(this.taxOffice, o.taxOffice)) return false;
        if (!Intrinsics.areEqual(this.insuranceOffice, o.insuranceOffice)) return false;
        return true;
    }

    public int hashCode() {
        // None of the three parts is null-guarded here, so hashCode throws NullPointerException if
        // one is null; they combine as (policy*31 + taxOffice)*31 + insurance.
        int result = this.taxPolicySettings.hashCode();
        result = result * 31 + this.taxOffice.hashCode();
        return result * 31 + this.insuranceOffice.hashCode();
    }

    public String toString() {
        PolicySettings taxPolicySettings = this.taxPolicySettings;
        TaxOffice taxOffice = this.taxOffice;
        InsuranceOffice insuranceOffice = this.insuranceOffice;
        // Parts print through their own toString methods, so their field listings appear nested
        // inside this one.
        return "TaxSettingsResponse(" + "taxPolicySettings=" + taxPolicySettings + ", " + "taxOffice=" + taxOffice + ", " + "insuranceOffice=" + insuranceOffice + ')';
    }

    /**
     * Four string fields, each nullable in equals and hashCode.
     */
    public static final class InsuranceOffice {

        private String inn;

        private String kpp;

        private String oktmo;

        private String name;

        // Short names (fields in alphabetical order), as mapper2.StatementMapper reads them.
        public final String a() {
            // a() through d() return inn, kpp, name and oktmo in that order, matching the
            // full-named getters below.
            return this.inn;
        }

        public final String b() {
            return this.kpp;
        }

        public final String c() {
            return this.name;
        }

        public final String d() {
            return this.oktmo;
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

        public final String getOktmo() {
            return this.oktmo;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof InsuranceOffice)) return false;
            InsuranceOffice o = (InsuranceOffice) other;
            // All four fields take part in equality, name included, so offices with equal inn, kpp
            // and oktmo but different names are unequal.
            if (!Intrinsics.areEqual(this.inn, o.inn)) return false;
            if (!Intrinsics.areEqual(this.kpp, o.kpp)) return false;
            if (!Intrinsics.areEqual(this.oktmo, o.oktmo)) return false;
            if (!Intrinsics.areEqual(this.name, o.name)) return false;
            return true;
        }

        public int hashCode() {
            // Every field is null-guarded, so an InsuranceOffice whose fields are all null hashes
            // to 0.
            int result = this.inn == null ? 0 : this.inn.hashCode();
            result = result * 31 + (this.kpp == null ? 0 : this.kpp.hashCode());
            result = result * 31 + (this.oktmo == null ? 0 : this.oktmo.hashCode());
            return result * 31 + (this.name == null ? 0 : this.name.hashCode());
        }

        public String toString() {
            String inn = this.inn;
            String kpp = this.kpp;
            String oktmo = this.oktmo;
            String name = this.name;
            return "InsuranceOffice(" + "inn=" + inn + ", " + "kpp=" + kpp + ", " + "oktmo=" + oktmo + ", " + "name=" + name + ')';
        }
    }

    /**
     * Three strings, two flags and an int notification period; the primitives cannot be null and
     * default to false and 0.
     */
    public static final class PolicySettings {

        private String taxSystem;

        private String taxPeriodType;

        private String taxObject;

        private boolean hasEmployees;

        private int notificationPeriod;

        private boolean fillRequisitesFromIndicator;

        // Short names (fields in alphabetical order), as mapper2.StatementMapper reads them.
        public final boolean a() {
            // a() through f() return fillRequisitesFromIndicator, hasEmployees,
            // notificationPeriod, taxObject, taxPeriodType and taxSystem in that order; each
            // returns exactly what its full-named getter returns.
            return this.fillRequisitesFromIndicator;
        }

        public final boolean b() {
            return this.hasEmployees;
        }

        public final int c() {
            return this.notificationPeriod;
        }

        public final String d() {
            return this.taxObject;
        }

        public final String e() {
            return this.taxPeriodType;
        }

        public final String f() {
            return this.taxSystem;
        }

        public final boolean isFillRequisitesFromIndicator() {
            return this.fillRequisitesFromIndicator;
        }

        public final boolean isHasEmployees() {
            return this.hasEmployees;
        }

        public final int getNotificationPeriod() {
            return this.notificationPeriod;
        }

        public final String getTaxObject() {
            return this.taxObject;
        }

        public final String getTaxPeriodType() {
            return this.taxPeriodType;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PolicySettings)) return false;
            PolicySettings o = (PolicySettings) other;
            if (!Intrinsics.areEqual(this.taxSystem, o.taxSystem)) return false;
            if (!Intrinsics.areEqual(this.taxPeriodType, o.taxPeriodType)) return false;
            if (!Intrinsics.areEqual(this.taxObject, o.taxObject)) return false;
            // Primitive fields compare with != directly; the three strings go through
            // Intrinsics.areEqual so null matches null.
            if (this.hasEmployees != o.hasEmployees) return false;
            if (this.notificationPeriod != o.notificationPeriod) return false;
            if (this.fillRequisitesFromIndicator != o.fillRequisitesFromIndicator) return false;
            return true;
        }

        public final String getTaxSystem() {
            return this.taxSystem;
        }

        public int hashCode() {
            // With null strings, hasEmployees false, notificationPeriod 0 and
            // fillRequisitesFromIndicator true, the steps give 0, 0, 0, then 1237, then 38347,
            // then 38347*31+1231 = 1189988.
            int result = this.taxSystem == null ? 0 : this.taxSystem.hashCode();
            result = result * 31 + (this.taxPeriodType == null ? 0 : this.taxPeriodType.hashCode());
            result = result * 31 + (this.taxObject == null ? 0 : this.taxObject.hashCode());
            result = result * 31 + Boolean.hashCode(this.hasEmployees);
            // Integer.hashCode returns the value itself, so a notificationPeriod of 14 adds
            // exactly 14.
            result = result * 31 + Integer.hashCode(this.notificationPeriod);
            return result * 31 + Boolean.hashCode(this.fillRequisitesFromIndicator);
        }

        public String toString() {
            String taxSystem = this.taxSystem;
            String taxPeriodType = this.taxPeriodType;
            String taxObject = this.taxObject;
            boolean hasEmployees = this.hasEmployees;
            int notificationPeriod = this.notificationPeriod;
            boolean fillRequisitesFromIndicator = this.fillRequisitesFromIndicator;
            // Prints the six fields by name; primitives print as true, false or digits, strings as
            // null when absent.
            return "PolicySettings(" +
                    "taxSystem=" + taxSystem + ", " +
                    "taxPeriodType=" + taxPeriodType + ", " +
                    "taxObject=" + taxObject + ", " +
                    "hasEmployees=" + hasEmployees + ", " +
                    "notificationPeriod=" + notificationPeriod + ", " +
                    "fillRequisitesFromIndicator=" + fillRequisitesFromIndicator + ')';
        }
    }
}
