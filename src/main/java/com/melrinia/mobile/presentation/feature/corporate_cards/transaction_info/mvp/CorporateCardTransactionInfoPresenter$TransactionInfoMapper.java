/*
 * Wraps a CorporateCardTransactionInfoMapper as a one-argument function from
 * CorporateCardTransactionInfoModel to DocumentModel, so the mapping can be passed anywhere a
 * Function1 is expected.
 */
package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.mvp;

import app.account.CorporateCardTransactionInfoModel;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import mapper.CorporateCardTransactionInfoMapper;

import model.DocumentModel;

/**
 * Calls CorporateCardTransactionInfoMapper.map on the receiver given at construction; the presenter
 * passes CorporateCardTransactionInfoMapper.INSTANCE.
 */
final class CorporateCardTransactionInfoPresenter$TransactionInfoMapper extends FunctionReferenceImpl implements Function1<CorporateCardTransactionInfoModel, DocumentModel> {
    CorporateCardTransactionInfoPresenter$TransactionInfoMapper(Object receiver) {
        // The base class stores arity 1, the bound receiver, the owner class, and the target name
        // and signature, which identify the referenced method.
        super(1, receiver, CorporateCardTransactionInfoMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/CorpCardTransactionInfoModel;)Lcom/melrinia/mobile/presentation/feature/corporate_cards/transaction_info/model/CorporateCardTransactionInfoScreenModel;", 0);
    }

    @Override
    public final DocumentModel invoke(CorporateCardTransactionInfoModel corporateCardTransactionInfoModel) {
        // The receiver is cast back to the mapper on every call, so a receiver of any other type
        // fails here with ClassCastException.
        return ((CorporateCardTransactionInfoMapper) this.receiver).map(corporateCardTransactionInfoModel);
    }
}
