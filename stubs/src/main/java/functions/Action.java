// Stand-in: functions.Action is kotlin.jvm.functions.Function0 under a renamed package and name, its invoke
// called run: a no-argument function that gives a value. It is a Function0, so it passes where one is wanted.
package functions;

import kotlin.jvm.functions.Function0;

public interface Action<R> extends Function0<R> {
    R run();

    @Override
    default R invoke() {
        return run();
    }
}
