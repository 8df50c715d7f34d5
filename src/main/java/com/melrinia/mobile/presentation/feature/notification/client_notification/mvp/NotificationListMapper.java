/*
 * Adapts a NotificationMapper to a Kotlin Function1 so it can be passed to Single.map. invoke
 * casts its argument to a List, and map hands that list to the receiver's mapList and returns the
 * result.
 */
package com.melrinia.mobile.presentation.feature.notification.client_notification.mvp;

import app.account.Notification;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.notification.mapper.NotificationMapper;

import app.notification.ClientNotificationItem;

import qk0.o_2;

final class NotificationListMapper extends FunctionReferenceImpl implements Function1 {
   NotificationListMapper(Object receiver) {
      super(1, receiver, NotificationMapper.class, "map", "map(Ljava/util/List;)Ljava/util/List;", 0);
   }

   @Override
   public Object invoke(Object input) {
      return map((List) input);
   }

   /**
    * The receiver given to the constructor must be a NotificationMapper, or this cast fails with a
    * ClassCastException.
    */
   public final List<o_2<ClientNotificationItem>> map(List<o_2<Notification>> p0) {
      Intrinsics.checkNotNullParameter(p0, "p0");
      return (List<o_2<ClientNotificationItem>>) (List) ((NotificationMapper) this.receiver).mapList(p0);
   }
}
