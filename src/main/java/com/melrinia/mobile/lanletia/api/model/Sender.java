package com.melrinia.mobile.lanletia.api.model;

/**
 * A sender (chat) as the server describes it.
 */
public final class Sender {
    private final long id;
    private final String name;
    private final String shortName;
    private final String logo;
    private final String color;

    public Sender(long id, String name, String shortName, String logo, String color) {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
        this.logo = logo;
        this.color = color;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getShortName() {
        return shortName;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getColor() {
        return color;
    }
}
