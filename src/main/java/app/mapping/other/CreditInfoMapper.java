/*
 * Flattens a ClientInfo into an OrganizationInfoScreenModel of organization names, tax codes,
 * address and director name, through one shared instance.
 */
package app.mapping.other;

import kotlin.jvm.internal.Intrinsics;

import app.account.ClientInfo;

import app.mapper3.Mapper;

import app.organization.OrganizationInfoScreenModel;

/**
 * Maps client info response into info model
 */
public final class CreditInfoMapper implements Mapper<ClientInfo, OrganizationInfoScreenModel> {

	public static final CreditInfoMapper INSTANCE = new CreditInfoMapper();

	private CreditInfoMapper() {
	}

	@Override
	public OrganizationInfoScreenModel map(ClientInfo from) {
		Intrinsics.checkNotNullParameter(from, "from");

		// Each nested getter result is dereferenced directly, so a null organization, address or
		// director throws.
		String name = from.getOrganization().getName();
		String fullName = from.getOrganization().getFullName();
		String address = from.getAddress().getValue();
		String inn = from.getOrganization().getInn();
		String kpp = from.getOrganization().getKpp();
		String director = from.getDirector().getName();

		// Constructor order is name, fullName, inn, kpp, address, director, which differs from the
		// read order above.
		return new OrganizationInfoScreenModel(name, fullName, inn, kpp, address, director);
	}
}
