/*
 * Wraps a TemplateListPresenter as a two-argument Kotlin function that the template list adapter
 * uses as its params action, passing a template string and a string map to createFromTemplate.
 */
package com.melrinia.mobile.presentation.feature.templates.list;

import com.melrinia.mobile.presentation.feature.templates.list.mvp.TemplateListPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.Map;

import kotlin.Unit;

final class TemplateClickHandler extends FunctionReferenceImpl implements Function2 {
    TemplateClickHandler(Object receiver) {
        super(2, receiver, TemplateListPresenter.class, "onTemplateClick", "onTemplateClick(Ljava/lang/String;Ljava/util/Map;)V", 0);
    }

    public final void handleTemplateClick(String p0, Map<String, String> p1) {
        ((TemplateListPresenter) this.receiver).createFromTemplate(p0, p1);
    }

    @Override
    public Object invoke(Object first, Object second) {
        handleTemplateClick((String) first, (Map) second);
        return Unit.INSTANCE;
    }

}
