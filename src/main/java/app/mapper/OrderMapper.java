/*
 * Assembles a ClientInfo from a DocResponse: it derives a DocumentStatus from the status and
 * signature counts, converts attachments, observe addresses and signers into their ClientInfo
 * forms, and decodes the PAYMENTS content entry from JSON. Observe addresses and signers are
 * mapped through the OrderLinkMapper and OrderItemMapper singletons. The content map is passed
 * twice, once converted by MapUtils.toStringMap and once as the raw map. Unlike the other mappers
 * here, the class has no shared INSTANCE, so callers construct it.
 */
package app.mapper;

import api.response.DocResponse;
import app.document.status.ClientInfo;
import app.document.status.DeliveryDocTypes;
import app.document.status.DocumentStatus;
import app.mapper3.Mapper;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import app.util.MapUtils;
import app.util.StringUtils;

public final class OrderMapper implements Mapper<DocResponse, ClientInfo> {

    /**
     * Null or empty text gives an empty list without touching Gson; otherwise the text is parsed
     * as a JSON array with the element type kept by PaymentListTypeToken.
     */
    private final List<ClientInfo.Payment> parsePayments(String payments) {
        List list;
        if (payments == null || payments.length() == 0) {
            list = CollectionsKt.emptyList();
        } else {
            Type type = new PaymentListTypeToken().getType();
            Object object = new Gson().fromJson(payments, type);
            // Gson returns null for the JSON literal null, which this check turns into an
            // exception.
            Intrinsics.checkNotNull(object);
            list = (List) object;
        }

        return list;
    }

    @Override
    public ClientInfo map(DocResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        // Kotlin default-argument call: mask 2 leaves the second argument at its default
        DocumentStatus status = DocumentStatus.Companion.fromId$default(DocumentStatus.Companion,
                Integer.parseInt(from.getStatus()), null, from.getSigners().size(),
                String.valueOf(from.getSignsCount()), from.getRequiredSignsCount(), 2, null);
        Map content = MapUtils.toStringMap(from.getContent());
        String id = from.getId();
        String type = DeliveryDocTypes.INSTANCE.fromValue(from.getType());
        String stateTime = from.getStateTime();
        int version = from.getVersion();
        List<DocResponse.Attachment> attachments = from.getAttachments();
        // A null attachment list maps to no attachments; each attachment id must parse as a long.
        Iterable<DocResponse.Attachment> attachmentItems = attachments == null ? CollectionsKt.<DocResponse.Attachment>emptyList() : attachments;
        Collection<ClientInfo.Attachment> mappedAttachments = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachmentItems, 10));
        for (DocResponse.Attachment attachment : attachmentItems) {
            // Kotlin default-argument constructor: mask 16 leaves the fifth argument at its default
            mappedAttachments.add(new ClientInfo.Attachment(Long.parseLong(attachment.getId()), attachment.getName(),
                    attachment.getSize(), attachment.getType(), null, 16, null));
        }
        List attachmentList = CollectionsKt.toList(mappedAttachments);
        boolean unread = from.isUnread();
        String comment = from.getComment();
        String clientCommentValue = from.getClientComment();
        String clientComment = clientCommentValue == null ? "" : clientCommentValue;
        List<DocResponse.ObserveAddress> observeAddresses = from.getObserveAddresses();
        // A null address list, or null entries within it, are dropped before mapping.
        List observeAddressList = SequencesKt.toList(SequencesKt.map(SequencesKt.filterNotNull(CollectionsKt.asSequence(
                (Iterable) (observeAddresses == null ? CollectionsKt.emptyList() : observeAddresses))), OrderLinkMapper.INSTANCE));
        String ownerId = from.getOwnerId();
        String recipient = from.getRecipient();
        // Signers are not null-filtered, so a null element makes OrderItemMapper throw.
        List signers = SequencesKt.toList(SequencesKt.map(CollectionsKt.asSequence((Iterable) from.getSigners()), OrderItemMapper.INSTANCE));
        int signsCount = from.getSignsCount();
        // Required signs fall back to 0 when the text is not an integer, so "2" gives 2 while ""
        // or "n/a" gives 0.
        Integer requiredSigns = StringsKt.toIntOrNull(from.getRequiredSignsCount());
        int requiredSignsCount = requiredSigns != null ? requiredSigns.intValue() : 0;
        String statusDesc = from.getStatusDesc();
        String bankBic = from.getBankBic();
        String bankName = from.getBankName();
        String bankAccount = from.getBankAccount();
        String emptyText = StringUtils.toText(StringCompanionObject.INSTANCE);
        boolean confirmed = from.isConfirmed();
        boolean hasBankSign = from.isHasBankSign();
        boolean hasOwnSign = from.isHasOwnSign();
        boolean signable = from.isSignable();
        int marked = from.getMarked();
        // The PAYMENTS value is turned into text with toString and parsed by parsePayments; an
        // absent key gives an empty payment list.
        Object payments = from.getContent().get("PAYMENTS");
        List<ClientInfo.Payment> paymentList = parsePayments(payments != null ? payments.toString() : null);
        Map<String, Object> rawContent = from.getContent();
        return new ClientInfo(
                status,
                content,
                null,
                id,
                type,
                stateTime,
                version,
                attachmentList,
                unread,
                comment,
                clientComment,
                observeAddressList,
                ownerId,
                recipient,
                signers,
                signsCount,
                requiredSignsCount,
                statusDesc,
                bankBic,
                bankName,
                bankAccount,
                emptyText,
                confirmed,
                hasBankSign,
                hasOwnSign,
                signable,
                marked,
                paymentList,
                rawContent);
    }
}
