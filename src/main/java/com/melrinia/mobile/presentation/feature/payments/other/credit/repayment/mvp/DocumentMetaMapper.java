/*
 * Final mapping step of the load chain: bundles the credit, the document (null on the new-document
 * path) and the fetched field metadata into the Triple that is applied to the view.
 */
package com.melrinia.mobile.presentation.feature.payments.other.credit.repayment.mvp;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.product.ProductItem;

import java.util.Map;

import app.document.status.ClientInfo;

import document.DocFieldMeta;

import kotlin.Triple;

final class DocumentMetaMapper extends Lambda implements Function1 {
    final ProductItem credit;
    final ClientInfo document;


    DocumentMetaMapper(ProductItem credit, ClientInfo document) {
        super(1);
        this.credit = credit;
        this.document = document;
    }

    public final Triple<ProductItem, ClientInfo, Map<String, DocFieldMeta>> invoke(Map<String, DocFieldMeta> meta) {
        return new Triple<>(credit, document, meta);
    }

    @Override
    public Object invoke(Object value) {
        return invoke((Map) value);
    }

}
