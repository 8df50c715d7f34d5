/*
 * Decides whether a thesaurus model matches a search text. Pinned models always match; any other
 * model matches when the text occurs, ignoring case, in its name, id or secondary field.
 */
package thesaurus.query;

import kotlin.jvm.internal.Intrinsics;

import thesaurus.model.PinnedThesaurusModel;
import thesaurus.model.ThesaurusModel;

import app.util.StringUtils;

public class ModelMatcher {
    public boolean matches(String queryText, ThesaurusModel model) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        Intrinsics.checkNotNullParameter(model, "model");
        return (model instanceof PinnedThesaurusModel) || StringUtils.containsIgnoreCase(model.getName(), queryText) || StringUtils.containsIgnoreCase(model.getId(), queryText) || StringUtils.containsIgnoreCase(model.getSecondaryField(), queryText);
    }
}
