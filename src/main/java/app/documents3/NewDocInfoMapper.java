/*
 * Builds a DocInfo for a document that has no id: it copies the freshly issued details, overlays
 * any attachments and sets no status. Used by calculateCommission when docId is null.
 */
package app.documents3;

import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.HashMap;
import java.util.Map;

import extensions.StringExtensions;

final class NewDocInfoMapper extends Lambda<DocumentWizardService.DocInfo>
        implements Function1<Map<String, String>, DocumentWizardService.DocInfo> {
    private final HashMap<String, String> attach;

    NewDocInfoMapper(HashMap<String, String> attach) {
        super(1);
        this.attach = attach;
    }

    @Override
    public final DocumentWizardService.DocInfo invoke(Map<String, String> doc) {
        Intrinsics.checkNotNullParameter(doc, "doc");
        Map<String, String> content = MapsKt.toMutableMap(doc);
        if (attach != null) {
            // Attachments override detail entries with the same key; for example, an attach entry
            // for NUM_DOC replaces the issued number.
            content.putAll(attach);
        }
        // No status is set, and the comment comes from StringExtensions.empty.
        return new DocumentWizardService.DocInfo(content, StringExtensions.empty(StringCompanionObject.INSTANCE), null);
    }
}
