package chatview;

import app.bank.view.BankView;
import app.chat.item.MessageItem;

import io.reactivex.Observable;
import java.util.List;


/**
 * The chat with the bank (ChatWebimActivity) as ChatWebimPresenter drives it.
 */
public interface ChatView extends BankView {
    /** Scroll to the last message once the list has taken the next change. */
    void markScrollPending();

    void clearList();

    /** Pages the history in: scrolling up to the top asks the presenter for older messages. */
    void addScrollListener();

    String getMessageText();

    void openFilePicker();

    void setMessages(List<? extends MessageItem> messages);

    void clearInput();

    void setOperatorInfo(String name, String avatarUrl);

    void showFatalError(int messageRes);

    void setNetworkErrorVisible(boolean visible);

    /** Editing one's own message: its text goes to the input, send turns into save. */
    void showTextQuote(String text);

    void onHistoryLoaded(List<? extends MessageItem> history);

    /** Replying to a message: the quoted message above the input. */
    void showFileQuote(String text, String senderName, String imageUrl, boolean needLoadImage);

    Observable<Boolean> requestStoragePermission();

    void setTypingIndicator(boolean isTyping);

    void openImage(String fileUrl, String fileName);

    void removeMessage(MessageItem newStateMessage);

    void setSyncVisible(boolean visible);

    void replaceMessage(MessageItem targetMessage);

    void addMessage(MessageItem newMessage);

    void clearQuote();
}
