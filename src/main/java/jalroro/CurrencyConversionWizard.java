/*
 * Builds a multi-step wizard whose steps are created from localized titles in a fixed order: the
 * first step, confirm, account, amount, and optionally exchange rate last. Each step is linked
 * back to this wizard, and the first one becomes current, so confirm comes second, before account
 * and amount. The wizard title is read from resources once, at construction, and never refreshed.
 */
package jalroro;

import android.content.Context;

import app.resources.StringIds;

import conversionsteps.AccountStep;
import conversionsteps.AmountStep;
import conversionsteps.ConfirmStep;
import conversionsteps.WizardStep;

import exchangerate.ExchangeRateStep;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import wizard.WizardOwner;

import wizard.WizardStepActions;

import wizard.WizardType;

/**
 * Класс, реализующий интерфейс wizard для работы с формой из нескольких шагов
 */
public final class CurrencyConversionWizard extends WizardOwner {
    private final List<WizardStepActions> steps;
    private final boolean includeExchangeStep;
    private final String title;

    public CurrencyConversionWizard(WizardType wizardType, Context ctx, boolean includeExchangeStep) {
        super(wizardType);
        Intrinsics.checkNotNullParameter(wizardType, "wizardType");
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        this.includeExchangeStep = includeExchangeStep;
        String string = ctx.getString(StringIds.jalroRoTitle);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        this.title = string;
        List list = CollectionsKt.createListBuilder();
        String string2 = ctx.getString(StringIds.firstStepTitle);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        list.add(new WizardStep(string2));
        String string3 = ctx.getString(StringIds.confirmStepTitle);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        list.add(new ConfirmStep(string3));
        String string4 = ctx.getString(StringIds.accountStepTitle);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        list.add(new AccountStep(string4));
        String string5 = ctx.getString(StringIds.amountStepTitle);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        list.add(new AmountStep(string5));
        // With includeExchangeStep false the list holds four steps; true appends ExchangeRateStep
        // as the fifth and last.
        if (includeExchangeStep) {
            String string6 = ctx.getString(StringIds.exchangeRateStepTitle);
            Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
            list.add(new ExchangeRateStep(string6));
        }
        // build turns the builder into a read-only list, so the step set is fixed once
        // construction ends.
        this.steps = CollectionsKt.build(list);
        // Every step gets this wizard as its owner before the current step is chosen.
        for (WizardStepActions wizardStep : this.steps) {
            wizardStep.setOwner(this);
        }
        // The current step is chosen by class, the KClass of the first list entry. That is
        // WizardStep whether or not the exchange step is included.
        setCurrentStep(Reflection.getOrCreateKotlinClass(((WizardStepActions) CollectionsKt.first(this.steps)).getClass()));
    }

    @Override
    protected List<WizardStepActions> getSteps() {
        return this.steps;
    }

    @Override
    public String getTitle() {
        return this.title;
    }
}
