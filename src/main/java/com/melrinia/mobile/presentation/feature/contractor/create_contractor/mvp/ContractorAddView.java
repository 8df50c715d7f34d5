/*
 * Declares what the presenter may call on the add-contractor screen and carries the form values as
 * ContractorViewModel. ContractorAddPresenter reads getFormData when saving and calls the show and
 * set methods with results, errors and the confirmation callback.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp;

import app.bank.view.BankView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.melrinia.mobile.presentation.feature.contractor.create_contractor.model.IndicatorCheckResultScreenModel;

public interface ContractorAddView extends BankView {

    /**
     * Receives true while the INN text, after StringsKt.trim, has at most 10 characters.
     */
    void setInnLengthValid(boolean valid);

    void showContractorInfo(String company, String inn);

    void showInnError();

    void showIndicatorResult(IndicatorCheckResultScreenModel result);

    void showCreatedId(long contractorId);

    /**
     * Invoking submit retries the creation with the warning accepted. In the presenter it is a
     * ConfirmedCreate, which returns Unit.INSTANCE.
     */
    void showConfirmation(String message, Function0<Unit> submit);

    /**
     * Read once per save click, and a blank name stops the save before any request.
     */
    ContractorViewModel getFormData();

    /**
     * Snapshot of the four form fields, passed to searchItems and kept by ConfirmedCreate for a
     * retry.
     */
    public static final class ContractorViewModel {

        private final String inn;

        private final String name;

        private final String kpp;

        private final String comment;

        public ContractorViewModel(String inn, String name, String kpp, String comment) {
            this.inn = inn;
            this.name = name;
            this.kpp = kpp;
            this.comment = comment;
        }

        public final String getInn() {
            return inn;
        }

        public final String getName() {
            return name;
        }

        public final String getKpp() {
            return kpp;
        }

        public final String getComment() {
            return comment;
        }

        /**
         * Compares all four fields with Intrinsics.areEqual, so two null values count as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;

            if (!(other instanceof ContractorViewModel)) return false;

            ContractorViewModel that = (ContractorViewModel) other;

            if (!Intrinsics.areEqual(inn, that.inn)) return false;
            if (!Intrinsics.areEqual(name, that.name)) return false;
            if (!Intrinsics.areEqual(kpp, that.kpp)) return false;

            return Intrinsics.areEqual(comment, that.comment);
        }

        /**
         * Only kpp is null-checked, so inn, name and comment must be non-null for hashCode to
         * return.
         */
        @Override
        public int hashCode() {
            int result = inn.hashCode();
            result = 31 * result + name.hashCode();
            result = 31 * result + (kpp != null ? kpp.hashCode() : 0);
            result = 31 * result + comment.hashCode();

            return result;
        }

        @Override
        public String toString() {
            return "ContractorViewModel(inn=" + inn + ", name=" + name + ", kpp=" + kpp + ", comment=" + comment + ")";
        }
    }
}
