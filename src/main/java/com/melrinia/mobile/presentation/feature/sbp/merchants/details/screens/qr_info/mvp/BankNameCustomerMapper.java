/*
 * Pairs a fixed customer with the name of a bank record, so that a bank lookup result stays tied
 * to the customer it was made for in the presenter's customer loading chain.
 */
package com.melrinia.mobile.presentation.feature.sbp.merchants.details.screens.qr_info.mvp;

import thesaurus.model.ThesaurusModel;

import merchant.customer.model.MerchantCustomerItemModel;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BankNameCustomerMapper extends Lambda<Pair<? extends MerchantCustomerItemModel, ? extends String>>
        implements Function1<ThesaurusModel, Pair<? extends MerchantCustomerItemModel, ? extends String>> {

    /**
     * Customer captured at construction; each invoke returns it unchanged as the first element of
     * the pair.
     */
    final MerchantCustomerItemModel customer;

    BankNameCustomerMapper(MerchantCustomerItemModel merchantCustomerItemModel) {
        super(1);
        this.customer = merchantCustomerItemModel;
    }

    @Override
    public final Pair<MerchantCustomerItemModel, String> invoke(ThesaurusModel bank) {
        // A null bank fails here before any pair is built.
        Intrinsics.checkNotNullParameter(bank, "bank");
        return TuplesKt.to(this.customer, bank.getName());
    }
}
