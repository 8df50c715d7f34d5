/*
 * Gives subclasses typed access to one DependencyProvider. getDocument and getModel both return
 * its getRouter value, getConfig reads the organization type from its data source, and
 * getPaymentType returns its getAnalyticsTracker value. Nothing is cached, so each call asks the
 * provider again.
 */
package app.payment;

import app.config.ClientType;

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

  protected final ClientType getConfig() {
    return this.docHolder.getDataSource().getOrganization().getType();
  }

  protected final BankLookupRequest getDocument() {
    return this.docHolder.getRouter();
  }

  protected final BankLookupRequest getModel() {
    return getDocument();
  }

  protected final WizardType getPaymentType() {
    return this.docHolder.getAnalyticsTracker();
  }
}
