package app.model;

import api.ImageQuery;
import api.PlaylistQuery;
import api.ShowCommand;
import api.SkipCommand;

/**
 * Playlist and image return queries, while skip and show return commands.
 */
public interface LoaderSource {
    PlaylistQuery getPlaylist();

    SkipCommand getSkip();

    ImageQuery getImage();

    ShowCommand getShow();
}
