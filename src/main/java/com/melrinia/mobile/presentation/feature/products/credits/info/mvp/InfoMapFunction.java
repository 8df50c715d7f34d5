/*
 * Wraps an InfoMapper as a one-argument function from ProductData to CreditInfoScreenModel, which
 * CreditInfoPresenter applies in its map step.
 */
package com.melrinia.mobile.presentation.feature.products.credits.info.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import app.account.ProductData;

import credit.screen.model.CreditInfoScreenModel;

import infomapper.InfoMapper;

// Bound reference to InfoMapper.map of the given mapper instance.
final class InfoMapFunction extends FunctionReferenceImpl implements Function1<ProductData, CreditInfoScreenModel> {
    InfoMapFunction(Object receiver) {
        // Arity 1 matches Function1, and the receiver is stored for invoke, while the name and
        // signature describe the referenced method.
        super(1, receiver, InfoMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/CreditInfoModel;)Lcom/melrinia/mobile/presentation/feature/products/credits/info/model/CreditInfoScreenModel;", 0);
    }

    @Override
    public final CreditInfoScreenModel invoke(ProductData model) {
        // The receiver must be an InfoMapper, or this cast throws ClassCastException.
        return ((InfoMapper) this.receiver).map(model);
    }
}
