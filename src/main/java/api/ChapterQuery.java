package api;

import app.request.LoadChannelSettingsUseCase;

import api.response.TaxCalendarEventResponse;



import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementations must accept a LoadChannelSettingsUseCase and return TaxCalendarEventResponse wrapped in z_2.
 */
public interface ChapterQuery extends RequestSender<LoadChannelSettingsUseCase, z_2<TaxCalendarEventResponse>> {}
