package com.melrinia.mobile.presentation.feature.payments.other.credit.get_tranche.mvp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.data.api.ChatRepository;
import app.document.status.OperationMode;
import app.product.InstallmentProduct;
import di.RxSchedulers;
import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import mivotor.CurrencyConversionView;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The tranche form's payment orders: an account's late answer does not replace those of the account or the pick made since. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CreditTranchePresenterTest {
    private static final String FIRST = "40702810900000000001";
    private static final String SECOND = "40702810500000000009";
    /** The payment orders' answers that the bank has not given yet, oldest first. */
    private final List<SingleSubject<List<Pair<String, String>>>> held = new ArrayList<>();
    private String shown = "";

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    @Test
    public void keepsTheSecondAccountsPickedOrderWhateverTheOrderTheAnswersCome() {
        CreditTranchePresenter presenter = new CreditTranchePresenter(bank(), 7L, null, RuntimeEnvironment.getApplication(), OperationMode.NEW);
        presenter.attachView(view());
        CreditTranchePresenter.access$setCreditLine(presenter, new InstallmentProduct(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, false, false, false, null, null, null, null, null, null, "КЛ-2026/7", null, false, 7L, null, FIRST, null,
                "RUB", null, null, "КЛ-2026/7", null, new ArrayList<>(), false, false, null));
        presenter.onAccountChanged(FIRST);
        presenter.onAccountChanged(SECOND);
        presenter.onPaymentsChosen(new ArrayList<>(List.of("b2")), "20000.00");

        held.get(0).onSuccess(List.of(new Pair<>("a1", "250000.00"), new Pair<>("a2", "120000.00")));
        held.get(1).onSuccess(List.of(new Pair<>("b1", "10000.00"), new Pair<>("b2", "20000.00")));

        assertEquals("Selected: 1\nSelected for 20000.00", shown);
    }

    private ChatRepository bank() {
        return (ChatRepository) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {ChatRepository.class}, (proxy, method, args) -> {
            if (method.getName().equals("searchMessages")) {
                held.add(SingleSubject.create());
                return held.get(held.size() - 1);
            }
            return method.getReturnType() == Single.class ? Single.never() : method.getReturnType() == boolean.class ? true : null;
        });
    }

    private CurrencyConversionView view() {
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe((LifecycleOwner) () -> null);
        return (CurrencyConversionView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {CurrencyConversionView.class}, (proxy, method, args) -> {
            if (method.getName().equals("setRateText")) {
                shown = (String) args[0];
            }
            return method.getName().equals("getLifecycle") ? lifecycle : method.getReturnType() == boolean.class ? false : null;
        });
    }
}
