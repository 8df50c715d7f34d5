/*
 * Fixes RequestSender to a GetContractorRequest answered by a Single holding one ContractorDto or
 * an error.
 */
package api;


import app.request.GetContractorRequest;
import app.sbp.remote.RequestSender;
import api.response.ContractorDto;
import io.reactivex.Single;


public interface BalanceApi extends RequestSender<GetContractorRequest, Single<ContractorDto>> {
}
