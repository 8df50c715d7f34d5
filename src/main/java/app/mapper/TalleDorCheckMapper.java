package app.mapper;

import api.response.SbpCheckRefundResponse;
import api.result.ResultCode;
import app.account.TalleDorCheckModel;
import app.mapper3.Mapper;

/**
 * The bank's check of a fast-payment refund as the refund step reads it: passed when the bank answers OK (as for
 * the refund limit, mapper2.StatusMapper) with the operation's data; otherwise the bank's message.
 */
public final class TalleDorCheckMapper implements Mapper<SbpCheckRefundResponse, TalleDorCheckModel> {
    public static final TalleDorCheckMapper INSTANCE = new TalleDorCheckMapper();

    private TalleDorCheckMapper() {
    }

    @Override
    public TalleDorCheckModel map(SbpCheckRefundResponse from) {
        SbpCheckRefundResponse.SbpData data = from.getData();
        return new TalleDorCheckModel(ResultCode.OK.name().equals(from.getStatus()) && data != null,
                data == null ? null : new TalleDorCheckModel.Data(data.getSbpOperId(), data.getPam(), data.getOperTime(), data.getOperControlValue()),
                from.getMessage());
    }
}
