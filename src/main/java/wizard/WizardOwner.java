package wizard;

import app.account.ClientInfo;
import app.config.ThesaurusType;
import app.di.provider.DependencyProvider;
import app.payment.model.BankLookupRequest;
import app.wizardowner.StepsEditor;
import app.ui.field.FieldModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import navigation.Navigator;
import wizard.action.WizardAction;

/**
 * A payment wizard of one type: its steps in order, the step that is shown, the document that the steps
 * fill and the client it is filled for. Steps are told apart by their class. The screen that shows the
 * wizard listens through a WizardCallback.
 */
public abstract class WizardOwner implements DependencyProvider {
    private final WizardType wizardType;
    private KClass<? extends WizardStepActions> currentStep;
    private WizardCallback callback;
    private BankLookupRequest document;
    private ClientInfo clientInfo;
    private Navigator navigator;

    protected WizardOwner(WizardType wizardType) {
        this.wizardType = wizardType;
    }

    /** Must give the same steps in the same order on each call. */
    protected abstract List<WizardStepActions> getSteps();

    public String getTitle() {
        return null;
    }

    /** A subtitle that the wizard sets itself; null lets the screen show the step's title. */
    public String getSubtitle() {
        return null;
    }

    /** A title that the wizard sets itself; null lets the screen show the current step's title. */
    public String getCustomTitle() {
        return null;
    }

    public final WizardType getWizardType() {
        return wizardType;
    }

    /**
     * The thesaurus filter that narrows the KBK codes to this wizard's kind of payment: customs for the customs
     * wizard, budget for the others.
     */
    public String getKbkFilter() {
        ThesaurusType type = wizardType == WizardType.TO_CUSTOMS ? ThesaurusType.CUSTOMS : ThesaurusType.BUDGET;
        return "[payment_type]=='" + type.name().toLowerCase(Locale.ROOT) + "'";
    }

    /** The screen's callback, which also takes the content that a step saves outside its fields. */
    public final WizardCallback getSaver() {
        return callback;
    }

    public final void setCallback(WizardCallback callback) {
        this.callback = callback;
    }

    public final void setNavigator(Navigator navigator) {
        this.navigator = navigator;
    }

    public final int getStepCount() {
        return getSteps().size();
    }

    public final int getPageCount() {
        return getStepCount();
    }

    public final WizardStepActions getStep(int index) {
        return getSteps().get(index);
    }

    public final WizardStepActions getPageAt(int index) {
        return getStep(index);
    }

