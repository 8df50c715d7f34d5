package com.melrinia.mobile.presentation.feature.more.mapper;

import app.account.EnvironmentInfoModel;

import com.melrinia.mobile.presentation.feature.more.model.EnvironmentInfoUiModel;

/**
 * The bank's environment as the More menu shows it: a missing title or subtitle is empty.
 */
public final class EnvironmentInfoMapper {
    public static final EnvironmentInfoMapper INSTANCE = new EnvironmentInfoMapper();

    private EnvironmentInfoMapper() {
    }

    public EnvironmentInfoUiModel map(EnvironmentInfoModel from) {
        String title = from.getTitle();
        String subtitle = from.getDescription();
        return new EnvironmentInfoUiModel(title != null ? title : "", subtitle != null ? subtitle : "",
                from.getAttempts(), from.isRequired());
    }
}
