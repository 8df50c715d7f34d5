package api;

import app.request.SaveEmployeeSalaryRequest;

import app.sbp.remote.RequestSender;
import io.reactivex.Completable;


/**
 * Implementers take a SaveEmployeeSalaryRequest and reply with Completable, like other commands.
 */
public interface ExportCommand
    extends RequestSender<SaveEmployeeSalaryRequest, Completable> {}
