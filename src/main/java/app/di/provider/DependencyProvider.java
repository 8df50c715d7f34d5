/*
 * Supplies four dependencies through getters that return a Navigator, a WizardType, a
 * BankLookupRequest and a ClientInfo.
 */
package app.di.provider;

import app.account.ClientInfo;

import navigation.Navigator;

import app.payment.model.BankLookupRequest;

import wizard.WizardType;

public interface DependencyProvider {
    Navigator getDecorator();
    WizardType getAnalyticsTracker();
    BankLookupRequest getRouter();
    ClientInfo getDataSource();
}
