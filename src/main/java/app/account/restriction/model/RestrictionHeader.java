package app.account.restriction.model;

import app.document.status.RestrictionType;
import app.model.identified.IdentifiedContent;

/**
 * The heading row of one group of an account's restrictions (RestrictionHeaderHolder draws it): the group's
 * restriction type and the note shown under it.
 */
public interface RestrictionHeader extends IdentifiedContent {

    String getNote();

    RestrictionType getType();
}
