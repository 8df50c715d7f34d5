package api;

import api.response.WebliteEmployeeItem;

import java.util.List;

import app.request.EmptyRequest4;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Takes an EmptyRequest4; WebliteEmployeeItem elements are read-only through the wildcard.
 */
public interface GroupListQuery extends
    RequestSender<EmptyRequest4, z_2<List<WebliteEmployeeItem>>> {}
