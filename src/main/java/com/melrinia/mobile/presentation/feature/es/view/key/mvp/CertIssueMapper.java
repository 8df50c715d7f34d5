/*
 * Turns the settings returned by the card limit update into a pair of certificate key and status
 * item. It captures the order details, presenter and expiry date at construction. invoke maps the
 * order details to a CertIssueKey, then builds the status from five inputs: the presenter's
 * context, that key, the interactor's getCardCount result, the date and the settings.
 */
package com.melrinia.mobile.presentation.feature.es.view.key.mvp;

import app.account.OrderDetails;
import app.account.EmployeeCertIssueSettingsModel;

import certkey.CertIssueKey;
import certkey.SbpB2bPreProcessor;

import certmapper.CertIssueKeyMapper;

import app.certstatus.CertStatusFormatter;

import java.util.Date;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Builds the key and its status from the certificate issue settings.
final class CertIssueMapper extends Lambda<Pair<? extends CertIssueKey, ? extends SbpB2bPreProcessor>> implements Function1<EmployeeCertIssueSettingsModel, Pair<? extends CertIssueKey, ? extends SbpB2bPreProcessor>> {
    final OrderDetails cardLimit;
    final KeyEsViewPresenter presenter;
    final Date date;

    CertIssueMapper(OrderDetails cardLimit, KeyEsViewPresenter keyEsViewPresenter, Date date) {
        super(1);
        this.cardLimit = cardLimit;
        this.presenter = keyEsViewPresenter;
        this.date = date;
    }

    @Override
    public final Pair<CertIssueKey, SbpB2bPreProcessor> invoke(EmployeeCertIssueSettingsModel certIssueSettings) {
        // The key depends only on the captured order details, while the settings argument affects
        // only the status.
        CertIssueKey certKey = CertIssueKeyMapper.INSTANCE.map(this.cardLimit);

        return TuplesKt.to(
                certKey,
                CertStatusFormatter.INSTANCE.createItem(
                        KeyEsViewPresenter.contextOf(this.presenter),
                        certKey,
                        KeyEsViewPresenter.interactorOf(this.presenter).getCardCount(),
                        this.date,
                        certIssueSettings
                )
        );
    }
}
