/*
 * Wraps CreditInfoMapper.map as a one-argument function from ClientInfo to
 * OrganizationInfoScreenModel. The constructor stores the receiver. invoke rejects a null model,
 * casts the receiver to CreditInfoMapper and calls map, so a receiver of another type fails only
 * when invoke runs.
 */
package com.melrinia.mobile.presentation.feature.organization.mvp;

import app.account.ClientInfo;
import app.mapping.other.CreditInfoMapper;
import app.organization.OrganizationInfoScreenModel;

import internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class MapFunction extends FunctionReferenceImpl implements Function1<ClientInfo, OrganizationInfoScreenModel> {

    MapFunction(Object o) {
        super(1, o, CreditInfoMapper.class, "map", "map(Lcom/melrinia/mobile/domain/model/ClientInfo;)Lcom/melrinia/mobile/presentation/feature/organization/model/OrganizationInfoScreenModel;", 0);
    }

    @Override
    public final OrganizationInfoScreenModel invoke(ClientInfo model) {
        Intrinsics.checkNotNullParameter(model, "p0");
        return ((CreditInfoMapper) this.receiver).map(model);
    }
}
