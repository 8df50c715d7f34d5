package api.result;

/**
 * The result code of a bank check (StatusMapper: only OK is a success). Gson gives null for a code that is not
 * named here.
 */
public enum ResultCode {
    OK
}
