package app.sbp.remote;

/**
 * The same shape as RequestSender: one request in and a caller-defined result type out.
 */
public interface RequestExecutor<Request, Future> {

    Future execute(final Request request);
}
