package app.data.dao;

import com.melrinia.mobile.lanletia.db.entity.Sender;

import lj0.z_2;

/**
 * The messenger's senders (chats) on the device, addressed by sender id.
 */
public interface SenderDao {
    void insert(Sender sender);

    z_2<Sender> observeById(long senderId);

    boolean exists(long senderId);

    void updateLastMessage(long senderId, String lastMessage, String mimeType, long time);

    void deleteById(long senderId);

    void clear();
}
