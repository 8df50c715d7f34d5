/*
 * Turns a StdNotificationsMapperParams into a NotificationItemModel, copying id, title, text and
 * timestamp from the wrapped notification and adding the client and employee names. A single
 * shared INSTANCE exists because the private constructor blocks others.
 */
package notification.mapper;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import app.mapper3.Mapper;

import notification.model.NotificationItemModel;

public final class StdNotificationsMapper implements Mapper<StdNotificationsMapperParams, NotificationItemModel> {
	public static final StdNotificationsMapper INSTANCE = new StdNotificationsMapper();

	private StdNotificationsMapper() {
	}

	@Override
	public NotificationItemModel map(StdNotificationsMapperParams from) {
		Intrinsics.checkNotNullParameter(from, "from");
		return new NotificationItemModel(
			from.getMessage().getId(),
			from.getMessage().getTitle(),
			from.getMessage().getText(),
			new Date(from.getMessage().getTimestamp()),
			from.getClientName(),
			from.getEmployeeName()
		);
	}
}
