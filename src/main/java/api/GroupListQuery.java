package api;

import api.response.WebliteEmployee;

import java.util.List;

import app.request.EmptyRequest4;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Takes an EmptyRequest4; WebliteEmployee elements are read-only through the wildcard.
 */
public interface GroupListQuery extends
    RequestSender<EmptyRequest4, z_2<List<WebliteEmployee>>> {}
