/*
 * Wraps InvestmentInfoMapper's map method as a one-argument function, which the presenter applies
 * to each loaded value.
 */
package com.melrinia.mobile.presentation.feature.products.investments.details.tab.info.mvp;

import kotlin.jvm.functions.Function1;

import internal.FunctionReferenceImpl;

import infomapper.InvestmentInfoMapper;

import app.investment.info.model.InvestmentInfoScreenModel;

import app.account.Investment;

// Ссылка на функцию map маппера
final class MapReference extends FunctionReferenceImpl implements Function1<Investment, InvestmentInfoScreenModel> {
    /**
     * The receiver must be an InvestmentInfoMapper; the presenter passes its INSTANCE.
     */
    MapReference(Object receiver) {
        super(1, receiver, InvestmentInfoMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/InvestmentInfoModel;)Lcom/melrinia/mobile/presentation/feature/products/investments/details/tab/info/model/InvestmentInfoScreenModel;", 0);
    }

    @Override
    public final InvestmentInfoScreenModel invoke(Investment investment) {
        // Casts the stored receiver back and delegates to it, so a receiver of any other type
        // throws here.
        return ((InvestmentInfoMapper) this.receiver).map(investment);
    }
}
