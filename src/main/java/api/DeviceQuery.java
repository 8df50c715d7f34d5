package api;

import app.request.DeviceRequest;

import api.response.DeviceResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementers take a DeviceRequest and must return DeviceResponse wrapped in z_2.
 */
public interface DeviceQuery
    extends RequestSender<DeviceRequest, z_2<DeviceResponse>> {}