    /** The index of the step of exactly this class, or -1. */
    private int indexOf(KClass<?> step) {
        List<WizardStepActions> steps = getSteps();
        for (int i = 0; i < steps.size(); i++) {
            if (Reflection.getOrCreateKotlinClass(steps.get(i).getClass()).equals(step)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The step of exactly this class, else the first that is an instance of it; a wizard without one is an
     * error.
     */
    public final WizardStepActions findStep(KClass<?> step) {
        Class<?> type = JvmClassMappingKt.getJavaClass(step);
        for (WizardStepActions candidate : getSteps()) {
            if (candidate.getClass() == type) {
                return candidate;
            }
        }
        for (WizardStepActions candidate : getSteps()) {
            if (type.isInstance(candidate)) {
                return candidate;
            }
        }
        throw new IllegalStateException("В визарде нет шага " + type.getSimpleName());
    }

    public final WizardStepActions getStep(KClass<?> step) {
        return findStep(step);
    }

    public final WizardStepActions get(KClass<?> step) {
        return findStep(step);
    }

    public final boolean supports(KClass<?> step) {
        return indexOf(step) != -1;
    }

    public final boolean isLastStep(KClass<?> step) {
        return indexOf(step) == getStepCount() - 1;
    }

    protected final void setCurrentStep(KClass<? extends WizardStepActions> step) {
        this.currentStep = step;
    }

    public final int getCurrentStepIndex() {
        return currentStep == null ? 0 : Math.max(indexOf(currentStep), 0);
    }

    /** Shows the step of the index. */
    public final void selectStep(int index) {
        setCurrentStep(Reflection.getOrCreateKotlinClass(getStep(index).getClass()));
        if (callback != null) {
            callback.onStepChanged(index);
        }
    }

    /** Moves on from the step: to the next one, or, from the last, on to signing. */
    public final void goNext(WizardStepActions from) {
        int index = indexOf(Reflection.getOrCreateKotlinClass(from.getClass()));
        if (index == getStepCount() - 1) {
            onAction(WizardAction.SIGN);
        } else {
            selectStep(index + 1);
        }
    }

    /** Tells the screen again which steps have fields with errors. */
    public final void refresh() {
        if (callback != null && document != null) {
            callback.onStepsStatesChanged(getStepsStates());
        }
    }

    /** Moves back from the step to the one before it; the first step stays. */
    public final void goBack(WizardStepActions from) {
        int index = indexOf(Reflection.getOrCreateKotlinClass(from.getClass()));
        if (index > 0) {
            selectStep(index - 1);
        }
    }

    /** A save, sign or next click of a step, for the screen to carry out. */
    public final void onAction(WizardAction action) {
        if (callback != null) {
            callback.onButtonClick(action);
        }
    }

    /** Removes each step of exactly this class. */
    public final void removeStep(KClass<? extends WizardStepActions> step) {
        if (this instanceof StepsEditor) {
            ((StepsEditor) this).removeSteps(step);
            return;
        }
        List<WizardStepActions> steps = getSteps();
        for (int i = steps.size() - 1; i >= 0; i--) {
            if (Reflection.getOrCreateKotlinClass(steps.get(i).getClass()).equals(step)) {
                steps.remove(i);
            }
        }
    }

    /** Inserts a new step of the class (made with its no-argument constructor) at the position. */
    public final void addStep(int position, KClass<? extends WizardStepActions> step) {
        if (supports(step)) {
            return;
        }
        if (this instanceof StepsEditor) {
            ((StepsEditor) this).insertStep(position, step);
            return;
        }
        WizardStepActions instance;
        try {
            instance = JvmClassMappingKt.getJavaClass(step).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Шаг " + step + " не создаётся", e);
        }
        getSteps().add(position, instance);
        instance.attach(this);
    }

    /** The keys of the fields that the steps show. */
    public String[] getVisibleFieldKeys() {
        Set<String> keys = new LinkedHashSet<>();
        for (WizardStepActions step : getSteps()) {
            Collections.addAll(keys, step.getFieldKeys());
        }
        return keys.toArray(new String[0]);
    }

    /** The fields whose changes count as changes of the form. */
    public String[] getDependencyNames() {
        return getVisibleFieldKeys();
    }

    /** For each step, whether one of its fields shows an error. */
    public final Boolean[] getStepsStates() {
        List<WizardStepActions> steps = getSteps();
        Boolean[] states = new Boolean[steps.size()];
        for (int i = 0; i < steps.size(); i++) {
            boolean error = false;
            if (document != null) {
                for (String key : steps.get(i).getFieldKeys()) {
                    FieldModel field = document.getField(key);
                    if (field.getError() != null && field.getError().length() > 0) {
                        error = true;
                        break;
                    }
                }
            }
            states[i] = error;
        }
        return states;
    }

    /** The document that the wizard fills; it arrives once the document has loaded. */
    public final void putModel(BankLookupRequest document) {
        this.document = document;
    }

    public final void putClientInfo(ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public final BankLookupRequest getDocument() {
        if (document == null) {
            throw new IllegalStateException("Документ визарда ещё не загружен");
        }
        return document;
    }

    public final BankLookupRequest getRequest() {
        return getDocument();
    }

    public final BankLookupRequest getModel() {
        return getDocument();
    }

    public final BankLookupRequest getDocModel() {
        return getDocument();
    }

    public final BankLookupRequest getOwnedModel() {
        return getDocument();
    }

    public final BankLookupRequest getViewModel() {
        return getDocument();
    }

    @Override
    public final BankLookupRequest getRouter() {
        return getDocument();
    }

    @Override
    public final WizardType getAnalyticsTracker() {
        return wizardType;
    }

    @Override
    public final ClientInfo getDataSource() {
        return clientInfo;
    }

    @Override
    public final Navigator getDecorator() {
        return navigator;
    }

    /** The steps as a list that can change, for the wizards whose steps depend on the document. */
    protected static List<WizardStepActions> mutableSteps(List<? extends WizardStepActions> steps) {
        return new ArrayList<>(steps);
    }
}
