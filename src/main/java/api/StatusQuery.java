package api;

import app.request.ExportAccountsRequest;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Takes an ExportAccountsRequest; the reply is a bare ResponseBody wrapped in z_2.
 */
public interface StatusQuery extends RequestSender<ExportAccountsRequest, z_2<ResponseBody>> {
}
