/*
 * Builds the document-and-rights pair for loadDocument's branch for documents that are neither
 * editable nor locked. There the rights depend only on canSign, which is the answer of the
 * interactor's isMuted, on whether the status is ForAcceptance, and on the captured readOnly flag.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view.mvp;

import app.constructor.ConstructorDocumentData;

import app.constructor.ConstructorDocumentRights;

import app.document.status.DocumentStatus;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstructorDocumentViewPresenter$SignableDocumentMapper
        extends Lambda<Pair<? extends ConstructorDocumentData, ? extends ConstructorDocumentRights>>
        implements Function1<Boolean, Pair<? extends ConstructorDocumentData, ? extends ConstructorDocumentRights>> {
    final ConstructorDocumentData document;
    final boolean readOnly;

    ConstructorDocumentViewPresenter$SignableDocumentMapper(ConstructorDocumentData constructorDocumentData, boolean readOnly) {
        super(1);
        this.document = constructorDocumentData;
        this.readOnly = readOnly;
    }

    @Override
    public final Pair<ConstructorDocumentData, ConstructorDocumentRights> invoke(Boolean canSign) {
        // Equality with the ForAcceptance singleton is required, so any other status turns both
        // sign-dependent rights off.
        boolean forAcceptance = Intrinsics.areEqual(this.document.getStatus(), DocumentStatus.ForAcceptance.INSTANCE);
        // Only the second and third rights can be true, each being canSign AND forAcceptance, and
        // the last is readOnly. Example: canSign true, status ForAcceptance, readOnly true gives
        // (false, true, true, false, false, false, true); with canSign false the second and third
        // become false.
        return TuplesKt.to(this.document, new ConstructorDocumentRights(
                false,
                canSign.booleanValue() && forAcceptance,
                canSign.booleanValue() && forAcceptance,
                false,
                false,
                false,
                this.readOnly));
    }
}
