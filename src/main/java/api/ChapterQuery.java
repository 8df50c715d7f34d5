package api;

import app.request.LoadChannelSettingsUseCase;

import api.response.TaxCalendarEventResponse;



import app.sbp.remote.RequestSender;
import io.reactivex.Single;


/**
 * Implementations must accept a LoadChannelSettingsUseCase and return TaxCalendarEventResponse wrapped in Single.
 */
public interface ChapterQuery extends RequestSender<LoadChannelSettingsUseCase, Single<TaxCalendarEventResponse>> {}
