// Stand-in: a key held on the signing token (USB crypto token); part of the device stand-in BravizoApi.
package com.melrinia.mobile.bravizo;

public final class BravizoKey {
    private final String id;
    private final String alias;

    public BravizoKey(String id, String alias) {
        this.id = id;
        this.alias = alias;
    }

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }
}
