package app.model;

import api.ImageQuery;
import api.PlaylistQuery;
import api.ShowCommand;
import api.SkipCommand;

/**
 * Playlist and image return queries, while skip and show return commands.
 */
public interface LoaderSource {
    PlaylistQuery getInvestmentDs();

    SkipCommand getInvestmentEmailDs();

    ImageQuery getInvestmentListDs();

    ShowCommand getSetInvestmentAliasDs();

    // The names the repositories ask for these data sources by.
    default PlaylistQuery api() {
        return getInvestmentDs();
    }

    default ShowCommand getApi() {
        return getSetInvestmentAliasDs();
    }
}
