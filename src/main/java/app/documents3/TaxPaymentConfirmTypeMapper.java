/*
 * Turns client info into a two-digit charge creator code based on the organization type.
 * TaxPaymentRepository uses it for non-budget payments, while budget payments get a fixed code.
 */
package app.documents3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.account.ClientInfo;

import app.config.ClientType;

final class TaxPaymentConfirmTypeMapper extends Lambda<String> implements Function1<ClientInfo, String> {

    public static final TaxPaymentConfirmTypeMapper INSTANCE = new TaxPaymentConfirmTypeMapper();

    TaxPaymentConfirmTypeMapper() {
        super(1);
    }

    @Override
    public final String invoke(ClientInfo it) {
        Intrinsics.checkNotNullParameter(it, "it");
        ClientType organizationType = it.getOrganization().getType();
        String code;
        // BANK_CORR or CORPORATE gives "01" and any other type gives "13"; a null type makes the
        // switch throw NullPointerException.
        switch (organizationType) {
            case BANK_CORR:
            case CORPORATE:
                code = "01";
                break;
            default:
                code = "13";
                break;
        }
        return code;
    }
}
