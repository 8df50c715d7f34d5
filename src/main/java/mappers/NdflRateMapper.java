package mappers;

import app.account.NdflRateModel;
import app.mapper3.ListMapper;

import ndflrates.NdflRate;

import java.util.List;

/**
 * The NDFL rates as the salary project screen offers them.
 */
public final class NdflRateMapper extends ListMapper<NdflRateModel, NdflRate> {
    public static final NdflRateMapper INSTANCE = new NdflRateMapper();

    private NdflRateMapper() {
    }

    @Override
    public NdflRate map(NdflRateModel from) {
        return new NdflRate(from.getId(), from.getRate(), from.getDescription());
    }

    public List<NdflRate> map(List<NdflRateModel> from) {
        return mapList(from);
    }
}
