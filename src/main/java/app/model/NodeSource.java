package app.model;

import api.CloseDateApi;
import api.ConfigServiceContract;
import api.LibraryQuery;
import api.LoggingServiceContract;
import api.MediaServiceContract;

/**
 * Five getters: media, logging and config contracts plus library and close-date objects.
 */
public interface NodeSource {
    MediaServiceContract getMedia();

    LoggingServiceContract getLogging();

    LibraryQuery getLibrary();

    ConfigServiceContract getConfig();

    CloseDateApi getCloseDate();
}
