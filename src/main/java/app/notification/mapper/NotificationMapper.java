/*
 * Turns a wrapped account Notification into a wrapped ClientNotificationItem for display. Title
 * and description come from Android string resources, chosen by the notification's PaymentType
 * together with the concrete class of its content. map hands the wrapped value to mapNotification.
 * If no Notification is present, mapNotification returns an error; otherwise it walks a chain of
 * type and content checks and builds one item in whichever branch matches. Any other type and
 * content pair gets default texts and UNKNOWN status and type. The constructor's Context is the
 * only state and serves every resource lookup and the relative date formatting.
 */
package app.notification.mapper;

import android.content.Context;

import kotlin.jvm.internal.StringCompanionObject;

import java.util.Date;

import app.account.Notification;
import app.account.ContentBase;
import app.account.EventContent;
import app.account.LinkedDocModel;
import app.account.MerchantSummary;
import app.account.RecoveredAmountPayment;
import app.account.SalaryPayment;
import app.account.SbpInvoice;

import app.autostart.MessageFormatter;

import app.document.status.DocumentStatus;

import app.mapper3.ListMapper;

import app.notification.ClientNotificationItem;

import app.resources.ResourceIds2;

import models.NotificationStatus;
import models.PaymentType;

import kotlin.text.StringsKt;

import qk0.o_2;
import qk0.p_2;

import kotlin.collections.CollectionsKt;

import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Input and output are both o_2-wrapped, so a failure can travel through the mapper in place of an
 * item; only map is overridden here.
 */
public final class NotificationMapper extends ListMapper<o_2<? extends Notification>, o_2<? extends ClientNotificationItem>> {
    /**
     * Every getString call and the salary date formatting go through this context, so it must stay
     * usable for as long as the mapper is.
     */
    private final Context context;

    public NotificationMapper(Context ctx) {
        // A null context fails here at construction, rather than on the first resource lookup deep
        // inside mapNotification.
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.context = ctx;
    }

    @Override
    public o_2<? extends ClientNotificationItem> map(o_2<? extends Notification> result) {
        // Passes result.i() to mapNotification and wraps whatever comes back with o_2.a; the error
        // handling lives in mapNotification.
        return (o_2) o_2.a(mapNotification(result.i()));
    }

