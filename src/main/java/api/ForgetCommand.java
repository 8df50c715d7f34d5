package api;

import app.request.LocaleRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a LocaleRequest and reply with b_2, like other commands.
 */
public interface ForgetCommand
    extends RequestSender<LocaleRequest, b_2> {}
