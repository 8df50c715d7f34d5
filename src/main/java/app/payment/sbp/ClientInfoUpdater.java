/*
 * Copies client details into the captured BankLookupRequest when given ClientInfo, and serves as
 * the map function in ClientInfoEnricher.loadCharges.
 */
package app.payment.sbp;

import app.account.ClientInfo;
import app.payment.model.BankLookupRequest;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ClientInfoUpdater extends Lambda<BankLookupRequest> implements Function1<ClientInfo, BankLookupRequest> {
    final ClientInfoEnricher this$0;
    final BankLookupRequest $model;

    ClientInfoUpdater(BankLookupRequest $model, ClientInfoEnricher this$0) {
        super(1);
        this.$model = $model;
        this.this$0 = this$0;
    }

    @Override
    public final BankLookupRequest invoke(ClientInfo clientInfo) {
        Intrinsics.checkNotNullParameter(clientInfo, "clientInfo");
        // Name and Inn come from the client record; the member id is read from the enricher's
        // properties under the key SBP.GENERAL.MEMBER_ID.
        this.$model.getRecipientName().setValue(clientInfo.getClient().getName());
        this.$model.getRecipientInn().setValue(clientInfo.getClient().getInn());
        this.$model.getMemberIdField().setValue(ClientInfoEnricher.getClientProperties(this.this$0).getProperty("SBP.GENERAL.MEMBER_ID"));
        // The payer account is made neither editable nor required, and the same request instance
        // is returned.
        this.$model.getPayerAccount().setEditable(false);
        this.$model.getPayerAccount().setRequired(false);
        return this.$model;
    }
}
