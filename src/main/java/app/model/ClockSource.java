package app.model;

import api.MetadataQuery;
import api.UnpinCommand;

/**
 * Metadata returns a MetadataQuery, and unpin returns an UnpinCommand.
 */
public interface ClockSource {
    MetadataQuery getCardInfoDs();

    UnpinCommand getSetCardAliasDs();

    // The names the repositories ask for these data sources by.
    default UnpinCommand getApi() {
        return getSetCardAliasDs();
    }

    default MetadataQuery getCardRequest() {
        return getCardInfoDs();
    }

    default MetadataQuery getCorporateCardUseCase() {
        return getCardInfoDs();
    }
}
