/*
 * Builds the type list for the payment-selection screen from five access results. Two are captured
 * at construction from the first stage of observeRecipientTypes, and three arrive as a Triple from
 * the second stage. The outgoing section comes first and the receiving section second, and each is
 * added only when it has entries.
 */
package com.melrinia.mobile.presentation.feature.payments.choose.mvp;

import kotlin.collections.CollectionsKt;
import com.melrinia.mobile.presentation.feature.payments.choose.model.PaymentTargetType;
import kotlin.jvm.functions.Function1;
import app.model.identified.IdentifiedContent;
import java.util.List;
import kotlin.Triple;
import recipients.RecipientHeader;
import app.resources.ResourceIds2;

final class RecipientListBuilder implements Function1<Triple<Boolean, Boolean, Boolean>, List<IdentifiedContent>> {
    final boolean showAllTypes;
    final PaymentPresenter presenter;
    final boolean canSendToPrivatePerson;

    RecipientListBuilder(boolean showAllTypes, PaymentPresenter paymentPresenter, boolean canSendToPrivatePerson) {
        this.showAllTypes = showAllTypes;
        this.presenter = paymentPresenter;
        this.canSendToPrivatePerson = canSendToPrivatePerson;
    }

    @Override
    public List<IdentifiedContent> invoke(Triple<Boolean, Boolean, Boolean> triple) {
        return build(triple);
    }

    public final List<IdentifiedContent> build(Triple<Boolean, Boolean, Boolean> triple) {
        boolean canRegisterQrCode = triple.component1().booleanValue();
        boolean canTransferToContractor = triple.component2().booleanValue();
        boolean canReceiveFromPrivatePerson = triple.component3().booleanValue();
        List items = CollectionsKt.createListBuilder();
        // With 'payment' SAVE access the full outgoing list from buildPaymentTypes is used.
        // Otherwise only the private-person and contractor entries that the SBP checks allow are
        // shown, and no transfers header appears if neither is allowed.
        if (this.showAllTypes) {
            items.addAll(PaymentPresenter.paymentTypesOf(this.presenter));
        } else if (canTransferToContractor || this.canSendToPrivatePerson) {
            items.add(new RecipientHeader(ResourceIds2.transfersHeader));
            if (this.canSendToPrivatePerson) {
                items.add(PaymentTargetType.TO_PRIVATE_PERSON);
            }
            if (canTransferToContractor) {
                items.add(PaymentTargetType.TO_CONTRACTOR);
            }
        }
        // Example: QR registration allowed and no contacts gives the receiving header followed by
        // FROM_CONTRACTOR_VIA_SBP only.
        if (canRegisterQrCode || canReceiveFromPrivatePerson) {
            items.add(new RecipientHeader(ResourceIds2.receivingHeader));
            if (canRegisterQrCode) {
                items.add(PaymentTargetType.FROM_CONTRACTOR_VIA_SBP);
            }
            if (canReceiveFromPrivatePerson) {
                items.add(PaymentTargetType.FROM_PRIVATE_PERSON_VIA_SBP);
            }
        }
        return CollectionsKt.build(items);
    }
}
