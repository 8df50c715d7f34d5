/*
 * Adapts ContractorContactMapper.map into a Kotlin Function1 reference bound to a receiver object.
 * invoke casts that receiver to ContractorContactMapper and returns the contact list it maps from
 * a ContractorModel.
 */
package com.melrinia.mobile.presentation.feature.contractor.info.screens.edit_contact.mvp;

import contacts.ContactModel;

import java.util.List;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import mappers.ContractorContactMapper;

import app.account.ContractorModel;

final class ContactListMapper extends FunctionReferenceImpl implements Function1<ContractorModel, List<? extends ContactModel>> {
    ContactListMapper(Object obj) {
        super(1, obj, ContractorContactMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/ContractorModel;)Ljava/util/List;", 0);
    }

    @Override
    public final List<ContactModel> invoke(ContractorModel contractorModel) {
        Intrinsics.checkNotNullParameter(contractorModel, "p0");
        // A receiver of any other type fails here with ClassCastException. The presenter binds
        // ContractorContactMapper.INSTANCE.
        return ((ContractorContactMapper) receiver).map(contractorModel);
    }
}
