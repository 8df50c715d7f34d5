package app.documents3;

import kotlin.jvm.internal.Intrinsics;

import app.base.BaseRepository;
import app.data.api.CountProvider;
import app.model.ExporterSource;
import app.request.TokenRequest;
import lj0.z_2;

/**
 * Notification count straight from the exporter API; every getCount call sends a new TokenRequest
 * and casts the result without mapping it.
 */
public final class NotificationCounterInteractor extends BaseRepository implements CountProvider {
	private final ExporterSource notificationsRepository;

	public NotificationCounterInteractor(ExporterSource notificationsRepository) {
		Intrinsics.checkNotNullParameter( notificationsRepository, "notificationsRepository" );

		this.notificationsRepository = notificationsRepository;
	}

	@Override
	public z_2<Integer> getCount() {
		z_2 count = (z_2)this.notificationsRepository.getApi().execute((new TokenRequest()));
		return count;
	}
}
