/*
 * Builds an "id - name" label from a ThesaurusModel; a null model or a null or empty id falls back
 * to StringUtils.getString.
 */
package app.payment.util;

import app.util.StringUtils;
import thesaurus.model.ThesaurusModel;

import kotlin.jvm.internal.StringCompanionObject;

public final class ItemLabelExtensions {
    public static final String formatIdName(ThesaurusModel thesaurusModel) {
        boolean hasId = true;
        if (thesaurusModel != null) {
            CharSequence id = thesaurusModel.getId();
            if (id == null || id.length() <= 0) {
                hasId = false;
            }
            if (hasId) {
                // Example: id "12" and name "Cash" give "12 - Cash".
                return thesaurusModel.getId() + " - " + thesaurusModel.getName();
            }
        }
        return StringUtils.getString(StringCompanionObject.INSTANCE);
    }
}
