package api;

import api.response.ContractorEventResponse;

import java.util.List;

import app.request.ObraDorRequest;


import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * The reply list is covariant: ContractorEventResponse items can be read but never added.
 */
public interface MovieListQuery extends RequestSender<ObraDorRequest, z_2<List<ContractorEventResponse>>> {}
