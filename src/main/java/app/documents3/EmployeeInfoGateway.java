/*
 * Converts step-manager parameters and screen models for two flows, creating a cloud electronic
 * signature certificate and changing a cloud key password. convertForward picks by start parameter
 * type: CreateEsStartParam fetches the identity-type thesaurus, the employee's ID card and
 * employee info and assembles a CreateEsModel, while ChangePasswordStartParam yields a
 * ChangePasswordModel at once. convertBack sends the finished model: a CreateEsModel that holds an
 * ID card becomes a create-certificate request mapped to CreateEsEndParam, and a
 * ChangePasswordModel becomes a password change that emits EmptyModel. Any other type throws
 * IllegalStateException.
 */
package app.documents3;

import api.response.CertificateResponse;
import api.response.EmployeeInfoResponse;
import api.response.ThesaurusResponse;
import api.response.IdCardInfo;
import app.account.EmployeeInfoModel;
import account.OwnerDetails;
import app.account.types.ThesaurusKey;
import app.data.api.ConverterService;
import app.datasource.CloudKeysGateway;
import app.datasource.EmployeeDataBundle;
import app.datasource.ThesaurusBundle;
import app.request.ChangeCloudKeyPasswordRequest;
import app.request.CreateEsRequest;
import app.request.CreateEsRequestBody;
import app.request.EmployeeRequest;
import app.request.IdRequest;
import app.request.ThesaurusRequest;
import app.result.ActionResult;
import app.result.ErrorResult;
import app.result.ResultState;
import app.thesaurus.mapper2.ThesaurusMapper;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.rxkotlin.Singles;
import thesaurus.model.ThesaurusModel;
import app.base.BaseRepository;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mapper2.AccountMapper2;
import password.model.ChangePasswordModel;
import password.model.ChangePasswordStartParam;
import password.model.EmptyModel;
import signature.CreateEsModel;
import signature.CreateEsStartParam;

import java.util.List;
import java.util.Optional;
import io.reactivex.schedulers.Schedulers;

public final class EmployeeInfoGateway extends BaseRepository implements ConverterService {
    private final EmployeeDataBundle employeeRepository;

    private final CloudKeysGateway cloudKeysRepository;

    private final ThesaurusBundle thesaurusRepository;

    public EmployeeInfoGateway(EmployeeDataBundle employeeRepository, CloudKeysGateway cloudKeysRepository, ThesaurusBundle thesaurusRepository) {
        super();
        Intrinsics.checkNotNullParameter(employeeRepository, "employeeRepository");
        Intrinsics.checkNotNullParameter(cloudKeysRepository, "cloudKeysRepository");
        Intrinsics.checkNotNullParameter(thesaurusRepository, "thesaurusRepository");
        this.employeeRepository = employeeRepository;
        this.cloudKeysRepository = cloudKeysRepository;
        this.thesaurusRepository = thesaurusRepository;
    }

    /**
     * Sends the key id with the old and new passwords; when the Completable finishes the Single
     * emits EmptyModel.INSTANCE, and its errors pass through unchanged.
     */
    private Single<ActionResult> loadCloudKeys(ChangePasswordModel model) {
        ChangeCloudKeyPasswordRequest request = new ChangeCloudKeyPasswordRequest(
                model.getKeyId(),
                model.getOldPassword(),
                model.getNewPassword()
        );

        Single<ActionResult> observable = ((Completable) cloudKeysRepository.changeCloudKeyPassword()
                .fetch(request))
                .toSingle(() -> EmptyModel.INSTANCE);

        Intrinsics.checkNotNullExpressionValue(observable, "toSingle(...)");
        return (Single<ActionResult>) observable;
    }

    /**
     * Deferred through fromCallable, so the model is built on subscription with only the key id
     * copied from the start parameter.
     */
    private Single<ResultState> buildFromParam(ChangePasswordStartParam param) {
        Single<ResultState> observable = Single.fromCallable(() -> new ChangePasswordModel(
                param.getKeyId(),
                null,
                null,
                6,
                null
        ));

        Intrinsics.checkNotNullExpressionValue(observable, "fromCallable(...)");
        return observable;
    }

