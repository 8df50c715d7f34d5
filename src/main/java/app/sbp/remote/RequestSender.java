package app.sbp.remote;

/**
 * A single-call contract: one request in, and whatever result type the implementer chooses out.
 */
public interface RequestSender<Request, Future> {

    Future send(final Request request);
}
