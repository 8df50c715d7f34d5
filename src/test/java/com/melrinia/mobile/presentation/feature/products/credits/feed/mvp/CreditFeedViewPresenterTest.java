package com.melrinia.mobile.presentation.feature.products.credits.feed.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.account.types.ContractStatus;
import app.account.types.CreditProductType;
import app.data.api.LimitApi;
import app.feed.ProductFeedView;
import app.product.AccountProduct;
import app.product.ProductCreditItemModel;
import app.session.SessionManager;

import androidx.lifecycle.LifecycleRegistry;

import di.RxSchedulers;
import io.reactivex.Completable;

import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

/** Renaming a credit from its screen: the bank gets the alias, and the screen and the products list get the renamed credit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CreditFeedViewPresenterTest {

    private final List<Object[]> renames = new ArrayList<>();
    private final List<String> viewCalls = new ArrayList<>();
    private Function1<Object, Object> aliasCallback;
    private AccountProduct updated;
    private ProductFeedView view; // kept while the screen is up: the presenter holds its view only weakly

    @Rule public final RxSchedulers schedulers = RxSchedulers.trampoline();

    private static ProductCreditItemModel credit(String alias) {
        BigDecimal zero = BigDecimal.ZERO;
        return new ProductCreditItemModel(zero, zero, zero, zero, zero, zero, zero, zero, zero, 0, "", "", false,
                CreditProductType.CREDIT, null, zero, ContractStatus.ACTIVE, zero, "Credit", alias, true, 42L, "7", "40702810000000000001",
                new BigDecimal("1000"), "RUB", null, zero, "KD-1", null, Collections.emptyList(), false, "", false);
    }

    @SuppressWarnings("unchecked")
    @Test
    public void renamingACreditSendsTheAliasAndShowsTheRenamedCredit() {
        LimitApi interactor = (LimitApi) Proxy.newProxyInstance(LimitApi.class.getClassLoader(), new Class<?>[]{LimitApi.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("removeLimit")) {
                        renames.add(args);
                        return Completable.complete();
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        view = (ProductFeedView) Proxy.newProxyInstance(ProductFeedView.class.getClassLoader(), new Class<?>[]{ProductFeedView.class},
                (proxy, method, args) -> {
                    viewCalls.add(method.getName());
                    switch (method.getName()) {
                        case "getLifecycle":
                            if (lifecycle[0] == null) {
                                lifecycle[0] = LifecycleRegistry.createUnsafe((androidx.lifecycle.LifecycleOwner) proxy);
                            }
                            return lifecycle[0];
                        case "showAliasDialog":
                            aliasCallback = (Function1<Object, Object>) args[2];
                            return null;
                        case "updateProduct":
                            updated = (AccountProduct) args[0];
                            return null;
                        default:
                            return null;
                    }
                });
        ProductCreditItemModel credit = credit("Old name");
        CreditFeedViewPresenter presenter = new CreditFeedViewPresenter(interactor,
                new SessionManager(Collections.emptySet(), null, null, null), credit);

        presenter.attachView(view);
        presenter.showRenameDialog();
        aliasCallback.invoke("New name");

        assertEquals(1, renames.size());
        assertEquals(42L, renames.get(0)[0]);
        assertEquals("New name", renames.get(0)[1]);
        assertEquals("New name", updated.getAlias());
        assertSame(ProductCreditItemModel.class, updated.getClass());
        assertEquals(true, viewCalls.contains("showMessageResource"));
    }
}
