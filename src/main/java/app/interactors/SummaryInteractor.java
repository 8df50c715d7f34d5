package app.interactors;

import app.notifications.NotificationSummary;
import app.requests.SummaryRequest;
import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Sends a SummaryRequest and yields Single wrapping a single NotificationSummary.
 */
public interface SummaryInteractor extends RequestSender<SummaryRequest, Single<NotificationSummary>> {
}
