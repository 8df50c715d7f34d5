/*
 * Holds the launch settings that WizardActivity read from its intent. When invoked, it feeds each
 * setting into the AppComponent's wizard builder to produce a WizardComponent.
 * WizardActivity.injectComponent constructs it, passes it to ViewModelFactories.createViewModel,
 * and keeps the WizardComponent that call returns.
 */
package com.melrinia.mobile.presentation.feature.payments.wizard;

import app.document.status.DocumentActionType;
import app.wizard.di.WizardComponent;
import wizard.WizardType;

import di.AppComponent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

final class WizardComponentProvider extends Lambda<WizardComponent> implements Function0<WizardComponent> {

    final AppComponent component;
    final WizardType wizardType;
    /**
     * docId, docContent, extContent and actionType may each be null, since only some
     * WizardActivity factory methods write those extras; for example, an intent from createIntent
     * carries none of them.
     */
    final String docId;
    final HashMap<String, String> docContent;
    final HashMap<String, String> extContent;
    final boolean navigateHome;
    final boolean useAdditionalServices;
    final DocumentActionType actionType;
    final String docType;


    WizardComponentProvider(AppComponent component, WizardType wizardType, String docId, HashMap<String, String> docContent, HashMap<String, String> extContent, boolean navigateHome, boolean useAdditionalServices, DocumentActionType actionType, String docType) {
        super(0);
        this.component = component;
        this.wizardType = wizardType;
        this.docId = docId;
        this.docContent = docContent;
        this.extContent = extContent;
        this.navigateHome = navigateHome;
        this.useAdditionalServices = useAdditionalServices;
        this.actionType = actionType;
        this.docType = docType;
    }

    @Override
    public final WizardComponent invoke() {
        // The values go to the builder as captured, and no defaults are applied here. docType has
        // already fallen back to "payment" in injectComponent.
        return component
                .wizardBuilder()
                .wizardType(wizardType)
                .docId(docId)
                .docContent(docContent)
                .extContent(extContent)
                .navigateHomeAfterSave(navigateHome)
                .useAdditionalServices(useAdditionalServices)
                .actionType(actionType)
                .docType(docType)
                .build();
    }
}
