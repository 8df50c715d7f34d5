/*
 * Takes a PlainRequest and emits one List of DeviceInfoResponse items through a Single.
 */
package api;

import io.reactivex.Single;
import java.util.List;

import app.request.PlainRequest;

import api.response.DeviceInfoResponse;

import app.sbp.remote.RequestSender;


public interface SubtitleListQuery extends
    RequestSender<PlainRequest, Single<List<DeviceInfoResponse>>> {
}
