package thesaurus.query;

import kotlin.jvm.internal.Intrinsics;

import thesaurusmodel.PinnedThesaurusModel;
import thesaurusmodel.ThesaurusModel;

import app.util.StringUtils;

public class ModelMatcher {
    public boolean matches(String queryText, ThesaurusModel model) {
        Intrinsics.checkNotNullParameter(queryText, "queryText");
        Intrinsics.checkNotNullParameter(model, "model");
        return (model instanceof PinnedThesaurusModel) || StringUtils.containsIgnoreCase(model.getName(), queryText) || StringUtils.containsIgnoreCase(model.getId(), queryText) || StringUtils.containsIgnoreCase(model.getDescription(), queryText);
    }
}
