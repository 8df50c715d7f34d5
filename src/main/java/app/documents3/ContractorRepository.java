/*
 * Implements LinkService by turning contractor contact operations into request objects and sending
 * them through the senders of one injected ModelSource. The delete, add, update and fetch calls
 * each use their own sender, and each sender's untyped result is cast to the Completable or Single
 * that the interface expects. Fetched contractors are mapped to ContractorModel through
 * ContractorMapperFunction over the shared DocumentMapper instance.
 */
package app.documents3;

import app.account.ContractorModel;
import app.data.api.LinkService;
import app.model.ModelSource;
import app.base.BaseRepository;
import app.request.ContractorContactAddRequest;
import app.request.ContractorContactUpdateRequest;
import app.request.DeleteContractorContactRequest;
import app.request.GetContractorRequest;
import app.sbp.remote.RequestSender;
import api.response.ContractorDto;
import io.reactivex.Completable;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mapper2.DocumentMapper;

public final class ContractorRepository extends BaseRepository implements LinkService {

    private final ModelSource contractorRepo;

    public ContractorRepository(ModelSource contractorRepo) {
        super();
        Intrinsics.checkNotNullParameter(contractorRepo, "contractorRepo");
        this.contractorRepo = contractorRepo;
    }

    /**
     * Adapts a Kotlin function to the RxJava map callback, rejecting null input and casting the
     * result to ContractorModel.
     */
    private static final ContractorModel mapContractor(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(value, "p0");
        return (ContractorModel) function.invoke(value);
    }

    @Override
    public Completable linkItems(Long contractorId, long contactId) {
        // Builds a contact deletion request, with the contact id first and the contractor id
        // second.
        RequestSender sender = contractorRepo.getDeleteContractorContactDs();
        // contractorId is boxed and may be null by type, but a null value throws here before any
        // request is sent.
        Intrinsics.checkNotNull(contractorId);
        long id = contractorId;
        return (Completable) sender.send(new DeleteContractorContactRequest(contactId, id));
    }

    @Override
    public Completable createLink(long contractorId, String fullName, String position, String phone, String email) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        Single add = (Single) contractorRepo.getContactAddDs().send(createContractorRequest(contractorId, fullName, position, phone, email));
        // The add sender returns a Single whose value is dropped, so callers see only completion
        // or error.
        Completable add2 = add.ignoreElement();
        Intrinsics.checkNotNullExpressionValue(add2, "ignoreElement(...)");
        return add2;
    }

    @Override
    public Completable updateLink(long contractorId, long contactId, String fullName, String position, String phone, String email) {
        Intrinsics.checkNotNullParameter(fullName, "fullName");
        Intrinsics.checkNotNullParameter(position, "position");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        // The update sender's result is cast straight to Completable, while the add path converts
        // a Single.
        return (Completable) contractorRepo.getUpdateContractorContactDs().send(createContractorUpdateRequest(contractorId, contactId, fullName, position, phone, email));
    }

    @Override
    public Single<ContractorModel> getLink(long contractorId) {
        Single contractor = (Single) contractorRepo.getFetch().send(new GetContractorRequest(contractorId));
        Function1<ContractorDto, ContractorModel> mapper = new ContractorMapperFunction(DocumentMapper.INSTANCE);
        // Each fetched response goes through DocumentMapper.map, via ContractorMapperFunction, and
        // becomes a ContractorModel.
        Single contractor2 = contractor.map(o -> mapContractor(mapper, o));
        Intrinsics.checkNotNullExpressionValue(contractor2, "map(...)");
        return contractor2;
    }

    /**
     * Arguments go into the request in the order given, so the position argument fills the
     * parameter named address.
     */
    private final ContractorContactAddRequest createContractorRequest(long clientId, String name, String address, String phone, String email) {
        return new ContractorContactAddRequest(clientId, name, address, phone, email);
    }

    /**
     * The caller's order is kept: the contractor id and the contact id land in parameters named
     * clientId and contractorId, and the position lands in address.
     */
    private final ContractorContactUpdateRequest createContractorUpdateRequest(long clientId, long contractorId, String name, String address, String phone, String email) {
        return new ContractorContactUpdateRequest(clientId, contractorId, name, address, phone, email);
    }
}
