package api;

import app.request.ExportInvestmentRequest;

import io.reactivex.Single;
import kotlin.Pair;

import app.sbp.remote.RequestSender;

import okhttp3.ResponseBody;


/**
 * Takes an ExportInvestmentRequest; replies with the file name and body.
 */
public interface ChapterMarkQuery extends
    RequestSender<ExportInvestmentRequest, Single<Pair<String, ResponseBody>>> {}
