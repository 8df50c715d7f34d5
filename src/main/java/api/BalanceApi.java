package api;

import lj0.z_2;

import app.request.GetContractorRequest;
import app.sbp.remote.RequestSender;
import api.response.ContractorDto;


/**
 * Sends a GetContractorRequest and yields one ContractorDto or an error.
 */
public interface BalanceApi extends RequestSender<GetContractorRequest, z_2<ContractorDto>> {
}
