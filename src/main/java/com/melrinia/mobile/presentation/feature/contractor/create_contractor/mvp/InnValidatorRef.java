/*
 * Function reference to the presenter's private innIsValid, used as the filter predicate in the
 * INN stream. invoke goes through accessInnIsValid, so it is true only for 10 or 12 characters.
 */
package com.melrinia.mobile.presentation.feature.contractor.create_contractor.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

final class InnValidatorRef extends FunctionReferenceImpl implements Function1<String, Boolean> {

    InnValidatorRef(Object receiver) {
        super(1, receiver, ContractorAddPresenter.class, "innIsValid", "innIsValid(Ljava/lang/String;)Z", 0);
    }

    @Override
    public final Boolean invoke(String string) {
        return ContractorAddPresenter.accessInnIsValid((ContractorAddPresenter) receiver, string);
    }
}
