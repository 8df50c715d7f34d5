/*
 * Same no-op singleton; the fragment puts it back as the pending action after the fingerprint
 * screen returns, so each stored action runs at most once.
 */
package velleren;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyActionTwo extends Lambda implements Function0 {

    static final EmptyActionTwo INSTANCE = new EmptyActionTwo();

    EmptyActionTwo() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

}
