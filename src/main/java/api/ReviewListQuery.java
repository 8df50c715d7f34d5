package api;

import java.util.List;

import app.request.TransactionRequest;

import api.response.TransactionResponse;

import app.sbp.remote.RequestSender;

import lj0.z_2;

/**
 * Elements read as TransactionResponse; the wildcard forbids adding to the list.
 */
public interface ReviewListQuery extends RequestSender<TransactionRequest, z_2<List<TransactionResponse>>> {}
