/*
 * Handles a successful save-and-sign chain from performSave. It first clears the shared
 * created-document id, so the document is kept, and hides the key progress; the Integer it
 * receives, 0 when unsigned, is not read. Signed saves with a usable key open fingerprint password
 * setup. Signed saves with an unusable key show signKeyInvalidMessage and open the document.
 * Unsigned saves close the screen when closeOnSave is set, and otherwise show saveFailedMessage
 * and open the document.
 */
package com.melrinia.mobile.presentation.feature.construction.session.edit.mvp;

import com.melrinia.mobile.presentation.feature.construction.session.edit.mvp.ConstructorDocumentEditView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.resources.ResourceIds2;

import app.signkey.param.SignKeyParam;

final class OnSaveNumberResult extends Lambda implements Function1 {
    final boolean $closeOnSave;
    final SignKeyParam $signKeyParam;
    final boolean $signed;
    final Ref.ObjectRef<Long> $docIdRef;
    final ConstructorDocumentEditPresenter this$0;

    OnSaveNumberResult(Ref.ObjectRef<Long> objectRef, ConstructorDocumentEditPresenter constructorDocumentEditPresenter, boolean signed, SignKeyParam signKeyParam, boolean closeOnSave) {
        super(1);
        this.$docIdRef = objectRef;
        this.this$0 = constructorDocumentEditPresenter;
        this.$signed = signed;
        this.$signKeyParam = signKeyParam;
        this.$closeOnSave = closeOnSave;
    }

    public final void onSaved(Integer docId) {
        // The save succeeded, so nothing is left for SaveFailed to delete.
        this.$docIdRef.element = null;
        ConstructorDocumentEditView view = ConstructorDocumentEditPresenter.viewOf(this.this$0);
        if (view != null) {
            view.hideSignKeyProgress();
        }
        if (this.$signed) {
            SignKeyParam signKeyParam = this.$signKeyParam;
            // canUseSignKey rejects null keys, TOKEN keys and keys the repository does not report
            // as enabled.
            if (signKeyParam != null && ConstructorDocumentEditPresenter.canUseSignKey(this.this$0, signKeyParam)) {
                ConstructorDocumentEditView view2 = ConstructorDocumentEditPresenter.viewOf(this.this$0);
                if (view2 != null) {
                    view2.openSetFingerprintPassword(this.$signKeyParam);
                    return;
                }
                return;
            }
            this.this$0.showSaveError(ResourceIds2.signKeyInvalidMessage);
            return;
        }
        if (this.$closeOnSave) {
            ConstructorDocumentEditView view3 = ConstructorDocumentEditPresenter.viewOf(this.this$0);
            if (view3 != null) {
                view3.closeScreen();
                return;
            }
            return;
        }
        // Reached only by an unsigned save with closeOnSave false; showSaveError also opens the
        // document by its effective id.
        this.this$0.showSaveError(ResourceIds2.saveFailedMessage);
    }

    @Override
    public Object invoke(Object obj) {
        onSaved((Integer) obj);
        return Unit.INSTANCE;
    }
}
