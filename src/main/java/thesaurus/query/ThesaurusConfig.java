/*
 * Holds the fixed settings of a thesaurus screen: the queries used to filter it, its type, toolbar
 * title and search hint, the text for an empty list, the fields to show, an optional default item
 * and an optional create flag. Values are set once in a constructor and then only read through
 * getters. The second constructor fills in the trailing values that were left out.
 */
package thesaurus.query;

import app.account.ThesaurusColumns;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.bank.thesaurus.ThesaurusItem;

import app.account.types.ThesaurusKey;

public final class ThesaurusConfig {
    /**
     * Null when no default item is given.
     */
    private final ThesaurusItem defaultItem;
    private final ThesaurusQuery[] thesaurusFilter;
    /**
     * Nullable, so it has three states; it is null when left out through the defaulting
     * constructor.
     */
    private final Boolean allowCreate;
    private final String emptyThesaurusText;
    private final List<String> thesaurusFields;
    private final ThesaurusKey thesaurusType;
    private final String toolbarSearchHint;
    private final String toolbarTitle;

    public ThesaurusConfig(ThesaurusQuery[] thesaurusFilter, ThesaurusKey thesaurusType, String toolbarTitle, String toolbarSearchHint, String emptyThesaurusText, List<String> thesaurusFields, ThesaurusItem defaultItem, Boolean allowCreate) {
        Intrinsics.checkNotNullParameter(thesaurusFilter, "thesaurusFilter");
        Intrinsics.checkNotNullParameter(thesaurusType, "thesaurusType");
        Intrinsics.checkNotNullParameter(toolbarTitle, "toolbarTitle");
        Intrinsics.checkNotNullParameter(toolbarSearchHint, "toolbarSearchHint");
        Intrinsics.checkNotNullParameter(emptyThesaurusText, "emptyThesaurusText");
        Intrinsics.checkNotNullParameter(thesaurusFields, "thesaurusFields");
        this.thesaurusFilter = thesaurusFilter;
        this.thesaurusType = thesaurusType;
        this.toolbarTitle = toolbarTitle;
        this.toolbarSearchHint = toolbarSearchHint;
        this.emptyThesaurusText = emptyThesaurusText;
        this.thesaurusFields = thesaurusFields;
        this.defaultItem = defaultItem;
        this.allowCreate = allowCreate;
    }

    public ThesaurusConfig(ThesaurusQuery[] thesaurusFilter, ThesaurusKey thesaurusType, String toolbarTitle, String toolbarSearchHint, String emptyThesaurusText, List thesaurusFields, ThesaurusItem defaultItem, Boolean allowCreate, int mask, DefaultConstructorMarker marker) {
        // Mask bit 32 derives the fields from ThesaurusColumns for the given type, bit 64 leaves
        // defaultItem null and bit 128 leaves allowCreate null. The first five arguments are
        // always taken as passed.
        this(thesaurusFilter, thesaurusType, toolbarTitle, toolbarSearchHint, emptyThesaurusText, (mask & 32) != 0 ? ThesaurusColumns.INSTANCE.getColumns(thesaurusType) : thesaurusFields, (mask & 64) != 0 ? null : defaultItem, (mask & 128) != 0 ? null : allowCreate);
    }

    public final ThesaurusItem getDefaultItem() {
        return this.defaultItem;
    }

    public final String getEmptyThesaurusText() {
        return this.emptyThesaurusText;
    }

    public final List<String> getThesaurusFields() {
        return this.thesaurusFields;
    }

    /**
     * Returns the stored array itself, so changes made by one caller are seen by every later
     * reader.
     */
    public final ThesaurusQuery[] getThesaurusFilter() {
        return this.thesaurusFilter;
    }

    public final ThesaurusKey getThesaurusType() {
        return this.thesaurusType;
    }

    public final String getToolbarSearchHint() {
        return this.toolbarSearchHint;
    }

    public final String getToolbarTitle() {
        return this.toolbarTitle;
    }

    public final Boolean getAllowCreate() {
        return this.allowCreate;
    }

}
