/*
 * Exposes notification and tax calendar data as Rx types, with each method sending one request
 * object to an endpoint of the notifications or tax calendar repository. Raw responses for the
 * notification list and for single tax calendar events become models through mapper function
 * objects applied with Single.map. Counts come back unmapped. Document access checks go to
 * DocumentAccessUseCase.
 */
package app.documents3;

import app.account.Notification;
import app.account.TaxCalendarEventModel;
import app.data.api.NotificationApi;
import app.documents.access.DocumentAccessUseCase;
import app.documents.access.DocumentAction;
import app.model.ExporterSource;
import app.model.ItemSource;
import app.request.LoadChannelSettingsUseCase;
import app.request.MarkNotificationReadRequest;
import app.request.TotalCountRequest;
import app.request.ReportRequest;
import app.base.BaseRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.util.DateFormatter;
import io.reactivex.Completable;
import io.reactivex.Single;
import mapper2.DetailsMapper;
import mapper2.NotificationMapper;
import qk0.o_2;

import java.util.Date;
import java.util.List;

public final class HomeNotificationsProvider extends BaseRepository implements NotificationApi {
   private final DocumentAccessUseCase checkDocumentRightUseCase;
   private final ExporterSource notificationsRepository;
   private final ItemSource taxCalendarRepository;

   public HomeNotificationsProvider(ExporterSource notificationsRepository, ItemSource taxCalendarRepository, DocumentAccessUseCase checkDocumentRightUseCase) {
      super();
      Intrinsics.checkNotNullParameter(notificationsRepository, "notificationsRepository");
      Intrinsics.checkNotNullParameter(taxCalendarRepository, "taxCalendarRepository");
      Intrinsics.checkNotNullParameter(checkDocumentRightUseCase, "checkDocumentRightUseCase");
      this.notificationsRepository = notificationsRepository;
      this.taxCalendarRepository = taxCalendarRepository;
      this.checkDocumentRightUseCase = checkDocumentRightUseCase;
   }

   // Adapts a Kotlin function to the map operator
   private static final TaxCalendarEventModel mapTaxCalendarEvent(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (TaxCalendarEventModel)function.invoke(value);
   }

   /**
    * Same adapter as mapTaxCalendarEvent, but it casts the result to the List of notifications for
    * getNotifications.
    */
   private static final List mapNotifications(Function1 function, Object value) {
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      Intrinsics.checkNotNullParameter(value, "p0");
      return (List)function.invoke(value);
   }

   @Override
   public Single<Integer> countNotificationsSince(Date lastReadDate) {
      // The last read date is sent as text in the day.month.year hours:minutes:seconds pattern, on
      // a 24-hour clock as the HH field requires.
      String formattedDate = DateFormatter.INSTANCE.dateToString(lastReadDate, "dd.MM.yyyy HH:mm:ss");
      TotalCountRequest request = TotalCountRequest.Companion.countNewRequest(formattedDate);
      // Uses the same count endpoint as getNotificationCount; only the request builder differs,
      // counting new items since a date here and counting by channel id there.
      return (Single)this.notificationsRepository.notificationCountEndpoint().request(request);
   }

   @Override
   public Single<TaxCalendarEventModel> getNotification(long eventId) {
      // The event id is wrapped in a LoadChannelSettingsUseCase request for the tax calendar
      // endpoint.
      Single events = (Single)this.taxCalendarRepository.taxCalendarEventEndpoint().request(new LoadChannelSettingsUseCase(eventId));
      // DetailsMapper.INSTANCE is the receiver that converts the raw event response into a
      // TaxCalendarEventModel.
      Function1 mapper = new TaxCalendarEventMapperFunction(DetailsMapper.INSTANCE);
      Single mapped = events.map(o -> mapTaxCalendarEvent(mapper, o));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   @Override
   public Single<Integer> getNotificationCount(long channelId) {
      TotalCountRequest request = TotalCountRequest.Companion.countByIdRequest(channelId);
      return (Single)this.notificationsRepository.notificationCountEndpoint().request(request);
   }

   @Override
   public Single<List<o_2<Notification>>> getNotifications() {
      // The list request carries nothing beyond a new ReportRequest.
      Single notifications = (Single)this.notificationsRepository.notificationsEndpoint().request(new ReportRequest());
      // NotificationMapper.INSTANCE turns the response into the wrapped notification list.
      Function1 mapper = new NotificationsMapperFunction(NotificationMapper.INSTANCE);
      Single mapped = notifications.map(o -> mapNotifications(mapper, o));
      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;
   }

   @Override
   public Completable markNotificationRead(long channelId) {
      // Sends the channel id in a MarkNotificationReadRequest; the Completable carries only
      // success or error.
      return this.notificationsRepository.markReadEndpoint().request(new MarkNotificationReadRequest(channelId));
   }

   @Override
   public Single<Boolean> verifyAccess(String docType, DocumentAction docRightType) {
      Intrinsics.checkNotNullParameter(docType, "docType");
      Intrinsics.checkNotNullParameter(docRightType, "docRightType");
      // The 4 with the null third argument leaves that argument at its declared default.
      return this.checkDocumentRightUseCase.execute(new DocumentAccessUseCase.Param(docType, docRightType, null, 4, null));
   }
}
