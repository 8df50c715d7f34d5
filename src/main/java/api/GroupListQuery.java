package api;

import api.response.WebliteEmployeeItem;

import io.reactivex.Single;
import java.util.List;

import app.request.EmptyRequest4;


import app.sbp.remote.RequestSender;


/**
 * Takes an EmptyRequest4; WebliteEmployeeItem elements are read-only through the wildcard.
 */
public interface GroupListQuery extends
    RequestSender<EmptyRequest4, Single<List<WebliteEmployeeItem>>> {}
