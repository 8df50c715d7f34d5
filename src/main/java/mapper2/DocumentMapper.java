/*
 * Converts a contractor DTO into ContractorModel and hands its nested parts to private helpers.
 * Accounts and contacts are mapped list to list in their original order. The optional subject
 * becomes IndicatorInfo or null, and the payment form is translated by enum position. Most
 * nullable strings are replaced by "", while categoryIds, isActive and the values of i() and j()
 * pass through unchanged.
 */
package mapper2;

import api.response.ContractorDto;
import app.account.ContractorModel;
import app.mapper3.Mapper;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentMapper implements Mapper<ContractorDto, ContractorModel> {
    public static final DocumentMapper INSTANCE = new DocumentMapper();

    private DocumentMapper() {
    }

    /**
     * Returns a new list with one Account per DTO, presized to the input size, so an empty input
     * gives an empty list. Each id is taken as an int, and a null name, number, code or comment
     * becomes "".
     */
    private final List<ContractorModel.Account> mapAddresses(List<ContractorDto.AccountDto> from) {
        List<ContractorDto.AccountDto> list = from;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ContractorDto.AccountDto> it = list.iterator();
        while (true) {
            // Reset to "" at the top of each pass, so that a null comment never inherits the
            // previous account's value.
            String accountComment = "";
            if (it.hasNext()) {
                ContractorDto.AccountDto accountDto = (ContractorDto.AccountDto) it.next();
                int accountId = accountDto.e();
                String accountName = accountDto.a();
                if (accountName == null) {
                    accountName = "";
                }
                String accountNumber = accountDto.d();
                if (accountNumber == null) {
                    accountNumber = "";
                }
                String accountCode = accountDto.b();
                if (accountCode == null) {
                    accountCode = "";
                }
                String accountCommentValue = accountDto.c();
                if (accountCommentValue != null) {
                    accountComment = accountCommentValue;
                }
                arrayList.add(new ContractorModel.Account(accountId, accountName, accountNumber, accountCode, accountComment));
            } else {
                return arrayList;
            }
        }
    }

    /**
     * Follows the same shape as mapAddresses but for contacts. Getter c gives the int id, and
     * getters a, b, d and e feed name, phone, email and comment.
     */
    private final List<ContractorModel.Contact> mapContacts(List<ContractorDto.ContactDto> from) {
        List<ContractorDto.ContactDto> list = from;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<ContractorDto.ContactDto> it = list.iterator();
        while (true) {
            // Reset on every pass, so that a contact with no comment gets "" rather than the
            // previous contact's text.
            String contactComment = "";
            if (it.hasNext()) {
                ContractorDto.ContactDto contactDto = (ContractorDto.ContactDto) it.next();
                int contactId = contactDto.c();
                String contactName = contactDto.a();
                if (contactName == null) {
                    contactName = "";
                }
                String contactPhone = contactDto.b();
                if (contactPhone == null) {
                    contactPhone = "";
                }
                String contactEmail = contactDto.d();
                if (contactEmail == null) {
                    contactEmail = "";
                }
                String contactCommentValue = contactDto.e();
                if (contactCommentValue != null) {
                    contactComment = contactCommentValue;
                }
                arrayList.add(new ContractorModel.Contact(contactId, contactName, contactPhone, contactEmail, contactComment));
            } else {
                return arrayList;
            }
        }
    }

    /**
     * A null subject gives a null IndicatorInfo, so the model's subject may be absent. A present
     * subject has all eleven text fields defaulted to "", with kpp taken from i() and email from
     * j().
     */
    private final ContractorModel.IndicatorInfo mapSubject(ContractorDto.SubjectDto from) {
        if (from == null) {
            return null;
        }
        ContractorDto.SubjectDto subjectDto = from;
        String fullNameValue = subjectDto.a();
        String fullName = fullNameValue == null ? "" : fullNameValue;
        String shortNameValue = subjectDto.b();
        String shortName = shortNameValue == null ? "" : shortNameValue;
        String innValue = subjectDto.c();
        String inn = innValue == null ? "" : innValue;
        String kppValue = subjectDto.i();
        String kpp = kppValue == null ? "" : kppValue;
        String ogrnValue = subjectDto.d();
        String ogrn = ogrnValue == null ? "" : ogrnValue;
        String okpoValue = subjectDto.e();
        String okpo = okpoValue == null ? "" : okpoValue;
        String addressValue = subjectDto.f();
        String address = addressValue == null ? "" : addressValue;
        String headValue = subjectDto.g();
        String head = headValue == null ? "" : headValue;
        String phoneValue = subjectDto.h();
        String phone = phoneValue == null ? "" : phoneValue;
        String emailValue = subjectDto.j();
        String email = emailValue == null ? "" : emailValue;
        String site = subjectDto.k();
        return new ContractorModel.IndicatorInfo(fullName, shortName, inn, kpp, ogrn, okpo, address, head, phone, email, site == null ? "" : site);
    }

    /**
     * Maps by ordinal, so PaymentFormDto and ContractorModel.PaymentForm must declare their
     * constants in the same order. For example, the DTO constant with ordinal 2 becomes the
     * model's third constant. An ordinal past the model's last constant throws
     * ArrayIndexOutOfBoundsException.
     */
    private final ContractorModel.PaymentForm mapStatus(ContractorDto.PaymentFormDto from) {
        return ContractorModel.PaymentForm.values()[from.ordinal()];
    }

    @Override
    public ContractorModel map(ContractorDto from) {
        Intrinsics.checkNotNullParameter(from, "from");
        int id = from.e();
        int ownerId = from.b();
        List<ContractorModel.Account> mapAddresses = mapAddresses(from.a());
        String categoryIds = from.c();
        List<ContractorModel.Contact> mapContacts = mapContacts(from.d());
        ContractorModel.IndicatorInfo mapSubject = mapSubject(from.f());
        String isActive = from.g();
        boolean isFavourite = from.l();
        String comment = from.h();
        if (comment == null) {
            comment = "";
        }
        // The argument order is fixed by the ContractorModel constructor: i() and j() go in after
        // the comment without conversion, and the payment form comes last.
        return new ContractorModel(id, ownerId, mapAddresses, categoryIds, mapContacts, mapSubject, isActive, isFavourite, comment, from.i(), from.j(), mapStatus(from.k()));
    }
}
