/*
 * Builds the document-and-rights pair for loadDocument's last branch, reached when the document is
 * editable, can be signed by its status and is not locked. The flags worked out there are captured
 * at construction, and the answer of the interactor's isMuted arrives later as canSign.
 */
package com.melrinia.mobile.presentation.feature.construction.session.view.mvp;

import app.constructor.ConstructorDocumentData;

import app.constructor.ConstructorDocumentRights;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConstructorDocumentViewPresenter$ReadOnlyDocumentMapper
        extends Lambda<Pair<? extends ConstructorDocumentData, ? extends ConstructorDocumentRights>>
        implements Function1<Boolean, Pair<? extends ConstructorDocumentData, ? extends ConstructorDocumentRights>> {
    final boolean canEdit;
    final ConstructorDocumentData document;
    final boolean isActive;
    final boolean readOnly;

    ConstructorDocumentViewPresenter$ReadOnlyDocumentMapper(ConstructorDocumentData constructorDocumentData, boolean canEdit, boolean isActive, boolean readOnly) {
        super(1);
        this.document = constructorDocumentData;
        this.canEdit = canEdit;
        this.isActive = isActive;
        this.readOnly = readOnly;
    }

    @Override
    public final Pair<ConstructorDocumentData, ConstructorDocumentRights> invoke(Boolean canSign) {
        // The first right is fixed true and the next two false, and canSign fills the fourth.
        // Example: canSign true, canEdit true, isActive false, readOnly false gives (true, false,
        // false, true, true, false, false).
        return TuplesKt.to(this.document, new ConstructorDocumentRights(true, false, false, canSign.booleanValue(), this.canEdit, this.isActive, this.readOnly));
    }
}
