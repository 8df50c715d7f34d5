package api;

import app.request.AccountsExportRequest2;

import app.sbp.remote.RequestSender;

import dm0.e0_2;

import lj0.z_2;

/**
 * Takes an AccountsExportRequest2; the reply is a bare e0_2 wrapped in z_2.
 */
public interface StatusQuery extends RequestSender<AccountsExportRequest2, z_2<e0_2>> {
}
