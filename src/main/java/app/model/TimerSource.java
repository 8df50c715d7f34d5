package app.model;

import api.NotifyServiceContract;

/**
 * Single accessor returning a NotifyServiceContract under the name getNotify.
 */
public interface TimerSource {
    NotifyServiceContract getNotify();
}
