package app.interactors;

import app.notifications.NotificationSummary;
import app.requests.SummaryRequest;
import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Sends a SummaryRequest and yields z_2 wrapping a single NotificationSummary.
 */
public interface SummaryInteractor extends RequestSender<SummaryRequest, z_2<NotificationSummary>> {
}
