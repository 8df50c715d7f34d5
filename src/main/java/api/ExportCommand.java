package api;

import app.request.SaveEmployeeSalaryRequest;

import app.sbp.remote.RequestSender;

import lj0.b_2;

/**
 * Implementers take a SaveEmployeeSalaryRequest and reply with b_2, like other commands.
 */
public interface ExportCommand
    extends RequestSender<SaveEmployeeSalaryRequest, b_2> {}
