/*
 * Takes an EmployeeCertIssueSettingsRequest and replies with one EmployeeCertIssueSettingsResponse
 * wrapped in a Single.
 */
package api;

import app.request.EmployeeCertIssueSettingsRequest;

import api.response.EmployeeCertIssueSettingsResponse;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


public interface SeasonQuery extends
    RequestSender<EmployeeCertIssueSettingsRequest, Single<EmployeeCertIssueSettingsResponse>> {
}
