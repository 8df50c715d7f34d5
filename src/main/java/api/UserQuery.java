package api;

import app.request.PdfDocumentRequest;


import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Both n type arguments are "? extends": values can be read, but not set.
 */
public interface UserQuery extends
    RequestSender<PdfDocumentRequest, z_2<Pair<String, ResponseBody>>> {}
