/*
 * Passes each string through unchanged as a CharSequence; it is the transform used when department
 * ids are joined into the branch filter.
 */
package app.documents;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MailboxTreeUseCase$MailboxBranchMapper$StringIdentity extends Lambda<CharSequence> implements Function1<String, CharSequence> {
    /**
     * Single shared instance; it holds no state.
     */
    public static final MailboxTreeUseCase$MailboxBranchMapper$StringIdentity INSTANCE = new MailboxTreeUseCase$MailboxBranchMapper$StringIdentity();

    MailboxTreeUseCase$MailboxBranchMapper$StringIdentity() {
        super(1);
    }

    @Override
    public final CharSequence invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it;
    }
}
