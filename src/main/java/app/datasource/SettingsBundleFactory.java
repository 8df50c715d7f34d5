/*
 * Dagger factory whose product is TaxCalendarDataSources. It keeps eleven providers, and get
 * resolves them all and passes the values by position to the TaxCalendarDataSources constructor
 * through newInstance, so every call yields a new object. create mirrors the constructor, and
 * newInstance can build the object from ready instances with no providers.
 */
package app.datasource;

import api.ActionApi;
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
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingsBundleFactory implements Factory<TaxCalendarDataSources> {

    /**
     * Provider fields follow the newInstance parameter order, FlagQuery first and VolumeQuery
     * last. Keeping them aligned matters because get passes values by position.
     */
    private final Provider<FlagQuery> flagQueryProvider;
    private final Provider<StreamListQuery> streamListQueryProvider;
    private final Provider<ActionApi> actionApiProvider;
    private final Provider<SaveCommand> saveCommandProvider;
    private final Provider<RefreshApi> refreshApiProvider;
    /**
     * PlaybackController and the two Api types sit among the query and command types; the factory
     * handles all eleven the same way, as values it only passes on.
     */
    private final Provider<PlaybackController> playbackControllerProvider;
    private final Provider<ChapterQuery> chapterQueryProvider;
    private final Provider<ShowQuery> showQueryProvider;
    private final Provider<MarkWatchedCommand> markWatchedCommandProvider;
    private final Provider<CountQuery> countQueryProvider;
    private final Provider<VolumeQuery> volumeQueryProvider;

    /**
     * Stores the providers only; nothing is resolved until get.
     */
    public SettingsBundleFactory(Provider<FlagQuery> flagQueryProvider, Provider<StreamListQuery> streamListQueryProvider, Provider<ActionApi> actionApiProvider, Provider<SaveCommand> saveCommandProvider, Provider<RefreshApi> refreshApiProvider, Provider<PlaybackController> playbackControllerProvider, Provider<ChapterQuery> chapterQueryProvider, Provider<ShowQuery> showQueryProvider, Provider<MarkWatchedCommand> markWatchedCommandProvider, Provider<CountQuery> countQueryProvider, Provider<VolumeQuery> volumeQueryProvider) {
        this.flagQueryProvider = flagQueryProvider;
        this.streamListQueryProvider = streamListQueryProvider;
        this.actionApiProvider = actionApiProvider;
        this.saveCommandProvider = saveCommandProvider;
        this.refreshApiProvider = refreshApiProvider;
        this.playbackControllerProvider = playbackControllerProvider;
        this.chapterQueryProvider = chapterQueryProvider;
        this.showQueryProvider = showQueryProvider;
        this.markWatchedCommandProvider = markWatchedCommandProvider;
        this.countQueryProvider = countQueryProvider;
        this.volumeQueryProvider = volumeQueryProvider;
    }

    /**
     * Static entry point that just forwards to the constructor.
     */
    public static SettingsBundleFactory create(Provider<FlagQuery> flagQueryProvider, Provider<StreamListQuery> streamListQueryProvider, Provider<ActionApi> actionApiProvider, Provider<SaveCommand> saveCommandProvider, Provider<RefreshApi> refreshApiProvider, Provider<PlaybackController> playbackControllerProvider, Provider<ChapterQuery> chapterQueryProvider, Provider<ShowQuery> showQueryProvider, Provider<MarkWatchedCommand> markWatchedCommandProvider, Provider<CountQuery> countQueryProvider, Provider<VolumeQuery> volumeQueryProvider) {
        return new SettingsBundleFactory(flagQueryProvider, streamListQueryProvider, actionApiProvider, saveCommandProvider, refreshApiProvider, playbackControllerProvider, chapterQueryProvider, showQueryProvider, markWatchedCommandProvider, countQueryProvider, volumeQueryProvider);
    }

    /**
     * Forwards its eleven arguments to the TaxCalendarDataSources constructor in the same order,
     * for example flagQuery first and volumeQuery eleventh.
     */
    public static TaxCalendarDataSources newInstance(FlagQuery flagQuery, StreamListQuery streamListQuery, ActionApi actionApi, SaveCommand saveCommand, RefreshApi refreshApi, PlaybackController playbackController, ChapterQuery chapterQuery, ShowQuery showQuery, MarkWatchedCommand markWatchedCommand, CountQuery countQuery, VolumeQuery volumeQuery) {
        return new TaxCalendarDataSources(flagQuery, streamListQuery, actionApi, saveCommand, refreshApi, playbackController, chapterQuery, showQuery, markWatchedCommand, countQuery, volumeQuery);
    }

    /**
     * Calls the eleven providers left to right, from flagQueryProvider to volumeQueryProvider; if
     * any provider throws, the rest are skipped and nothing is built. Whether the resolved sources
     * are new or shared depends on each provider, not on this factory.
     */
    @Override
    public TaxCalendarDataSources get() {
        return newInstance(this.flagQueryProvider.get(), this.streamListQueryProvider.get(), this.actionApiProvider.get(), this.saveCommandProvider.get(), this.refreshApiProvider.get(), this.playbackControllerProvider.get(), this.chapterQueryProvider.get(), this.showQueryProvider.get(), this.markWatchedCommandProvider.get(), this.countQueryProvider.get(), this.volumeQueryProvider.get());
    }
}
