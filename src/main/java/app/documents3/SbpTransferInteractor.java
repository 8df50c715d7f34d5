/*
 * Runs two SBP lookups. getSettings builds a transfer-check request from the current values of the
 * shared BankLookupRequest fields, sends it and maps the response to PrivatePersonSbpCheckModel.
 * getSettingsDetail looks up a bank by BIC in the Russian SWIFT thesaurus through a cacheable data
 * source and maps the result to ThesaurusRussianSwiftModel. Neither method stores anything, and
 * the model field is only read.
 */
package app.documents3;

import app.data.api.SettingsRepository;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import mapper2.BankDetailsMapper;
import model.PrivatePersonSbpCheckModel;
import payment.type.QrPaymentSystem;
import app.request.CheckB2cSbpTransferRequest;
import app.request.ThesaurusTopicRequest;
import app.payment.model.BankLookupRequest;
import sbpmapper.PrivatePersonSbpCheckMapper;
import app.datasource.SbpDataSources;
import app.datasource.ThesaurusBundle;
import app.thesaurus.ThesaurusRussianSwiftModel;
import app.account.types.ThesaurusKey;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SbpTransferInteractor implements SettingsRepository {
    private final SbpDataSources sbpRepository;
    private final ThesaurusBundle thesaurusRepository;
    private final BankLookupRequest model;

    public SbpTransferInteractor(
        SbpDataSources sbpRepository,
        ThesaurusBundle thesaurusRepository,
        BankLookupRequest model)
    {
        Intrinsics.checkNotNullParameter(sbpRepository, "sbpRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        Intrinsics.checkNotNullParameter(model, "model");
        this.sbpRepository = sbpRepository;
        this.thesaurusRepository = thesaurusRepository;
        this.model = model;
    }

    @Override
    public Single<PrivatePersonSbpCheckModel> getSettings() {
    	// Field values are read when getSettings is called, so later edits to the model need a new
    	// call. The details field is trimmed or null, the phone is formatted by StringUtils, and
    	// the payment system is always PHONE.
    	Single checkResult = ((Single) sbpRepository.getCheckB2cSbpTransfer()
            .send(
                new CheckB2cSbpTransferRequest(
                	model.getBic().getValue(),
                    StringUtils.trimOrNull(model.getDetailsField().getValue()),
                    model.getCity().getValue(),
                    model.getState().getValue(),
                    model.getRegion().getValue(),
                    model.getCountry().getValue(),
                    StringUtils.formatPhone(model.getPhone().getValue()),
                    QrPaymentSystem.PHONE.getValue(),
                    model.getDelivery().getValue(),
                    model.getNpsParticipant().getValue(),
                    model.getBillCor().getValue())
                ));
        Function1 mapper = new PrivatePersonSbpCheckMapperRef(PrivatePersonSbpCheckMapper.INSTANCE);
        checkResult = checkResult.map(i -> (PrivatePersonSbpCheckModel) mapper.invoke(i));
        Intrinsics.checkNotNullExpressionValue(checkResult, "map(...)");
        return checkResult;
    }

    @Override
    public Single<ThesaurusRussianSwiftModel> getSettingsDetail(String bic) {
        Intrinsics.checkNotNullParameter(bic, "bic");
        // The topic key is the Russian SWIFT thesaurus name, and the bic is passed unchanged as
        // the entry key.
        Single swiftTopic = (Single) thesaurusRepository.getCacheableThesaurusTopicDs()
            .send(
                new ThesaurusTopicRequest(ThesaurusKey.RUSSIAN_SWIFT.getThesaurusName(), bic)
            );
        Function1 mapper = new RussianSwiftMapperRef(BankDetailsMapper.INSTANCE);
        Single swiftModel = swiftTopic.map(i -> (ThesaurusRussianSwiftModel) mapper.invoke(i));
        Intrinsics.checkNotNullExpressionValue(swiftModel, "map(...)");
        return swiftModel;
    }
}
