/*
 * Contract for reading, updating the last message of, and deleting locally stored senders.
 */
package app.notifications;

import com.melrinia.mobile.lanletia.db.entity.Sender;


import io.reactivex.Single;
import org.jetbrains.annotations.NotNull;

public interface SenderRepository
{
    @NotNull
    Single<Sender> getSender( long senderId );

    void updateLastMessage( long senderId, @NotNull String message, @NotNull String messageType, long timestamp );

    void deleteSender( long senderId );
}
