package app.model;

import api.RestartCommand;
import api.SubtitleListQuery;

/**
 * Subtitle list returns a query, and restart returns a RestartCommand.
 */
public interface MatrixSource {
    SubtitleListQuery getSubtitleList();

    RestartCommand getRestart();
}
