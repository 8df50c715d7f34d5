/*
 * Keeps sender records and their incoming notifications in local storage, plus one pass-through
 * read from the server. Incoming data, either a server NotificationInfo or a HelloMessage, is
 * mapped by NotificationMapper into a local Sender row and a notification row. The sender row is
 * inserted only when senderDao.exists reports no row for that id, while the notification row is
 * saved in every case. Reads, last-message updates and deletes are direct calls on the DAO or the
 * sender data source.
 */
package app.notifications;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import app.data.dao.SenderDao;

import datasource.NotificationsDbDataSource;

import datasource.SenderDbDataSource;

import lanletia.api.DocumentDetailsApi;

import com.melrinia.mobile.lanletia.db.entity.Sender;


import messages.HelloMessage;

import mapper.NotificationMapper;

import com.melrinia.mobile.lanletia.api.model.NotificationInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SenderRepositoryImpl implements SenderRepository
{
    @NotNull
    private final NotificationsDbDataSource notificationsDbDataSource;
    @NotNull
    private final DocumentDetailsApi senderNetworkDs;
    @NotNull
    private final SenderDbDataSource senderDbDataSource;
    @NotNull
    private final SenderDao senderDao;

    public SenderRepositoryImpl( @NotNull NotificationsDbDataSource notificationsDbDataSource, @NotNull DocumentDetailsApi senderNetworkDs, @NotNull SenderDbDataSource senderDbDataSource, @NotNull SenderDao senderDao )
    {
        Intrinsics.checkNotNullParameter( notificationsDbDataSource, "notificationsDbDataSource" );
        Intrinsics.checkNotNullParameter( senderNetworkDs, "senderNetworkDs" );
        Intrinsics.checkNotNullParameter( senderDbDataSource, "senderDbDataSource" );
        Intrinsics.checkNotNullParameter( senderDao, "senderDao" );
        this.notificationsDbDataSource = notificationsDbDataSource;
        this.senderNetworkDs = senderNetworkDs;
        this.senderDbDataSource = senderDbDataSource;
        this.senderDao = senderDao;
    }

    /**
     * Returns the server call unchanged; a null senderId is forwarded to getDocument as is.
     */
    @NotNull
    public Single<com.melrinia.mobile.lanletia.api.model.Sender> getRemoteSender( @Nullable Long senderId )
    {
        return this.senderNetworkDs.getDocument( senderId );
    }

    @NotNull
    public Single<Sender> getSender( long senderId )
    {
        return this.senderDao.observeById( senderId );
    }

    /**
     * Saves only the notification row, mapped together with the push id; no sender row is written.
     */
    public void saveNotificationInfo( @NotNull NotificationInfo notificationInfo, @NotNull String pushId )
    {
        Intrinsics.checkNotNullParameter( notificationInfo, "notificationInfo" );
        Intrinsics.checkNotNullParameter( pushId, "pushId" );
        this.notificationsDbDataSource.saveInfo( NotificationMapper.INSTANCE.toNotification( notificationInfo, pushId ) );
    }

    public void saveSenderNotification( @NotNull com.melrinia.mobile.lanletia.api.model.Sender sender, @NotNull NotificationInfo notificationInfo, @NotNull String pushId )
    {
        Intrinsics.checkNotNullParameter( sender, "sender" );
        Intrinsics.checkNotNullParameter( notificationInfo, "notificationInfo" );
        Intrinsics.checkNotNullParameter( pushId, "pushId" );
        // isSenderBlocked is true when senderDao.exists finds the id, so a sender already stored
        // is not inserted again; the notification row below is saved either way.
        if ( !this.isSenderBlocked( notificationInfo.getSenderId() ) )
            this.senderDao.insert( NotificationMapper.INSTANCE.toSender( notificationInfo, sender ) );

        this.notificationsDbDataSource.saveInfo( NotificationMapper.INSTANCE.toNotification( notificationInfo, pushId ) );
    }

    public void saveHelloMessage( @NotNull com.melrinia.mobile.lanletia.api.model.Sender sender, @NotNull HelloMessage helloMessage )
    {
        Intrinsics.checkNotNullParameter( sender, "sender" );
        Intrinsics.checkNotNullParameter( helloMessage, "helloMessage" );
        // Same rule as in saveSenderNotification, but both rows are built from the hello message,
        // and the mapped notification takes no sender or push id.
        if ( !this.isSenderBlocked( helloMessage.getSenderId() ) )
            this.senderDao.insert( NotificationMapper.INSTANCE.helloToSender( helloMessage, sender ) );

        this.notificationsDbDataSource.saveInfo( NotificationMapper.INSTANCE.helloToNotification( helloMessage ) );
    }

    public void updateLastMessage( long senderId, @NotNull String lastMessage, @NotNull String mimeType, long time )
    {
        Intrinsics.checkNotNullParameter( lastMessage, "lastMessage" );
        Intrinsics.checkNotNullParameter( mimeType, "mimeType" );
        this.senderDao.updateLastMessage( senderId, lastMessage, mimeType, time );
    }

    /**
     * Returns exactly what senderDao.exists reports for the id; no other state is consulted.
     */
    public boolean isSenderBlocked( long senderId )
    {
        return this.senderDao.exists( senderId );
    }

    /**
     * Deletes through the sender data source rather than the DAO.
     */
    public void deleteSender( long senderId )
    {
        this.senderDbDataSource.deleteById( senderId );
    }
}
