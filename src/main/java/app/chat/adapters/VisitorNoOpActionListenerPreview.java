package app.chat.adapters;

import el0.o_2;
import el0.p_2;

import app.chat.item.MessageAction;

import kotlin.Unit;

import ru.webim.android.sdk.Message;

final class VisitorNoOpActionListenerPreview extends p_2 implements dl0.p_2 {
    public static final VisitorNoOpActionListenerPreview instance = new VisitorNoOpActionListenerPreview();

    public final void accept(MessageAction action, Message.Id id) {
        o_2.f(action, "<anonymous parameter 0>");
        o_2.f(id, "<anonymous parameter 1>");
    }

    VisitorNoOpActionListenerPreview() {
        super(2);
    }

    @Override
    public Object n(Object first, Object second) {
        // Both arguments are cast before being ignored, so a value of another type throws
        // ClassCastException here.
        accept((MessageAction) first, (Message.Id) second);
        return Unit.INSTANCE;
    }
}
