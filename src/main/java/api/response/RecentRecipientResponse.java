package api.response;

/** The bank's answer to a recent recipient saved (the reference book's update, RefsUpdateResult). */
public class RecentRecipientResponse extends ProfileResponse {
}
