/*
 * Turns a certificate or key status and its expiry date into a list item with localized text, a
 * status code and a colour. createItem and createItemForKey read the status and expiration date
 * from their inputs, and both pass them to buildItem. buildItem calls statusText and statusColor.
 * Only createItem supplies issue settings, so only its NEW items can carry a non-empty note.
 */
package app.certstatus;

import android.content.Context;

import androidx.core.content.ContextCompat;

import app.account.CertKeyRequest;
import app.account.EmployeeCertIssueSettingsModel;
import app.account.types.ClientStatus;
import app.resources.ResourceColors;
import app.resources.ResourceIds2;

import certkey.CertIssueKey;
import certkey.SbpB2bPreProcessor;
import certkey.StatusItem;
import certkey.StatusItemWithNote;

import app.util.DateFormatter;

import kotlin.jvm.internal.Intrinsics;

import app.util.DateUtils;

import java.util.Date;

public final class CertStatusFormatter {


    /**
     * Single shared instance. The class has no other fields, so every caller goes through this one
     * object.
     */
    public static final CertStatusFormatter INSTANCE = new CertStatusFormatter();


    private CertStatusFormatter() {
    }


    /**
     * Picks the string resource for a status. ACTIVE with a date returns the statusActiveUntil
     * text with the formatted date filled in. ACTIVE without a date falls back to the status's own
     * name, as every status other than NEW does.
     */
    private final String statusText(Context ctx, ClientStatus statusValue, Date expDate) {
        int statusName;

        switch (statusValue) {
            case NEW:
                statusName = ResourceIds2.statusNew;
                break;

            case ACTIVE:
                int statusId = ResourceIds2.statusActiveUntil;

                return expDate != null
                        ? ctx.getString(statusId, DateFormatter.format(DateFormatter.INSTANCE, expDate, null, 2, null))
                        : ctx.getString(statusValue.getStatusName());

            default: {
                // all other cases
                statusName = statusValue.getStatusName();
                break;
            }
        }
        String string = ctx.getString(statusName);

        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }


    // Warning colour once the end date minus the given number of days has passed.
    private final int statusColor(Context ctx, ClientStatus status, Date endDate, int remainingDays, Date currentDate) {
        if (endDate != null) {
            long thresholdTime = DateUtils.addDays(endDate, -remainingDays).getTime();

            long currentTime = currentDate.getTime();
            // The comparison is strict. With endDate on the 20th and remainingDays 10, the
            // threshold is the 10th, so the warning starts only after that instant; exactly at the
            // threshold the status colour is kept. A null endDate skips this block and always gets
            // the status colour.
            if (thresholdTime < currentTime) {
                return ContextCompat.getColor(ctx, ResourceColors.warningColor);
            }
        }
        return ContextCompat.getColor(ctx, status.getColor());
    }


    /**
     * Only NEW becomes a StatusItemWithNote. Its note is the settings' visit-bank instruction, or
     * an empty string when the settings or that instruction are null. Every other status becomes a
     * plain StatusItem.
     */
    private final SbpB2bPreProcessor buildItem(Context ctx, ClientStatus status, Date endDate, int remainingDays, Date currentDate, EmployeeCertIssueSettingsModel newCertModel) {
        if (status == ClientStatus.NEW) {
            String statusText = statusText(ctx, status, endDate);
            int code = status.getCode();
            int statusColor = statusColor(ctx, status, endDate, remainingDays, currentDate);
            String note = newCertModel != null ? newCertModel.getVisitBankInstructionRu() : null;
            if (note == null) {
                note = "";
            }
            return new StatusItemWithNote(statusText, code, statusColor, note);
        }

        return new StatusItem(statusText(ctx, status, endDate), status.getCode(), statusColor(ctx, status, endDate, remainingDays, currentDate));
    }


    public final SbpB2bPreProcessor createItem(Context ctx, CertIssueKey key, int remainingDays, Date serverDate, EmployeeCertIssueSettingsModel certIssueSettings) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(serverDate, "serverDate");
        Intrinsics.checkNotNullParameter(certIssueSettings, "certIssueSettings");

        // All four arguments are checked for null first; the key supplies both the status and the
        // expiration date.
        return buildItem(ctx, key.getStatus(), key.getExpirationDate(), remainingDays, serverDate, certIssueSettings);
    }


    public final SbpB2bPreProcessor createItemForKey(Context ctx, CertKeyRequest.CertKeyRequestEntry key, int remainingDays, Date serverDate) {
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(serverDate, "serverDate");

        // Passes null settings, so a NEW key here always gets an empty note.
        return buildItem(ctx, key.getStatus(), key.getExpirationDate(), remainingDays, serverDate, null);
    }
}
