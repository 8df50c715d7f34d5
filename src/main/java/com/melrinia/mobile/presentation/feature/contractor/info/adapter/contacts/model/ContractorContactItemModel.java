package com.melrinia.mobile.presentation.feature.contractor.info.adapter.contacts.model;

import app.model.identified.IdentifiedContent;

import java.util.Objects;

/**
 * One contact person of the counterparty: name, position, phone and e-mail.
 */
public final class ContractorContactItemModel implements IdentifiedContent {
    private final long id;
    private final String fio;
    private final String position;
    private final String phone;
    private final String email;

    public ContractorContactItemModel(long id, String fio, String position, String phone, String email) {
        this.id = id;
        this.fio = fio;
        this.position = position;
        this.phone = phone;
        this.email = email;
    }

    public final long getId() { return id; }
    public final String getFio() { return fio; }
    public final String getPosition() { return position; }
    public final String getPhone() { return phone; }
    public final String getEmail() { return email; }

    @Override
    public Object content() {
        return hashCode();
    }

    @Override
    public Object id() {
        return "contact:" + id;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ContractorContactItemModel)) return false;
        ContractorContactItemModel m = (ContractorContactItemModel) o;
        return id == m.id && Objects.equals(fio, m.fio) && Objects.equals(position, m.position) && Objects.equals(phone, m.phone)
                && Objects.equals(email, m.email);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, fio, position, phone, email);
    }
}
