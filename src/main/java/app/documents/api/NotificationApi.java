/*
 * Rx contract for cancelling, deleting, resending a code, scheduling a reminder and sending an
 * email, receipt or statement; each returns a Completable that signals only success or failure.
 */
package app.documents.api;

import core.BaseApi;
import app.obdedex.CardFilter;

import java.util.Date;

import io.reactivex.Completable;

public interface NotificationApi extends BaseApi {
    Completable cancelRequest(long j, String str);

    Completable deleteDocument(String str, String str2);

    Completable resendCode(String str, String str2);

    Completable scheduleReminder(String str, String str2, String str3, Date date);

    Completable sendEmail(String str, String str2, String str3);

    Completable sendReceipt(String str, String str2, String str3);

    Completable sendStatement(String str, CardFilter cardFilter, String str2);
}
