package api;

import app.request.EmptyRequest2;

import app.locale.AppLocale;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Takes an EmptyRequest2; the reply is an AppLocale from app.locale wrapped in z_2.
 */
public interface FeedQuery
    extends RequestSender<EmptyRequest2, z_2<AppLocale>> {}
