package app.sbp.remote;

/**
 * The cached repositories' side of RequestSender: the same single call, execute being its name
 * here (RequestSender's ring hands the other names on to it).
 */
public interface RequestExecutor<Request, Future> extends RequestSender<Request, Future> {
}
