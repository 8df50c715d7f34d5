package api;

import app.request.LoadChannelSettingsUseCase;

import api.response.JalneVelTaskResponse;



import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Implementations must accept a LoadChannelSettingsUseCase and return JalneVelTaskResponse wrapped in z_2.
 */
public interface ChapterQuery extends RequestSender<LoadChannelSettingsUseCase, z_2<JalneVelTaskResponse>> {}
