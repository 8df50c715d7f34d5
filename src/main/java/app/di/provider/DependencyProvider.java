package app.di.provider;

import app.account.ClientInfo;

import decor.Decorator;

import lookup.BankLookupRequest;

import wizard.WizardType;

/**
 * Supplies four shared dependencies; callers go by the declared return types.
 */
public interface DependencyProvider {
    Decorator getDecorator();
    WizardType getAnalyticsTracker();
    BankLookupRequest getRouter();
    ClientInfo getDataSource();
}
