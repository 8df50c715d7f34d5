package app.data.dao;

import com.melrinia.mobile.lanletia.db.entity.Sender;
import io.reactivex.Single;


/**
 * The messenger's senders (chats) on the device, addressed by sender id.
 */
public interface SenderDao {
    void insert(Sender sender);

    Single<Sender> observeById(long senderId);

    boolean exists(long senderId);

    void updateLastMessage(long senderId, String lastMessage, String mimeType, long time);

    void deleteById(long senderId);

    void clear();
}
