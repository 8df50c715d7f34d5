package com.melrinia.mobile.presentation.feature.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.help.HelpFragment;
import app.help.view.HelpView;
import app.instruction.InstructionItemModel;
import app.model.keytype.KeyRequestType;
import app.resources.ResourceIds2;
import app.view.NotificationListView;

import com.melrinia.mobile.presentation.feature.help.instructions.InstructionsFragment;

import di.BankSession;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Help: each of its four topics opens its instructions, whose steps come from the app's resources, the last one marked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpInstructionsTest {
    private BankSession bank;
    private final List<Object> calls = new ArrayList<>();
    /** The view on show: a presenter holds its view only weakly, and a shown screen is held as long as it is up. */
    private Object shown;

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    private <T> T view(Class<T> type) {
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe((LifecycleOwner) () -> null);
        return type.cast(shown = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getName().equals("getLifecycle")) {
                return lifecycle;
            }
            calls.add(args == null ? method.getName() : args[0]);
            return null;
        }));
    }

    @Test
    public void eachTopicOpensItsStepByStepInstructions() {
        HelpFragment help = new HelpFragment();
        bank.component.helpNavigatorBuilder().inject(help);
        help.presenter.attachView(view(HelpView.class));
        help.presenter.onOwnerNewKeyClick();
        help.presenter.onEmployeeNewKeyClick();
        help.presenter.onEmployeesAccessClick();
        help.presenter.onEmployeeEsActivationClick();
        List<Object> topics = new ArrayList<>(calls);
        assertEquals(List.of(KeyRequestType.OWNER_NEW_KEY, KeyRequestType.EMPLOYEE_NEW_KEY, KeyRequestType.EMPLOYEES_ACCESS,
                KeyRequestType.EMPLOYEE_ES_ACTIVATION), topics);

        for (Object topic : topics) {
            calls.clear();
            InstructionsFragment screen = new InstructionsFragment();
            bank.component.getHelpInstructionsRouterBuilder().withHost((KeyRequestType) topic).build().bindInstructions(screen);
            screen.presenter.attachViewAndLoad(view(NotificationListView.class));
            List<?> steps = (List<?>) calls.get(0);
            assertTrue(topic + " has steps", steps.size() > 1);
            for (int i = 0; i < steps.size(); i++) {
                InstructionItemModel step = (InstructionItemModel) steps.get(i);
                assertFalse(topic + " step " + i, step.getInstructionText().isEmpty());
                assertEquals(i == steps.size() - 1, step.getIsLast());
            }
            calls.clear();
            screen.presenter.showInstruction((InstructionItemModel) steps.get(steps.size() - 1));
            assertEquals(List.of(ResourceIds2.instructionLastStep, ((InstructionItemModel) steps.get(steps.size() - 1)).getInstructionText()), calls);
        }
    }
}
