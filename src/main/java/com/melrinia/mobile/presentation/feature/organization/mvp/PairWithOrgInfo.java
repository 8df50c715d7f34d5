/*
 * Joins a fixed screen model with each AccountDetails it receives. The constructor stores the
 * model, and invoke rejects null details and returns a Pair of the model and the details. The
 * presenter maps its details request through it so the model carries through that request.
 */
package com.melrinia.mobile.presentation.feature.organization.mvp;

import app.account.AccountDetails;
import app.organization.OrganizationInfoScreenModel;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PairWithOrgInfo extends Lambda<Pair<? extends OrganizationInfoScreenModel, ? extends AccountDetails>>
        implements Function1<AccountDetails, Pair<? extends OrganizationInfoScreenModel, ? extends AccountDetails>> {
    final OrganizationInfoScreenModel orgInfo;

    PairWithOrgInfo(OrganizationInfoScreenModel orgInfo) {
        super(1);
        this.orgInfo = orgInfo;
    }

    @Override
    public final Pair<OrganizationInfoScreenModel, AccountDetails> invoke(AccountDetails it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return TuplesKt.to(this.orgInfo, it);
    }
}
