package result;

/**
 * The result that a listeners.result.ResultListener is handed.
 */
public final class ResultData {
}
