package app.model;

import api.ConnectCommand;
import api.EpisodeQuery;
import api.ExportCommand;
import api.AlbumQuery;
import api.ArtistQuery;
import api.GroupListQuery;
import api.ImportCommand;
import api.KeywordListQuery;
import api.ResumeCommand;
import api.SeasonQuery;
import api.ThemeQuery;
import api.TrackListQuery;

/**
 * Twelve getters returning api queries and commands; getKeyword returns a KeywordListQuery even
 * though its name is singular.
 */
public interface CacheSource {
    EpisodeQuery getEpisode();

    ResumeCommand getResume();

    ConnectCommand getConnect();

    SeasonQuery getSeason();

    TrackListQuery getTrackList();

    GroupListQuery getGroupList();

    AlbumQuery getAlbum();

    ExportCommand getExport();

    ThemeQuery getTheme();

    KeywordListQuery getKeyword();

    ArtistQuery getArtist();

    ImportCommand getImport();
}
