package api.response;

/** The bank's answer to a reference book's row saved (RefsUpdateResult, as a merchant's customer edited gets it). */
public class ProfileResponse {
}
