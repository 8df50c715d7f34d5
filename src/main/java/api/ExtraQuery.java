package api;

import app.request.ExportDocRequest;

import qk0.n;

import app.sbp.remote.RequestSender;

import dm0.e0_2;

import lj0.z_2;

/**
 * Takes an ExportDocRequest; the n reply arguments are read-only via "? extends".
 */
public interface ExtraQuery extends
    RequestSender<ExportDocRequest, z_2<n<? extends String, ? extends e0_2>>> {}
