/*
 * Supplies a count as a Single by executing a TokenRequest through the notifications source's API
 * and returning the result without mapping.
 */
package app.documents3;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

import app.base.BaseRepository;
import app.data.api.CountProvider;
import app.model.ExporterSource;
import app.request.TokenRequest;

public final class NotificationCounterInteractor extends BaseRepository implements CountProvider {
	private final ExporterSource notificationsRepository;

	public NotificationCounterInteractor(ExporterSource notificationsRepository) {
		Intrinsics.checkNotNullParameter( notificationsRepository, "notificationsRepository" );

		this.notificationsRepository = notificationsRepository;
	}

	@Override
	public Single<Integer> getCount() {
		// The API result is cast to Single, so execute must return one. No error handling or
		// mapping is added here.
		Single count = (Single)this.notificationsRepository.getApi().execute((new TokenRequest()));
		return count;
	}
}
