package api;

import app.request.AccountsExportRequest2;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Takes an AccountsExportRequest2; the reply is a bare ResponseBody wrapped in z_2.
 */
public interface StatusQuery extends RequestSender<AccountsExportRequest2, z_2<ResponseBody>> {
}
