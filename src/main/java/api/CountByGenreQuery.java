package api;

import app.request.DocSignByCloudSignRequest;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The reply is a boxed Integer; unboxing a null one throws NullPointerException.
 */
public interface CountByGenreQuery
    extends RequestSender<DocSignByCloudSignRequest, z_2<Integer>> {}
