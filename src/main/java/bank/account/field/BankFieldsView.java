/*
 * Contract for a form of bank fields: binding a service field name to its metadata, exposing
 * inputs by field name, a bank click callback, compact mode and account picker visibility.
 */
package bank.account.field;

import android.widget.EditText;

import app.view.animation.AnimatedContent;

import document.DocFieldMeta;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface BankFieldsView<M> extends AnimatedContent<M> {
    void bindField(String serviceFieldName, DocFieldMeta fieldMeta);

    Map<String, EditText> getMapViews();

    void setBankClickListener(Function0<Unit> bankOnClickListener);

    void setCompactMode(boolean isCompact);

    void setVisibilityAccountPicker(boolean isVisible);
}
