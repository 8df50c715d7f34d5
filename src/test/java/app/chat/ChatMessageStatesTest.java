package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.chat.feed.MessageItemMapper;
import app.chat.item.MessageItem;
import app.chat.item.SendStatus;
import app.chat.webim.ChatMessageListener;
import app.results2.ResultSubject;
import chat.filter.MessageTypeFilter;
import chatmessage.MessageUpdate;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ru.webim.android.sdk.Message;
import ru.webim.android.sdk.Webim;
import ru.webim.android.sdk.WebimSession;

/**
 * The states a chat message goes through on its way from the chat SDK to the list: the SDK's callbacks become
 * updates (ChatMessageListener), unsupported ones are dropped (MessageTypeFilter) and each update becomes a list item
 * with its state and send status (MessageItemMapper).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatMessageStatesTest {

    @Test
    public void sentEditedAndDeletedMessageComeAsNewChangeAndRemove() {
        WebimSession session = Webim.newSessionBuilder().setContext(RuntimeEnvironment.getApplication())
                .setAccountName("bank").setLocation("mobile").setVisitorFieldsJson("{\"id\":\"states\"}").build();
        ResultSubject notifier = new ResultSubject();
        List<MessageItem> items = new ArrayList<>();
        notifier.observeResults().subscribe(updates -> {
            List<MessageUpdate> shown = new ArrayList<>();
            for (MessageUpdate update : updates) {
                if (new MessageTypeFilter().invoke(update)) {
                    shown.add(update);
                }
            }
            items.addAll(MessageItemMapper.INSTANCE.map(shown));
        });
        ChatMessageListener listener = new ChatMessageListener(notifier);
        listener.subscribe(session);

        Message.Id id = session.getStream().sendMessage("Hello");
        MessageItem.VisitorItemModel sent = (MessageItem.VisitorItemModel) items.get(0);
        assertEquals(MessageUpdate.State.NEW, sent.getMessageState());
        assertEquals("Hello", sent.getMessage4());
        assertEquals(SendStatus.SENT, sent.getSendStatus());
        assertTrue(sent.isCanBeEdited());

        session.getStream().editMessage(sent.getServerMessage(), "Hello again", null);
        MessageItem.VisitorItemModel changed = (MessageItem.VisitorItemModel) items.get(1);
        assertEquals(MessageUpdate.State.CHANGE, changed.getMessageState());
        assertEquals("Hello again", changed.getMessage4());

        session.getStream().deleteMessage(changed.getServerMessage(), null);
        assertEquals(MessageUpdate.State.REMOVE, items.get(2).getMessageState());
        assertEquals(id, items.get(2).getId());

        List<Boolean> loaded = new ArrayList<>();
        listener.loadLastMessages(() -> {
            loaded.add(true);
            return Unit.INSTANCE;
        });
        assertEquals(1, loaded.size());
        assertEquals(3, items.size());
    }

    @Test
    public void clearingTheChatAndUnknownMessagesAreNotShown() {
        MessageTypeFilter filter = new MessageTypeFilter();
        assertFalse(filter.invoke(new MessageUpdate(null, null, MessageUpdate.State.REMOVE_ALL)));
        assertFalse(filter.invoke(new MessageUpdate(null, null, MessageUpdate.State.NEW)));
    }
}
