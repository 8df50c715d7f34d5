package com.melrinia.mobile.presentation.feature.notification.std.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.melrinia.mobile.R;

import di.BankSession;
import di.RxSchedulers;
import di.ScreenTaps;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The bank's notifications against the stand-in: the list shows them as rows, the search narrows it (or says it finds none), Delete all asks first. */
@RunWith(RobolectricTestRunner.class)
public class StdNotificationsListTest {
    private BankSession bank;

    @Rule public final RxSchedulers schedulers = RxSchedulers.mainLooper();

    @Before
    public void setUp() throws Exception {
        bank = new BankSession();
    }

    @After
    public void tearDown() {
        bank.close();
    }

    @Test
    public void showsTheBanksNotificationsAndFindsOne() {
        bank.server.bank().addNotification(bank.organization(), "Документ №7 исполнен", "Платёж исполнен банком");
        Activity list = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), StdNotificationsListActivity.class));
        await(list, "Новое письмо от банка");
        await(list, "Документ №7 исполнен");

        EditText search = list.findViewById(R.id.et_query);
        search.requestFocus();
        search.setText("письмо");
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ScreenTaps.find(list.getWindow().getDecorView(), "Документ №7 исполнен") == null;
        });
        assertFalse(ScreenTaps.find(list.getWindow().getDecorView(), "Новое письмо от банка") == null);
        // A search that finds none says so.
        search.setText("плотёж");
        await(list, "No notifications found");
        search.setText("письмо");
        await(list, "Новое письмо от банка");

        // Delete all asks about all of them.
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.actionDelete, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ScreenTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete all notifications?") == null);
    }

    /** A tap on a row asks to delete that notification alone: one whose deletion was cancelled stays when the next is deleted. */
    @Test
    public void aRowsTapDeletesThatNotificationAlone() {
        bank.server.bank().addNotification(bank.organization(), "Документ №7 исполнен", "Платёж исполнен банком");
        Activity list = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), StdNotificationsListActivity.class));
        await(list, "Документ №7 исполнен");
        ScreenTaps.tap(list.getWindow().getDecorView(), "Новое письмо от банка");
        ScreenTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel");
        ScreenTaps.tap(list.getWindow().getDecorView(), "Документ №7 исполнен");
        ScreenTaps.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Delete");
        awaitGone(list, "Документ №7 исполнен");
        await(list, "Новое письмо от банка");
    }

    /** After a scroll down, the button takes the list back to its top and goes. */
    @Test
    public void theScrollButtonTakesTheListBackToItsTopAndGoes() {
        for (int i = 1; i <= 12; i++) {
            bank.server.bank().addNotification(bank.organization(), "Документ №" + i + " исполнен", "Платёж исполнен банком");
        }
        Activity list = ScreenTaps.start(new Intent(RuntimeEnvironment.getApplication(), StdNotificationsListActivity.class));
        await(list, "Документ №12 исполнен");
        androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.rv_messages);
        android.view.View button = list.findViewById(R.id.fab_scroll_up);
        rows.scrollBy(0, 300);
        assertEquals(android.view.View.VISIBLE, button.getVisibility());
        button.performClick();
        BankSession.await(() -> !rows.canScrollVertically(-1));
        assertEquals(android.view.View.GONE, button.getVisibility());
    }

    /**
     * The filter lists the user's organisations, one that the bank blocked for the user not choosable; Apply with one of two
     * shows only its notifications, with none chosen every one's, and Cancel chooses each organisation that is not blocked; the
     * blocked one's are never listed.
     */
    @Test
    public void theFilterShowsTheChosenOrganisationsNotifications() {
        bankstub.Bank stand = bank.server.bank();
        bankstub.Bank.User user = stand.user("client");
        stand.addNotification(user.organizations.get(1), "Выписка ИП готова", "Выписка за ноябрь");
        bankstub.Bank.Organization blocked = stand.addOrganization(user, "ООО «Лютик»", "7712345670", "771201001", "044525225", "Мелриния Банк");
        blocked.blockedEmployees.add(user.id);
        stand.addNotification(blocked, "Счёт Лютика закрыт", "Не для этого пользователя");
        Activity list = openFromMore();
        await(list, "Выписка ИП готова");
        assertNotListed(list);
        Activity filter = filter(list);
        ScreenTaps.awaitTexts(filter, "Customers filter", "ООО «Ромашка»", "ИП Иванов И. И.", "ООО «Лютик»");
        assertFalse(ScreenTaps.find(filter.getWindow().getDecorView(), "ООО «Лютик»").isEnabled());
        ScreenTaps.find(filter.getWindow().getDecorView(), "ИП Иванов И. И.").performClick();
        answer(list, filter, "Apply");
        awaitGone(list, "Выписка ИП готова");
        await(list, "Новое письмо от банка");
        assertNotListed(list);
        // With the other one unticked too, none is chosen: the list is every organisation's but the blocked one's.
        toggleAndApply(list, "ООО «Ромашка»");
        await(list, "Выписка ИП готова");
        assertNotListed(list);
        // One ticked again: only its own.
        toggleAndApply(list, "ИП Иванов И. И.");
        awaitGone(list, "Новое письмо от банка");
        await(list, "Выписка ИП готова");
        assertNotListed(list);
        answer(list, filter(list), "Cancel");
        await(list, "Выписка ИП готова");
        await(list, "Новое письмо от банка");
        assertNotListed(list);
    }

    /** With more organisations than the filter's screen holds, one unticked stays so when its row scrolls away and back, and Apply leaves it out. */
    @Test
    public void theFilterKeepsItsTicksThroughAScroll() {
        bankstub.Bank stand = bank.server.bank();
        for (int i = 1; i <= 12; i++) {
            stand.addOrganization(stand.user("client"), "ООО «Клён " + i + "»", "77000000" + (10 + i), "770101001", "044525225", "Мелриния Банк");
        }
        stand.addNotification(stand.user("client").organizations.get(1), "Выписка ИП готова", "Выписка за ноябрь");
        Activity list = openFromMore();
        await(list, "Выписка ИП готова");
        Activity filter = filter(list);
        ScreenTaps.find(filter.getWindow().getDecorView(), "ООО «Ромашка»").performClick();
        androidx.recyclerview.widget.RecyclerView rows = filter.findViewById(R.id.recycler_view);
        rows.scrollBy(0, 10000);
        shadowOf(Looper.getMainLooper()).idle();
        rows.scrollBy(0, -10000);
        // The shown list takes the tick when its diff, worked out off the main thread, comes back; a row bound before shows the old list.
        BankSession.await(() -> !((android.widget.CheckBox) ScreenTaps.find(filter.getWindow().getDecorView(), "ООО «Ромашка»")).isChecked());
        answer(list, filter, "Apply");
        awaitGone(list, "Новое письмо от банка");
        await(list, "Выписка ИП готова");
    }

    /** The list as a user opens it, from More's Notifications (the bank's contact by phone, push and SMS redirect on). */
    private Activity openFromMore() {
        bank.server.bank().environment().put("emailNotification", false);
        bank.switchOn("LICENSE.SERVICE.COMPANY.MOBILE.PUSH");
        bank.setting("MOBILE_BANKING.COMPANY.SMS_REDIRECT.ENABLED", "true");
        bank.savePin("1357");
        return ScreenTaps.open(ScreenTaps.mainScreen("More"), "Notifications");
    }

    /** The blocked organisation's notification is not among the rows. */
    private static void assertNotListed(Activity list) {
        assertEquals(null, ScreenTaps.find(list.getWindow().getDecorView(), "Счёт Лютика закрыт"));
    }

    /** The organisations' filter that the list's filter button opens. */
    private static Activity filter(Activity list) {
        list.findViewById(R.id.button_filter).performClick();
        BankSession.await(() -> shadowOf(list).peekNextStartedActivity() != null);
        return ScreenTaps.start(shadowOf(list).peekNextStartedActivity());
    }

    /** Ticks or unticks this organisation in the filter, and Apply. */
    private static void toggleAndApply(Activity list, String organisation) {
        Activity filter = filter(list);
        ScreenTaps.find(filter.getWindow().getDecorView(), organisation).performClick();
        answer(list, filter, "Apply");
    }

    /** Waits until no row shows this text. */
    private static void awaitGone(Activity screen, String text) {
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ScreenTaps.find(screen.getWindow().getDecorView(), text) == null;
        });
    }

    /** Taps this button of the filter, which hands its answer back to the list. */
    private static void answer(Activity list, Activity filter, String button) {
        ScreenTaps.tap(filter.getWindow().getDecorView(), button);
        BankSession.await(filter::isFinishing);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    /** Waits for the row that shows this text, the list laid out on the screen's frames. */
    private static void await(Activity screen, String text) {
        BankSession.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return ScreenTaps.find(screen.getWindow().getDecorView(), text) != null;
        });
    }
}