    public Object mapNotification(Object map) {
        Notification data;
        ClientNotificationItem client_data;
        // The value is cast to Notification only when o_2.f(map) is false; in every other case
        // data stays null and the error path below is taken.
        if(!o_2.f(map)) {
            data = (Notification)map;
        }
        else {
            data = null;
        }
        if(data == null) {
            // The error carried by the input is reused when o_2.d yields one; only when it yields
            // null is a new IllegalArgumentException created, so a failure always leaves with a
            // Throwable.
            Throwable error = o_2.d(map);
            if(error == null) {
                error = new IllegalArgumentException("Отсутствует модель уведомления");
            }
            // Failures go out through p_2.a wrapped by o_2.b, while a built item goes out through
            // o_2.b directly at the end.
            return o_2.b(p_2.a(error));
        }
        ContentBase payment_data = data.getContent();
        // A TAX notification keeps the event's own title, description and event date instead of
        // resource strings and the notification date; TAX with any other content class falls
        // through to the later checks.
        if(data.getType() == PaymentType.TAX && payment_data instanceof EventContent) {
            client_data = new ClientNotificationItem(data.getId(), data.getDocumentId(), ((EventContent)payment_data).getTitle(), ((EventContent)payment_data).getDescription(), ((EventContent)payment_data).getEventDate(), data.getStatus(), data.getType(), null, 0x80, null);
        }
        else if(data.getType() == PaymentType.SALARY && payment_data instanceof SalaryPayment) {
            Date date = ((SalaryPayment)payment_data).getPaymentDate();
            // The payment date is formatted relative to now from its epoch milliseconds, so a null
            // payment date fails here with a NullPointerException.
            String date_text = MessageFormatter.INSTANCE.formatRelativeDate(this.context, date.getTime());
            String title;
            // Only ids 0 and 1 have texts; for example, id 1 gives salaryTitleSecond here and
            // salaryMessageSecond with the date text below, while id 2 leaves both title and
            // description empty.
            switch(((SalaryPayment)payment_data).getId()) {
                case 0: {
                    title = this.context.getString(ResourceIds2.salaryTitleFirst);
                    break;
                }
                case 1: {
                    title = this.context.getString(ResourceIds2.salaryTitleSecond);
                    break;
                }
                default: {
                    title = StringUtils.empty(StringCompanionObject.INSTANCE);
                }
            }
            Intrinsics.checkNotNull(title);
            String description = ((SalaryPayment)payment_data).getId() == 0 ? this.context.getString(ResourceIds2.salaryMessageFirst, date_text) : (((SalaryPayment)payment_data).getId() == 1 ? this.context.getString(ResourceIds2.salaryMessageSecond, date_text) : StringUtils.empty(StringCompanionObject.INSTANCE));
            Intrinsics.checkNotNull(description);
            // Unlike the other branches, the item date is the salary payment date rather than the
            // notification's date.
            client_data = new ClientNotificationItem(data.getId(), data.getDocumentId(), title, description, date, data.getStatus(), data.getType(), null, 0x80, null);
        }
        else {
            CharSequence stringBuilder_value = "";
            if(data.getType() == PaymentType.RECOVERED_AMOUNT_PAYMENT && payment_data instanceof RecoveredAmountPayment) {
                // Both length checks must pass before StringsKt.first is called, because first
                // throws on an empty string; for example last "Ab", first "Cd", middle "Ef" gives
                // "Ab C.E.".
                if(((RecoveredAmountPayment)payment_data).getFirstName().length() > 0 && ((RecoveredAmountPayment)payment_data).getMiddleName().length() > 0) {
                    // Last name followed by the initials
                    String title = ((RecoveredAmountPayment)payment_data).getLastName();
                    StringBuilder builder = new StringBuilder(title);
                    builder.append(" ");
                    builder.append(StringsKt.first(((RecoveredAmountPayment)payment_data).getFirstName()));
                    builder.append(".");
                    builder.append(StringsKt.first(((RecoveredAmountPayment)payment_data).getMiddleName()));
                    builder.append(".");
                    stringBuilder_value = builder;
                }
                else {
                    // Without both first and middle names the last name is shown, followed by the
                    // first name when there is one.
                    stringBuilder_value = (((RecoveredAmountPayment)payment_data).getLastName() + " " + ((RecoveredAmountPayment)payment_data).getFirstName()).trim();
                }
                long id = data.getId();
                Long documentId = data.getDocumentId();
                String title1 = this.context.getString(ResourceIds2.recoveredAmountTitle);
                Intrinsics.checkNotNullExpressionValue(title1, "getString(...)");
                // The amount and the formatted name fill the message placeholders in that order.
                String description = this.context.getString(ResourceIds2.recoveredAmountMessage, ((RecoveredAmountPayment)payment_data).getAmount(), stringBuilder_value);
                Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
                // This is the only branch that also passes the amount to the item, using the
                // shorter constructor.
                client_data = new ClientNotificationItem(id, documentId, title1, description, data.getDate(), data.getStatus(), data.getType(), ((RecoveredAmountPayment)payment_data).getAmount());
            }
            else if(data.getType() == PaymentType.SBP_REGISTRATION && payment_data instanceof LinkedDocModel) {
                String title2;
                // The title is chosen by comparing the document type number with the Rejected and
                // Executed status ids; any other value gives an empty title.
                int doc_status = ((LinkedDocModel)payment_data).getDocType();
                if(doc_status == DocumentStatus.Rejected.INSTANCE.getId()) {
                    title2 = this.context.getString(ResourceIds2.sbpRegistrationRejectedTitle);
                }
                else if(doc_status == DocumentStatus.Executed.INSTANCE.getId()) {
                    title2 = this.context.getString(ResourceIds2.sbpRegistrationExecutedTitle);
                }
                else {
                    title2 = StringUtils.empty(StringCompanionObject.INSTANCE);
                }
                Intrinsics.checkNotNull(title2);
                // Rejected: client registration with an empty status description gives the client
                // rejected text; client or merchant registration with a non-empty description
                // gives the reason text; anything else, including merchant registration with an
                // empty description, gives an empty string. Executed: client registration gives
                // the client text; merchant registration gives the merchant text when clientId is
                // non-empty and the without-client text when it is empty; other types give empty.
                // Any other status gives empty.
                String description = ((LinkedDocModel)payment_data).getDocType() == DocumentStatus.Rejected.INSTANCE.getId() ? (Intrinsics.areEqual(((LinkedDocModel)payment_data).getLinkedDocType(), "doc/sbp_client_reg") && ((LinkedDocModel)payment_data).getDocStatusDesc().length() == 0 ? this.context.getString(ResourceIds2.sbpClientRegistrationRejectedMessage) : (CollectionsKt.listOf(new String[]{"doc/sbp_client_reg", "doc/sbp_merchant_reg"}).contains(((LinkedDocModel)payment_data).getLinkedDocType()) && ((LinkedDocModel)payment_data).getDocStatusDesc().length() > 0 ? this.context.getString(ResourceIds2.sbpRegistrationRejectedReasonMessage) : StringUtils.empty(StringCompanionObject.INSTANCE))) : (((LinkedDocModel)payment_data).getDocType() == DocumentStatus.Executed.INSTANCE.getId() ? (Intrinsics.areEqual(((LinkedDocModel)payment_data).getLinkedDocType(), "doc/sbp_client_reg") ? this.context.getString(ResourceIds2.sbpClientRegistrationExecutedMessage) : (Intrinsics.areEqual(((LinkedDocModel)payment_data).getLinkedDocType(), "doc/sbp_merchant_reg") && ((LinkedDocModel)payment_data).getClientId().length() > 0 ? this.context.getString(ResourceIds2.sbpMerchantRegistrationExecutedMessage) : (!Intrinsics.areEqual(((LinkedDocModel)payment_data).getLinkedDocType(), "doc/sbp_merchant_reg") || !((LinkedDocModel)payment_data).getClientId().isEmpty() ? StringUtils.empty(StringCompanionObject.INSTANCE) : this.context.getString(ResourceIds2.sbpMerchantRegistrationExecutedWithoutClientMessage)))) : StringUtils.empty(StringCompanionObject.INSTANCE));
                Intrinsics.checkNotNull(description);
                client_data = new ClientNotificationItem(data.getId(), data.getDocumentId(), title2, description, data.getDate(), data.getStatus(), data.getType(), null, 0x80, null);
            }
            else if(data.getType() != PaymentType.SBP_QR_CODE_REG || !(payment_data instanceof MerchantSummary)) {
                if(data.getType() != PaymentType.SBP_INVOICE || !(payment_data instanceof SbpInvoice)) {
                    long id = data.getId();
                    Long documentId = data.getDocumentId();
                    String title5 = this.context.getString(ResourceIds2.defaultNotificationTitle);
                    Intrinsics.checkNotNullExpressionValue(title5, "getString(...)");
                    String description2 = this.context.getString(ResourceIds2.defaultNotificationMessage);
                    Intrinsics.checkNotNullExpressionValue(description2, "getString(...)");
                    // The notification's own status and type are replaced with UNKNOWN. Any
                    // unmatched case lands here, including a known type whose content has a
                    // different class, for example SALARY with EventContent.
                    client_data = new ClientNotificationItem(id, documentId, title5, description2, data.getDate(), NotificationStatus.UNKNOWN, PaymentType.UNKNOWN, null, 0x80, null);
                }
                else {
                    String title6;
                    // Only the Rejected and Executed status ids produce text; other statuses leave
                    // both title and description empty.
                    int doc_status3 = ((SbpInvoice)payment_data).getStatus();
                    if(doc_status3 == DocumentStatus.Rejected.INSTANCE.getId()) {
                        title6 = this.context.getString(ResourceIds2.sbpInvoiceRejectedTitle);
                    }
                    else if(doc_status3 == DocumentStatus.Executed.INSTANCE.getId()) {
                        title6 = this.context.getString(ResourceIds2.sbpInvoiceExecutedTitle);
                    }
                    else {
                        title6 = StringUtils.empty(StringCompanionObject.INSTANCE);
                    }
                    Intrinsics.checkNotNull(title6);
                    // Only the executed message is formatted with the invoice details; the
                    // rejected message takes no arguments.
                    String description = ((SbpInvoice)payment_data).getStatus() == DocumentStatus.Rejected.INSTANCE.getId() ? this.context.getString(ResourceIds2.sbpInvoiceRejectedMessage) : (((SbpInvoice)payment_data).getStatus() == DocumentStatus.Executed.INSTANCE.getId() ? this.context.getString(ResourceIds2.sbpInvoiceExecutedMessage, ((SbpInvoice)payment_data).getDetails()) : StringUtils.empty(StringCompanionObject.INSTANCE));
                    Intrinsics.checkNotNull(description);
                    client_data = new ClientNotificationItem(data.getId(), data.getDocumentId(), title6, description, data.getDate(), data.getStatus(), data.getType(), null, 0x80, null);
                }
            }
            else {
                String title3;
                // The summary's id is compared with the Rejected and Executed status ids to choose
                // the title, and again below to choose the description.
                int doc_status2 = ((MerchantSummary)payment_data).getId();
                if(doc_status2 == DocumentStatus.Rejected.INSTANCE.getId()) {
                    title3 = this.context.getString(ResourceIds2.dortaNiaCodeRejectedTitle);
                }
                else if(doc_status2 == DocumentStatus.Executed.INSTANCE.getId()) {
                    title3 = this.context.getString(ResourceIds2.dortaNiaCodeExecutedTitle);
                }
                else {
                    title3 = StringUtils.empty(StringCompanionObject.INSTANCE);
                }
                Intrinsics.checkNotNull(title3);
                // Both messages are formatted with the merchant name; any id other than the two
                // status ids gives an empty description.
                String description = ((MerchantSummary)payment_data).getId() == DocumentStatus.Rejected.INSTANCE.getId() ? this.context.getString(ResourceIds2.dortaNiaCodeRejectedMessage, ((MerchantSummary)payment_data).getMerchantName()) : (((MerchantSummary)payment_data).getId() == DocumentStatus.Executed.INSTANCE.getId() ? this.context.getString(ResourceIds2.dortaNiaCodeExecutedMessage, ((MerchantSummary)payment_data).getMerchantName()) : StringUtils.empty(StringCompanionObject.INSTANCE));
                Intrinsics.checkNotNull(description);
                client_data = new ClientNotificationItem(data.getId(), data.getDocumentId(), title3, description, data.getDate(), data.getStatus(), data.getType(), null, 0x80, null);
            }
        }
        // Exactly one branch above assigns client_data, so a built item always reaches this
        // return.
        return o_2.b(client_data);
    }
}
