/*
 * Copies payer data from loaded client info into a bank lookup request. The client name becomes
 * the payer name, and one of the client's addresses becomes the payer address. A system property
 * chooses between the actual and the legal address, and an empty address falls back to the payer
 * info field. The same request object is changed and then returned.
 */
package app.payment.document;

import app.account.ClientInfo;

import app.payment.model.BankLookupRequest;

import app.ui.field.FieldModel;

import java.util.List;
import java.util.ListIterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.text.StringsKt;

import app.util.StringUtils;

final class PaymentDocumentPreProcessor$prepareDocument$4$1 extends Lambda<BankLookupRequest> implements Function1<ClientInfo, BankLookupRequest> {
    final BankLookupRequest $model;
    final PaymentDocumentPreProcessor this$0;

    PaymentDocumentPreProcessor$prepareDocument$4$1(BankLookupRequest model, PaymentDocumentPreProcessor processor) {
        super(1);
        this.$model = model;
        this.this$0 = processor;
    }

    @Override
    public final BankLookupRequest invoke(ClientInfo response) {
        Intrinsics.checkNotNullParameter(response, "response");
        this.$model.getPayerName().setValue(response.getClient().getName());
        FieldModel payerAddress = this.$model.getPayerAddress();
        // Only the exact value "actual" picks the actual address. Any other value, or no value,
        // picks the legal one.
        boolean useActual = Intrinsics.areEqual(PaymentDocumentPreProcessor.access$getClientProperties$p(this.this$0).getProperty("DOCUMENTS.PAYMENT.PAYER_ADDRESS_TYPE"), "actual");
        ClientInfo.Addresses addresses = response.getAddresses();
        String address;
        if (useActual) {
            address = addresses.getActual();
        } else {
            address = addresses.getLegal();
        }
        BankLookupRequest model = this.$model;
        // Without an address from the client info, take the last non-blank "//"-separated part of the payer field.
        if (address.length() == 0) {
            // For example, "Acme//Main St 5//  " splits into three parts. The scan from the end
            // skips the blank "  " and takes "Main St 5".
            List list = StringsKt.split(model.getPayerInfo().getValue(), new String[]{"//"}, false, 0);
            // A field with no "//" separator gives one part, and that text is not used as the
            // address.
            if (list.size() == 1) {
                address = StringUtils.resolve(StringCompanionObject.INSTANCE);
            } else {
                ListIterator iterator = list.listIterator(list.size());
                do {
                    if (!iterator.hasPrevious()) {
                        // Leaves the address blank when every part is blank. For example, a payer field of "//"
                        // splits into two empty parts.
                        address = "";
                        break;
                    }
                    address = (String) iterator.previous();
                } while (StringsKt.isBlank(address));
            }
        }
        // The payer address is set even when the result is empty, overwriting whatever it held.
        payerAddress.setValue(address);
        return this.$model;
    }
}
