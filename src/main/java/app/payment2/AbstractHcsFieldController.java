/*
 * Rebuilds the payment details text around one HCS tag, an angle-bracket tag whose name is one of
 * three HcsType names. Both builders read the raw details value and locate the last such tag.
 * buildFullText removes that tag and appends a reference built from the HCS type, document,
 * account and service fields. buildPlainText only removes the tag, and it returns an empty string
 * when the text holds no tag.
 */
package app.payment2;

import app.autostart.MessageFormatter;
import app.config.HcsType;
import app.di.provider.DependencyProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.util.StringUtils;

public abstract class AbstractHcsFieldController extends PaymentFieldBase {
    /**
     * Group 1 captures the tag name and group 2 captures any text up to the first closing bracket,
     * so "Rent <NAME a=1 b=2>" matches the whole tag when NAME is one of the three names.
     */
    private static final Regex hcsTagPattern = new Regex("<(" + HcsType.IPD.getHcsName() + "|" + HcsType.ZHKU.getHcsName() + "|" + HcsType.ELS.getHcsName() + ")([^>]*)>");

    public AbstractHcsFieldController(DependencyProvider modelHolder) {
        super(modelHolder);
    }

    protected final String buildFullText() {
        String originalText = getModel().getPaymentDetailsField().getRawValue();
        String hcsAttributes = MessageFormatter.INSTANCE.buildHcsReference(
                getModel().getHcsTypeField().getValue(),
                getModel().getHcsDocumentField().getValue(),
                getModel().getHcsAccountField().getValue(),
                getModel().getHcsServiceField().getValue()
        );

        String result = null;

        // Only the last match is replaced and earlier tags stay in place; removeRange cuts exactly
        // the matched characters, so "abc<TAG x>" becomes "abc" before the new reference is
        // appended.
        MatchResult hcsTag = SequencesKt.lastOrNull(hcsTagPattern.findAll(originalText, 0));
        if (hcsTag != null) {
            result = StringsKt.removeRange(originalText, hcsTag.getRange()).toString() + hcsAttributes;
        }
        // With no tag in the text, the fresh reference is appended to the unchanged text.
        if (result == null) result = originalText + hcsAttributes;


        return result;
    }

    protected final String buildPlainText() {
        String originalText = getModel().getPaymentDetailsField().getRawValue();

        String result = null;

        MatchResult hcsTag = SequencesKt.lastOrNull(hcsTagPattern.findAll(originalText, 0));
        if (hcsTag != null) {
            result = StringsKt.removeRange(originalText, hcsTag.getRange()).toString();
        }
        // With no tag, the plain text is empty rather than the original details.
        if (result == null) result = StringUtils.getEmpty(StringCompanionObject.INSTANCE);

        return result;
    }

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
