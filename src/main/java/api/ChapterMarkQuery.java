package api;

import app.request.ExportInvestmentRequest;

import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;

import lj0.z_2;

/**
 * Takes an ExportInvestmentRequest; replies with the file name and body.
 */
public interface ChapterMarkQuery extends
    RequestSender<ExportInvestmentRequest, z_2<Pair<String, ResponseBody>>> {}
