/*
 * Declares what a bank details view adds to AnimatedContent: keyed access to its editors, input
 * rules for one field from its metadata, a SWIFT action callback and action-icon spacing.
 */
package app.bankform;

import kotlin.jvm.functions.Function0;

import android.widget.EditText;

import java.util.Map;

import app.view.animation.AnimatedContent;

import kotlin.Unit;

import document.DocFieldMeta;

public interface BankDetailsContract<M> extends AnimatedContent<M> {
    void applyFieldFilter(String serviceFieldName, DocFieldMeta fieldMeta);

    Map<String, ? extends EditText> getMapOfView();

    void setSwiftReferenceClickListener(Function0<Unit> listener);

    void updateActionLayout(boolean hasActionIcon);
}
