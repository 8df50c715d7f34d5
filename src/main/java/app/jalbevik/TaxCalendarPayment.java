/*
 * Carries a wizard type and two string maps, document content and extra content, as a value object
 * whose equality, hash and string form cover all three fields. All three constructor arguments
 * must be non-null. The maps are stored and returned as the same instances, so changes made
 * through a getter also change this object's equality and hash.
 */
package app.jalbevik;

import wizard.WizardType;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TaxCalendarPayment {
    private final HashMap<String, String> docContent;
    private final HashMap<String, String> extContent;
    private final WizardType wizardType;

    public TaxCalendarPayment(WizardType wizardType, HashMap<String, String> docContent, HashMap<String, String> extContent) {
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(docContent, "docContent");
        Intrinsics.checkNotNullParameter(extContent, "extContent");
        this.wizardType = wizardType;
        this.docContent = docContent;
        this.extContent = extContent;
    }

    public final HashMap<String, String> getDocContent() {
        return this.docContent;
    }

    public final HashMap<String, String> getExtContent() {
        return this.extContent;
    }

    public final WizardType getWizardType() {
        return this.wizardType;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxCalendarPayment)) {
            return false;
        }
        TaxCalendarPayment taxCalendarPayment = (TaxCalendarPayment) other;
        return this.wizardType == taxCalendarPayment.wizardType && Intrinsics.areEqual(this.docContent, taxCalendarPayment.docContent) && Intrinsics.areEqual(this.extContent, taxCalendarPayment.extContent);
    }

    public int hashCode() {
        // The three hashes are combined with the multiplier 31 in field order. Maps hash by their
        // entries, so two maps with the same content give the same hash.
        return (((this.wizardType.hashCode() * 31) + this.docContent.hashCode()) * 31) + this.extContent.hashCode();
    }

    public String toString() {
        WizardType wizardType = this.wizardType;
        HashMap<String, String> hashMap = this.docContent;
        HashMap<String, String> hashMap2 = this.extContent;
        return "TaxCalendarPayment(wizardType=" + wizardType + ", docContent=" + hashMap + ", extContent=" + hashMap2 + ")";
    }
}
