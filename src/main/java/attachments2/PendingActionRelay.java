/*
 * Add-click handler for the documents adapter. It reads the fragment's pending action on every
 * call rather than once, so an action set later through setPendingAction still applies to the
 * already built adapter.
 */
package attachments2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PendingActionRelay
extends Lambda
implements Function0 {
    final AttachmentsFragment $fragment;

    PendingActionRelay(AttachmentsFragment fragment) {
        super(0);
        this.$fragment = fragment;
    }

    public final void perform() {
        this.$fragment.getPendingAction().invoke();
    }

    @Override
    public Object invoke() {
        this.perform();
        return Unit.INSTANCE;
    }
}
