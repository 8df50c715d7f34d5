/*
 * Wraps NotificationMapper.map as a one-argument Kotlin function; HomeNotificationsProvider
 * applies it inside Single.map to turn a notifications response into the wrapped notification
 * list.
 */
package app.documents3;

import api.response.NotificationsResponse;
import app.account.Notification;
import kotlin.jvm.functions.Function1;
import internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import mapper2.NotificationMapper;
import qk0.o_2;

import java.util.List;

// Function reference to NotificationMapper.map
final class NotificationsMapperFunction extends FunctionReferenceImpl implements Function1<NotificationsResponse, List<? extends o_2<? extends Notification>>> {
   NotificationsMapperFunction(Object receiver) {
      // Arity 1, the bound receiver, the owning class, the method name and its JVM signature
      // describe the referenced method.
      super(1, receiver, NotificationMapper.class, "map", "map(Lcom/melrinia/mobile/data/model/response/NotificationsResponse;)Ljava/util/List;", 0);
   }

   @Override
   public final List<o_2<Notification>> invoke(NotificationsResponse p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return ((NotificationMapper)this.receiver).map(p0);
   }
}
