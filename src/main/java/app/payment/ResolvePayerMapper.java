/*
 * Writes the final PAYER_NAME into the copied field map for one document. It resolves a name
 * through PayerNameResolver and returns early for a third-party tax or an exempt payer type.
 * Otherwise it strips any wrapped address from the name and, depending on the charge flag and the
 * identification rules, stores the bare name, the name wrapped with the address, or hands both to
 * putPayerName. The resolver's client info must already be set, which loadPayerContent does before
 * this runs.
 */
package app.payment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.account.ClientInfo.ClientInfoDetails;
import kotlin.text.Regex;
import app.util.StringUtils;
import app.payment.model.BankLookupRequest;

import java.util.Map;

final class ResolvePayerMapper extends Lambda<Map<String, String>> implements Function1<BankLookupRequest, Map<String, String>> {
    final PayerNameResolver resolver;
    final Map<String, String> fields;
    final boolean taxForThirdParty;
    final boolean charge;

    ResolvePayerMapper(PayerNameResolver resolver, Map<String, String> fields, boolean taxForThirdParty, boolean charge) {
        super(1);
        this.resolver = resolver;
        this.fields = fields;
        this.taxForThirdParty = taxForThirdParty;
        this.charge = charge;
    }

    @Override
    public final Map<String, String> invoke(BankLookupRequest bankLookupRequest) {
        Intrinsics.checkNotNullParameter(bankLookupRequest, "it");
        String resolvedPayerName = PayerNameResolver.resolvePayerNameFor(resolver, fields);
        if (taxForThirdParty) {
            // For a third-party tax the resolved name is stored as is, with no address handling.
            fields.put("PAYER_NAME", resolvedPayerName);
            return fields;
        }
        ClientInfoDetails details = PayerNameResolver.getClientInfo(resolver);
        if (details == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
        }
        if (resolver.isPayerTypeExempt(fields.get("CHARGE_CREATOR"), details.getPayerType())) {
            // Exempt payer types get the map back as it came, without the resolved name.
            return fields;
        }
        // Drops an address already wrapped in "//...//"
        String payerName = new Regex("\\/\\/.*\\/\\/").replace(resolvedPayerName, StringUtils.toText(StringCompanionObject.INSTANCE));
        String address = fields.get("PAYER_ADDRESS");
        if (address == null) {
            address = "";
        }
        // For a charge, an allowed creator goes through putPayerName, which may add the address;
        // any other creator gets only the stripped name.
        if (charge) {
            ClientInfoDetails chargeDetails = PayerNameResolver.getClientInfo(resolver);
            if (chargeDetails == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clientInfo");
            }
            if (!resolver.isChargeCreatorAllowed(fields.get("CHARGE_CREATOR"), chargeDetails.getPayerType())) {
                fields.put("PAYER_NAME", payerName);
            } else {
                PayerNameResolver.putPayerNameWith(resolver, fields, payerName, address);
            }
        } else if (resolver.needsIdentification(fields.get("AMOUNT"), fields.get("RCPT_ACCOUNT"), fields.get("RCPT_NAME"), fields.get("PAYMENT_DETAILS"), fields.get("RCPT_BANK_BIC"), fields.get("PAYER_BANK_BIC"))) {
            if (PayerNameResolver.fitsPayerNameLimitFor(resolver, payerName, address)) {
                fields.put("PAYER_NAME", PayerNameResolver.wrapPayerName(resolver, payerName, address));
            } else {
                // Name plus address exceed 156 characters here, so the putPayerName call below
                // either moves a marked address to its own field or throws PayerLengthException;
                // that call is reached only when the property is "editable".
                String property = PayerNameResolver.getClientProperties(resolver).getProperty("DOCUMENTS.PAYMENT.ADD_PAYER_ADDRESS");
                if (!Intrinsics.areEqual(property, "editable") || payerName.length() >= 156) {
                    throw new Error("Невозможно добавить адрес места нахождения плательщика в поле \"Плательщик\". Обратитесь в банк");
                }
                PayerNameResolver.putPayerNameWith(resolver, fields, payerName, address);
            }
        }
        // A non-charge payment that needs no identification comes back with its incoming
        // PAYER_NAME.
        return fields;
    }
}
