/*
 * One shared one-argument Kotlin function that takes a SinkEvent, does nothing with it and returns
 * Unit. invoke casts its argument, so any argument that is not a SinkEvent throws
 * ClassCastException.
 */
package app.sink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import graphics.canvas.SinkEvent;
import kotlin.Unit;

final class NoOpConsumer extends Lambda implements Function1 {

    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    public final void consume(SinkEvent sinkEvent) {
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        consume((SinkEvent) obj);
        return Unit.INSTANCE;
    }
}
