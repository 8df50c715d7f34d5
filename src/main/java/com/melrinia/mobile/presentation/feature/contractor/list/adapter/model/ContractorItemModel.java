package com.melrinia.mobile.presentation.feature.contractor.list.adapter.model;

import app.model.identified.IdentifiedContent;

import contractor.Contractor;

/**
 * A row of the contractor list: the counterparty itself (app.account.ContractorModel), shown by ContractorDelegate.
 */
public interface ContractorItemModel extends Contractor, IdentifiedContent {
}
