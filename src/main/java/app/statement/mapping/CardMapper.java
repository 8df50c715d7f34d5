package app.statement.mapping;

import app.sbp.remote.RequestSender;

import api.response.BindResponse;

import auth.request.BindRequest;

import lj0.z_2;

/**
 * Sends a BindRequest; the answer is a BindResponse wrapped in z_2.
 */
public interface CardMapper extends RequestSender<BindRequest, z_2<BindResponse>> {
}
