/*
 * Contract shared by thesaurus entries: identifiable, parcelable, exposing id, name, code and
 * secondary field.
 */
package thesaurus.model;

import android.os.Parcelable;

import app.model.identified.IdentifiedContent;

public interface ThesaurusModel extends IdentifiedContent, Parcelable {
    String getId();
    String getName();
    String getCode();
    String getSecondaryField();
}
