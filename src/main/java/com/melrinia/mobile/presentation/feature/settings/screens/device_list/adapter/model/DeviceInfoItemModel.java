package com.melrinia.mobile.presentation.feature.settings.screens.device_list.adapter.model;

import java.util.Date;

import app.account.types.AccountStatus2;
import app.account.types.DeviceType;
import app.model.identified.IdentifiedContent;

/**
 * One row of the trusted devices list: the device's id, type, name (its model) and model line (its OS
 * version), whether it is this device, when it was last active and its status.
 */
public final class DeviceInfoItemModel implements IdentifiedContent {
    private final String id;
    private final DeviceType deviceType;
    private final String name;
    private final String model;
    private final boolean current;
    private final Date lastActivityDate;
    private final AccountStatus2 status;

    public DeviceInfoItemModel(String id, DeviceType deviceType, String name, String model, boolean current,
                               Date lastActivityDate, AccountStatus2 status) {
        this.id = id;
        this.deviceType = deviceType;
        this.name = name;
        this.model = model;
        this.current = current;
        this.lastActivityDate = lastActivityDate;
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public boolean isCurrent() {
        return current;
    }

    public Date getLastActivityDate() {
        return lastActivityDate;
    }

    public AccountStatus2 getStatus() {
        return status;
    }

    @Override
    public Object content() {
        return this;
    }

    @Override
    public Object id() {
        return id;
    }
}
