package app.payment;

import config.AppSettings;

import app.payment.model.BankLookupRequest;

import app.di.provider.DependencyProvider;

import kotlin.jvm.internal.Intrinsics;

import wizard.WizardType;

public abstract class BaseDocumentModel {
  private final DependencyProvider docHolder;

  public BaseDocumentModel(DependencyProvider docHolder) {
    Intrinsics.checkNotNullParameter(docHolder, "docHolder");
    this.docHolder = docHolder;
  }

  protected final AppSettings getConfig() {
    return this.docHolder.getDataSource().getAppSettings();
  }

  protected final BankLookupRequest getDocument() {
    return this.docHolder.getRouter();
  }

  protected final WizardType getPaymentType() {
    return this.docHolder.getAnalyticsTracker();
  }
}
