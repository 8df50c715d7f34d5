package app.sbp.remote;

/**
 * A single-call contract: one request in, and whatever result type the implementer chooses out.
 * Implementations and callers name the call differently: an implementation provides one of send,
 * execute, fetch or load, which hand on to each other in a ring, and the callers' other names
 * (request, call, get) hand on to execute.
 */
public interface RequestSender<Request, Future> {

    default Future send(final Request request) {
        return execute(request);
    }

    default Future execute(final Request request) {
        return fetch(request);
    }

    default Future fetch(final Request request) {
        return load(request);
    }

    default Future load(final Request request) {
        return send(request);
    }

    default Future request(final Request request) {
        return execute(request);
    }

    default Future call(final Request request) {
        return execute(request);
    }

    default Future get(final Request request) {
        return execute(request);
    }
}