    /**
     * Both the ID card and the employee info requests use param.getEmployeeId(). A failed card
     * fetch or mapping yields an empty Optional, so the flow goes on without a card, but a failed
     * thesaurus or employee info load fails the whole Single.
     */
    private Single<ResultState> loadThesaurusAccounts(CreateEsStartParam param) {
        ThesaurusKey thesaurusKey = ThesaurusKey.IDENTITY_TYPE;

        Single<ThesaurusResponse> thesaurusSingle = (Single<ThesaurusResponse>) thesaurusRepository.getCacheableThesaurusDs()
                .fetch(new ThesaurusRequest(thesaurusKey.getThesaurusName()));

        Single<List<? extends ThesaurusModel>> thesaurusList = thesaurusSingle.map(
                new ThesaurusMapping(new ThesaurusMapper(thesaurusKey))::invoke
        );

        // The card request starts only after the thesaurus arrives, because CardInfoLookup needs
        // its entries to map the card.
        Single<Optional<OwnerDetails>> cardInfoSource = thesaurusList.flatMap(thesaurusData -> {
            Single<IdCardInfo> result = (Single<IdCardInfo>) employeeRepository.getEmployeeIdCardDs()
                    .fetch(new IdRequest(param.getEmployeeId()));

            CardInfoLookup cardInfoLookup = new CardInfoLookup(thesaurusData);
            // onErrorReturnItem covers both the fetch and the mapping, including the
            // NullPointerException from Optional.of on a null mapping result.
            Single<Optional<OwnerDetails>> empty = result.map(cardInfoLookup::invoke)
                    .onErrorReturnItem(Optional.<OwnerDetails>empty());

            return empty;
        });

        Intrinsics.checkNotNullExpressionValue(cardInfoSource, "flatMap(...)");

        Single<EmployeeInfoResponse> employeeInfoResponseSingle = (Single<EmployeeInfoResponse>) employeeRepository.getEmployeeInfoDs()
                .fetch(new EmployeeRequest(param.getEmployeeId()));

        Single<EmployeeInfoModel> employeeInfoModelSingle = employeeInfoResponseSingle.map(
                new EmployeeInfoMapping(AccountMapper2.INSTANCE)::invoke
        );
        Intrinsics.checkNotNullExpressionValue(employeeInfoModelSingle, "map(...)");

        // Each source subscribes on the io scheduler, so the card chain and the employee info
        // request run in parallel; zip emits one Pair once both succeed and fails as soon as
        // either fails.
        Single<Pair<Optional<OwnerDetails>, EmployeeInfoModel>> pairSingle = Singles.INSTANCE
                .zip(
                        cardInfoSource.subscribeOn(Schedulers.io()),
                        employeeInfoModelSingle.subscribeOn(Schedulers.io())
                );

        // ConfirmModelFactory keeps the start parameter to copy its employee id into the model.
        Function1<Pair<Optional<OwnerDetails>, EmployeeInfoModel>, ResultState> function1 = new ConfirmModelFactory(param);
        Single<ResultState> observable2 = pairSingle.map(function1::invoke);
        Intrinsics.checkNotNullExpressionValue(observable2, "map(...)");
        return observable2;
    }

    /**
     * Copies the ID card's document description, serial, number, issue date, issuer and
     * subdivision code into the request body next to the model's alias, branch, owner position and
     * password.
     */
    private Single<ActionResult> loadCertificate(
            CreateEsModel model,
            OwnerDetails idCard
    ) {
        CreateEsRequestBody.IdCard idCardRequest = new CreateEsRequestBody.IdCard(
                idCard.getDocument().getDescription(),
                idCard.getOtherIdCardName(),
                idCard.getSerial(),
                idCard.getNumber(),
                idCard.getIssueDate(),
                idCard.getIssuer(),
                idCard.getSubdivisionCode()
        );

        CreateEsRequestBody body = new CreateEsRequestBody(
                model.getAlias(),
                model.getBranchId(),
                idCardRequest,
                model.getOwnerPosition(),
                model.getPassword()
        );

        CreateEsRequest request = new CreateEsRequest(body);

        // The response id and number, with the model's employee id, end up in the CreateEsEndParam
        // built by CertificateModelFactory.
        Single<CertificateResponse> createEsSingle = (Single<CertificateResponse>) cloudKeysRepository.createEsDs()
                .fetch(request);

        Function1<CertificateResponse, ActionResult> function1 = new CertificateModelFactory(model);
        Single<ActionResult> observable2 = createEsSingle.map(function1::invoke);
        Intrinsics.checkNotNullExpressionValue(observable2, "map(...)");
        return observable2;
    }

    @Override
    public Single<ResultState> convertForward(ErrorResult param) {
        Intrinsics.checkNotNullParameter(param, "param");
        Single<ResultState> singleResult;

        // The instanceof tests decide the branch; a parameter of neither type reaches the throw
        // below.
        if (param instanceof CreateEsStartParam) {
            singleResult = loadThesaurusAccounts((CreateEsStartParam) param);
        } else if (param instanceof ChangePasswordStartParam) {
            singleResult = buildFromParam((ChangePasswordStartParam) param);
        } else {
            throw new IllegalStateException(
                    "Неизвестный тип модели начальных параметров менеджера шагов".toString()
            );
        }

        return singleResult;
    }

    @Override
    public Single<ActionResult> convertBack(ResultState model) {
        Intrinsics.checkNotNullParameter(model, "model");

        // A CreateEsModel with a null idCard skips this branch, fails the ChangePasswordModel test
        // and ends in the IllegalStateException below.
        if (model instanceof CreateEsModel) {
            CreateEsModel createModel = (CreateEsModel) model;
            OwnerDetails idCard = createModel.getIdCard();

            if (idCard != null) {
                return loadCertificate(createModel, idCard);
            }
        }

        if (model instanceof ChangePasswordModel) {
            return loadCloudKeys((ChangePasswordModel) model);
        }

        throw new IllegalStateException(
                "Проверьте тип подаваемой на экран модели и валидацию параметров".toString()
        );
    }
}
