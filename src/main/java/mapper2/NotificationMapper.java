/*
 * Turns a notifications response into a list with one entry per notification, in the same order,
 * where each entry wraps either a Notification or a failure carrying an IllegalArgumentException.
 * map resolves the payment type from the notification type name, parses the notification time, and
 * asks toPayload for the type-specific content. An unparsable time or a null content turns that
 * entry into a failure instead of dropping it. The mapper keeps no state; INSTANCE is the shared
 * object.
 */
package mapper2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import api.response.NotificationsResponse;
import app.account.ContentBase;
import app.account.MerchantSummary;
import app.account.LinkedDocModel;
import app.account.EventContent;
import app.account.Notification;
import app.account.RecoveredAmountPayment;
import app.account.SalaryPayment;
import app.account.SbpInvoice;
import app.mapper3.Mapper;
import app.util.DateFormatter;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import models.NotificationStatus;
import models.PaymentType;

public final class NotificationMapper
implements Mapper<NotificationsResponse, List<? extends qk0.o_2<? extends Notification>>> {

    public static final NotificationMapper INSTANCE = new NotificationMapper();

    private NotificationMapper() {
    }

    /**
     * Builds the type-specific content from the item's payload, or returns null when the type is
     * UNKNOWN or when a field the content cannot do without is absent or unparsable. Optional text
     * fields fall back to empty strings instead. For example, a SALARY payload with salary number
     * "12a" makes toIntOrNull return null, so this method returns null and map records a failure
     * for that notification.
     */
    private final ContentBase toPayload(
            NotificationsResponse.NotificationItem item,
            PaymentType paymentType) {
        NotificationsResponse.NotificationItem.NotificationPayload payload = item.getPayload();
        Object forMap;
        switch (paymentType) {
            case TAX -> {
                String taxName = payload.getTaxName();
                if (taxName == null) {
                    taxName = "";
                }
                String taxDescription = payload.getTaxDescription();
                if (taxDescription == null) {
                    taxDescription = "";
                }
                // Tax name and description are optional, but the date is required: a missing or
                // unparsable date drops the whole tax content.
                String taxDateText = payload.getTaxDate();
                if (taxDateText == null) {
                    forMap = null;
                } else {
                    Date parsedDate = DateFormatter.parse$default(DateFormatter.INSTANCE, taxDateText, null, 2, null);
                    if (parsedDate == null) {
                        forMap = null;
                    } else {
                        forMap = new EventContent(taxName, taxDescription, parsedDate);
                    }
                }
            }
            case SALARY -> {
                String salaryNumberText = payload.getSalaryNumber();
                if (salaryNumberText == null) {
                    forMap = null;
                } else {
                    // A non-numeric salary number makes the payload unusable, so it yields null.
                    Integer salaryNumber = StringsKt.toIntOrNull(salaryNumberText);
                    String salaryDateText = payload.getSalaryDate();
                    // Salary content needs both a numeric number and a parsable date; description
                    // and author may be missing.
                    if (salaryNumber == null || salaryDateText == null) {
                        forMap = null;
                    } else {
                        Date parsedDate = DateFormatter.parse$default(DateFormatter.INSTANCE, salaryDateText, null, 2, null);
                        if (parsedDate == null) {
                            forMap = null;
                        } else {
                            String salaryDescription = payload.getSalaryDescription();
                            if (salaryDescription == null) {
                                salaryDescription = "";
                            }
                            String salaryAuthor = payload.getSalaryAuthor();
                            if (salaryAuthor == null) {
                                salaryAuthor = "";
                            }
                            forMap = new SalaryPayment(
                                    salaryNumber, parsedDate, salaryDescription, salaryAuthor);
                        }
                    }
                }
            }
            // Every recovered-amount field is optional and becomes an empty string, so this branch
            // never yields null.
            case RECOVERED_AMOUNT_PAYMENT -> {
                String recoveredAmount = payload.getRecoveredAmount();
                String recoveredCurrency = payload.getRecoveredCurrency();
                String recoveredPeriod = payload.getRecoveredPeriod();
                String recoveredDocNumber = payload.getRecoveredDocNumber();
                String recoveredDocDate = payload.getRecoveredDocDate();
                String recoveredReason = payload.getRecoveredReason();
                String recoveredPayer = payload.getRecoveredPayer();
                forMap = new RecoveredAmountPayment(
                        recoveredAmount == null ? "" : recoveredAmount,
                        recoveredCurrency == null ? "" : recoveredCurrency,
                        recoveredPeriod == null ? "" : recoveredPeriod,
                        recoveredDocNumber == null ? "" : recoveredDocNumber,
                        recoveredDocDate == null ? "" : recoveredDocDate,
                        recoveredReason == null ? "" : recoveredReason,
                        recoveredPayer == null ? "" : recoveredPayer
                );
            }
            case SBP_REGISTRATION -> {
                String sbpRegistrationName = payload.getSbpRegistrationName();
                if (sbpRegistrationName == null) {
                    sbpRegistrationName = "";
                }
                // The SBP number comes back as a primitive int, so there is no null case to handle
                // here or in the next two branches.
                int sbpNumber = payload.getSbpNumber();
                String sbpStatus = payload.getSbpStatus();
                if (sbpStatus == null) {
                    sbpStatus = "";
                }
                String sbpPhone = payload.getSbpPhone();
                if (sbpPhone == null) {
                    sbpPhone = "";
                }
                forMap = new LinkedDocModel(
                        sbpNumber, sbpRegistrationName, sbpStatus,
                        sbpPhone);
            }
            case SBP_QR_CODE_REG -> {
                int sbpNumber = payload.getSbpNumber();
                String sbpQrCode = payload.getSbpQrCode();
                forMap = new MerchantSummary(
                        sbpNumber,
                        sbpQrCode != null ? sbpQrCode : ""
                );
            }
            case SBP_INVOICE -> {
                int sbpNumber = payload.getSbpNumber();
                String sbpInvoiceNumber = payload.getSbpInvoiceNumber();
                forMap = new SbpInvoice(
                        sbpNumber,
                        sbpInvoiceNumber != null ? sbpInvoiceNumber : ""
                );
            }
            case UNKNOWN -> {
                forMap = null;
            }
            // Reached for any PaymentType constant without its own case; such a type throws here,
            // out of map, instead of becoming a failure entry, so a new constant needs a branch
            // above.
            default -> throw new NoWhenBranchMatchedException();
        }
        // Each branch stores a ContentBase subtype or null, so the cast only narrows the Object
        // holder.
        return (ContentBase) forMap;
    }

    @Override
    public List<qk0.o_2<Notification>> map(NotificationsResponse from) {
        Intrinsics.checkNotNullParameter(from, "from");
        Iterable notifications = (Iterable) from.getNotifications();
        // Presizes the list: collectionSizeOrDefault gives the collection's size, or 10 when the
        // iterable is not a Collection.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(notifications, 10));
        for (Object item : notifications) {
            NotificationsResponse.NotificationItem it = (NotificationsResponse.NotificationItem) item;
            PaymentType paymentType = PaymentType.Companion.fromName(it.getNotificationType());
            // Парсинг даты самого уведомления
            Date notificationDate = DateFormatter.parse$default(DateFormatter.INSTANCE, it.getNotificationTime(), null, 2, null);
            // Парсинг связанного объекта (payload)
            ContentBase content = INSTANCE.toPayload(it, paymentType);
            qk0.o_2.a_2 resultCompanion = qk0.o_2.b;
            // The date is checked before the content, so when both are bad the failure message
            // names only the date; toPayload has already run either way.
            if (notificationDate == null) {
                String errorMessage = "Неизвестная дата уведомления: notificationId="
                        + it.getNotificationId()
                        + ", time="
                        + it.getNotificationTime();
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(errorMessage);
                // The failure wraps the exception rather than throwing it, so the loop goes on to
                // the next notification.
                Object failure = qk0.o_2.b(ResultKt.createFailure(illegalArgumentException));
                destination.add(qk0.o_2.a(failure));
            } else if (content == null) {
                // The message includes the type name and the payload's string form to show which
                // data could not be mapped.
                String errorMessage = "Неизвестные данные уведомления для отображения: "
                        + "notificationId="
                        + it.getNotificationId()
                        + ", notificationType="
                        + it.getNotificationType()
                        + " payload="
                        + it.getPayload();
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(errorMessage);
                Object failure = qk0.o_2.b(ResultKt.createFailure(illegalArgumentException));
                destination.add(qk0.o_2.a(failure));
            } else {
                // Unlike a bad date or payload, a non-numeric notification id or related id is not
                // recorded as a failure: Long.parseLong throws NumberFormatException out of map. A
                // null related id stays null in the Notification.
                String relatedId = it.getRelatedId();
                Object success = qk0.o_2.b(new Notification(
                        Long.parseLong(it.getNotificationId()),
                        NotificationStatus.Companion.fromName(it.getNotificationStatus()),
                        paymentType,
                        relatedId != null ? Long.valueOf(Long.parseLong(relatedId)) : null,
                        content,
                        notificationDate
            ));
                destination.add(qk0.o_2.a(success));
            }
        }
        // The list holds exactly one entry per input notification, in input order.
        return (List) destination;
    }
}
