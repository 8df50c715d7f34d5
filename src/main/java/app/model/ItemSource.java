package app.model;

import api.ChapterQuery;
import api.CountQuery;
import api.FlagQuery;
import api.MarkWatchedCommand;
import api.PlaybackController;
import api.RefreshApi;
import api.SaveCommand;
import api.ShowQuery;
import api.StreamListQuery;
import api.VolumeQuery;
import api.ActionApi;

/**
 * Eleven getters, each returning one api query, command, controller or api object; here getRefresh
 * returns a RefreshApi.
 */
public interface ItemSource {
    ShowQuery getShow();

    SaveCommand getSave();

    PlaybackController getPlayback();

    StreamListQuery getStreamList();

    VolumeQuery getVolume();

    RefreshApi getRefresh();

    ActionApi getAction();

    CountQuery getCount();

    FlagQuery getFlag();

    ChapterQuery getChapter();

    MarkWatchedCommand getMarkWatched();
}
