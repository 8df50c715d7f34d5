package com.melrinia.mobile.presentation.feature.corporate_cards.transaction_info.mvp;

import app.account.ObdeDexTransactionInfoModel;

import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;

import mapper.ObdeDexTransactionInfoMapper;

import model.DocumentModel;

/**
 * Calls ObdeDexTransactionInfoMapper.map on the receiver given at construction; the presenter
 * passes ObdeDexTransactionInfoMapper.INSTANCE.
 */
final class ObdeDexTransactionInfoPresenter$TransactionInfoMapper extends FunctionReferenceImpl implements Function1<ObdeDexTransactionInfoModel, DocumentModel> {
    ObdeDexTransactionInfoPresenter$TransactionInfoMapper(Object receiver) {
        // Arity is 1. The name and signature strings are metadata for the reference; invoke below
        // does not read them.
        super(1, receiver, ObdeDexTransactionInfoMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/CorpCardTransactionInfoModel;)Lcom/melrinia/mobile/presentation/feature/corporate_cards/transaction_info/model/ObdeDexTransactionInfoScreenModel;", 0);
    }

    @Override
    public final DocumentModel invoke(ObdeDexTransactionInfoModel obdeDexTransactionInfoModel) {
        return ((ObdeDexTransactionInfoMapper) this.receiver).map(obdeDexTransactionInfoModel);
    }
}
