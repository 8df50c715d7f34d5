package api;

import java.util.List;

import app.request.PlainRequest;

import api.response.DeviceInfoResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Takes a PlainRequest; list elements read as DeviceInfoResponse, and none can be added.
 */
public interface SubtitleListQuery extends
    RequestSender<PlainRequest, z_2<List<DeviceInfoResponse>>> {
}
