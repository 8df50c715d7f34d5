/*
 * Holds an array of setting items, and each item ties one BaseDocument to a group of optional
 * display strings such as caption, value, hint and tooltip. The list keeps the array it is given
 * without copying it, and getSettings returns that same array. A change made through either
 * reference is therefore visible through both.
 */
package app.docs.model;

import kotlin.jvm.internal.Intrinsics;

import app.document.status.BaseDocument;

public final class DocumentSettingsList {
    private final DocumentSettingItem[] settings;

    public final DocumentSettingItem[] getSettings() {
        return this.settings;
    }

    public DocumentSettingsList(DocumentSettingItem[] settings) {
        Intrinsics.checkNotNullParameter(settings, "settings");
        this.settings = settings;
    }

    /**
     * One setting entry. common is checked for null, but any of the string fields may be null, so
     * callers must handle a null result from each string getter.
     */
    public static final class DocumentSettingItem {
        private final BaseDocument common;
        private final String note;
        private final String caption;
        private final String value;
        private final String hint;
        private final String label;
        private final String placeholder;
        private final String prefix;
        private final String subtitle;
        private final String tooltip;

        public final BaseDocument getCommon() {
            return this.common;
        }

        public final String getSubtitle() {
            return this.subtitle;
        }

        public final String getHint() {
            return this.hint;
        }

        public final String getPlaceholder() {
            return this.placeholder;
        }

        public final String getLabel() {
            return this.label;
        }

        public final String getValue() {
            return this.value;
        }

        public final String getCaption() {
            return this.caption;
        }

        public final String getNote() {
            return this.note;
        }

        public final String getTooltip() {
            return this.tooltip;
        }

        /**
         * The parameter order (prefix, placeholder, caption, note, value, tooltip, hint, label,
         * subtitle) differs from the field declaration order, so positional callers must follow
         * this signature and not the field list.
         */
        public DocumentSettingItem(BaseDocument common, String prefix, String placeholder, String caption, String note, String value, String tooltip, String hint, String label, String subtitle) {
            Intrinsics.checkNotNullParameter(common, "common");
            this.common = common;
            this.prefix = prefix;
            this.placeholder = placeholder;
            this.caption = caption;
            this.note = note;
            this.value = value;
            this.tooltip = tooltip;
            this.hint = hint;
            this.label = label;
            this.subtitle = subtitle;
        }
    }
}
