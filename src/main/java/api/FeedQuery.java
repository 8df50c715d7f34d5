package api;

import app.request.EmptyRequest2;

import app.locale.AppLocale;

import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Takes an EmptyRequest2; the reply is an AppLocale from app.locale wrapped in Single.
 */
public interface FeedQuery
    extends RequestSender<EmptyRequest2, Single<AppLocale>> {}
