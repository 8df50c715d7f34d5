/*
 * Loads an employee's identity card and maps it with the identity type thesaurus. The thesaurus is
 * fetched first. Its entries build the IdCardMapper used on the card response, so the two requests
 * run one after the other, not in parallel. isAgreementSigned just reads a system property.
 */
package app.documents3;

import api.response.IdCardInfo;
import api.response.ThesaurusResponse;

import app.account.types.ThesaurusKey;
import app.config.SystemProperties;
import app.data.api.AgreementApi;
import app.datasource.EmployeeDataBundle;
import app.datasource.ThesaurusBundle;
import app.request.IdRequest;
import app.request.ThesaurusRequest;
import app.thesaurus.mapper2.ThesaurusMapper;


import io.reactivex.Single;
import mapper2.IdCardMapper;

import thesaurus.model.ThesaurusModel;

import java.util.List;

public final class IdCardRepository implements AgreementApi {
    private final EmployeeDataBundle employeeRepository;
    private final SystemProperties systemProperties;
    private final ThesaurusBundle thesaurusRepository;

    public IdCardRepository(EmployeeDataBundle employeeRepository, SystemProperties systemProperties, ThesaurusBundle thesaurusRepository) {
        this.employeeRepository = employeeRepository;
        this.systemProperties = systemProperties;
        this.thesaurusRepository = thesaurusRepository;
    }

    @Override // app.data.api.AgreementApi
    public Single<IdCardInfo> getAgreement(final long j) {
        // The mapper and the thesaurus request both use IDENTITY_TYPE, so the parsed entries match
        // the dictionary that was requested.
        final ThesaurusMapper thesaurusMapper = new ThesaurusMapper(ThesaurusKey.IDENTITY_TYPE);
        // Uses the cacheable thesaurus source, so repeated calls may not hit the network.
        Single thesaurusObservable = (Single) this.thesaurusRepository.getCacheableThesaurusDs().execute(new ThesaurusRequest(ThesaurusKey.IDENTITY_TYPE.getThesaurusName()));
        Single map = thesaurusObservable.map(response -> thesaurusMapper.mapResponse((ThesaurusResponse) response));
        // The identity types are needed to resolve the id card's document type
        Single flatMap = map.flatMap(it -> {
            // Runs only after the thesaurus emits. If the thesaurus fails, the error reaches the
            // caller and the card is never requested.
            Single idCardInfo = (Single) this.employeeRepository.getEmployeeIdCardDs().execute(new IdRequest(j));
            final IdCardMapper idCardMapper = new IdCardMapper((List<ThesaurusModel>) it);
            return idCardInfo.map(response -> idCardMapper.map((IdCardInfo) response));
        });
        return flatMap;
    }

    @Override // app.data.api.AgreementApi
    public boolean isAgreementSigned() {
        // Boolean.parseBoolean gives true only for "true" in any case. A null, empty or other
        // value such as "yes" gives false.
        return Boolean.parseBoolean(this.systemProperties.getProperty("DOCUMENTS.CASH_REQUEST.PAYMENT_APP_REQUIRED"));
    }
}
