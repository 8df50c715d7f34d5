/*
 * Lists the three mail folders, each holding a string resource id for its title. Titles are built
 * through a caller-supplied function that turns the id into text, so the enum never touches
 * Android resources itself; the count variant appends a number in parentheses. Each constant also
 * maps one-to-one onto the same-named constant of the filter enum in app.letters.filter.
 * getEntries exposes the constants as an EnumEntries list created once from values().
 */
package folders;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;



import app.resources.ResourceIds;

public enum MailFolder {

	INBOX(ResourceIds.INBOX_TITLE),

	OUTBOX(ResourceIds.OUTBOX_TITLE),

	DRAFTS(ResourceIds.DRAFTS_TITLE);


	private static final EnumEntries<MailFolder> entries = EnumEntriesKt.enumEntries(values());
	private final int titleResId;

	public static EnumEntries<MailFolder> getEntries() {
		return entries;
	}

	private MailFolder(int titleResId) {
		this.titleResId = titleResId;
	}

	public final String getTitle(Function1<? super Integer, String> getStringFunc) {
		Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
		// The resource id is boxed and passed to the caller's function, which does the lookup.
		return getStringFunc.invoke(Integer.valueOf(this.titleResId));
	}

	public final String getTitleWithCount(long count, Function1<? super Integer, String> getStringFunc) {
		Intrinsics.checkNotNullParameter(getStringFunc, "getStringFunc");
		// Only a positive count is shown: if the function returns T, a count of 3 gives "T (3)",
		// while 0 or any negative count gives just T.
		return count > 0 ? String.valueOf(getStringFunc.invoke(Integer.valueOf(this.titleResId))) + " (" + count + ")" : getStringFunc.invoke(Integer.valueOf(this.titleResId));
	}

	public final app.letters.filter.MailFolder toLettersFilter() {
		switch (this) {
			case INBOX:
				return app.letters.filter.MailFolder.INBOX;
			case OUTBOX:
				return app.letters.filter.MailFolder.OUTBOX;
			case DRAFTS:
				return app.letters.filter.MailFolder.DRAFTS;
			default:
				// Every constant has a case above, so this branch is reached only if a constant is
				// added without a matching case.
				throw new NoWhenBranchMatchedException();
		}
	}
}
