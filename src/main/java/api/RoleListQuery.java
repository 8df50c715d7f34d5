package api;

import java.util.List;

import app.request.PlaceholderRequest;

import api.response.CloudKeyInfo;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Takes a PlaceholderRequest; CloudKeyInfo elements can be read but not added.
 */
public interface RoleListQuery extends RequestSender<PlaceholderRequest,
    z_2<List<? extends CloudKeyInfo>>> {}
