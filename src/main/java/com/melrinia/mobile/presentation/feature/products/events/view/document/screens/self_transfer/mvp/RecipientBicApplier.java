/*
 * Builds a document copy whose field map carries a freshly fetched recipient bank BIC;
 * resolveBanks uses it in its second step, after the payer BIC is in place. Each instance is bound
 * to one document, and invoke runs once per emitted BIC string.
 */
package com.melrinia.mobile.presentation.feature.products.events.view.document.screens.self_transfer.mvp;

import app.document.status.ClientInfo;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Подставляет полученный БИК получателя в копию документа
 */
final class RecipientBicApplier extends Lambda<ClientInfo> implements Function1<String, ClientInfo> {

    final ClientInfo doc;

    RecipientBicApplier(ClientInfo doc) {
        super(1);
        this.doc = doc;
    }

    @Override
    public final ClientInfo invoke(String bic) {
        // The map is a new copy, so the bound document keeps its fields and only the returned
        // document holds the BIC.
        Map<String, String> requisites = MapsKt.toMutableMap(doc.getFields());
        // Any existing value under this key is replaced.
        requisites.put("ABSTRACT_RCPT_BANK_BIC", bic);
        return ClientInfo.copy$default(
                doc,
                null,
                requisites,
                null,
                null,
                null,
                null,
                0,
                null,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                0,
                null,
                null,
                null,
                null,
                null,
                false,
                false,
                false,
                false,
                0,
                null,
                null,
                536870909,
                null
        );
    }
}
