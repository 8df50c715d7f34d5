/*
 * Bundles three service-contract getters with no default aliases; an implementing class must
 * supply all three.
 */
package app.model;

import api.QueueServiceContract;
import api.SearchServiceContract;
import api.TranscodeServiceContract;

public interface EventSource {
    QueueServiceContract getEvent();

    TranscodeServiceContract getListener();

    SearchServiceContract getHandler();
}
