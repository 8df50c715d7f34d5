package api;

import app.request.KeyEsCertificateRequest;

import qk0.n;

import app.sbp.remote.RequestSender;

import dm0.e0_2;

import lj0.z_2;

/**
 * The reply type matches UserQuery's; only the KeyEsCertificateRequest input differs.
 */
public interface ServerQuery extends
    RequestSender<KeyEsCertificateRequest, z_2<n<? extends String, ? extends e0_2>>> {}
