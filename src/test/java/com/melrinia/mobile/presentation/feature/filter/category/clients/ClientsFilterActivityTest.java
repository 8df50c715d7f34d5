package com.melrinia.mobile.presentation.feature.filter.category.clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.client.filter.ClientFilterModel;
import app.filter.ClientsFilterParam;

import com.melrinia.mobile.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

/**
 * The clients filter: it lists the organisations with their choice (a blocked one can't be chosen), hands back the
 * changed choice on Apply, and Cancel chooses each organisation that isn't blocked.
 */
@RunWith(RobolectricTestRunner.class)
public class ClientsFilterActivityTest {

    private Activity open() {
        ClientsFilterParam filter = new ClientsFilterParam(List.of(
                new ClientFilterModel(1L, "ООО «Ромашка»", "Иванов И. И.", false, true),
                new ClientFilterModel(2L, "ИП Иванов И. И.", "Иванов И. И.", false, false),
                new ClientFilterModel(3L, "АО «Закрыто»", "Иванов И. И.", true, false)));
        Intent intent = ClientsFilterActivity.launcher.createIntent(RuntimeEnvironment.getApplication(), filter);
        return Robolectric.buildActivity(ClientsFilterActivity.class, intent).setup().get();
    }

    private static List<Boolean> chosen(Activity screen) {
        ShadowActivity shadow = Shadows.shadowOf(screen);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ClientsFilterParam result = shadow.getResultIntent().getParcelableExtra("EXTRA_KEY_FILTER_CATEGORY");
        List<Boolean> selected = new ArrayList<>();
        for (ClientFilterModel item : result.getItems()) {
            selected.add(item.isSelected());
        }
        return selected;
    }

    @Test
    public void handsBackTheChangedChoice() {
        Activity screen = open();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertEquals(3, list.getChildCount());
        CheckBox second = list.getChildAt(1).findViewById(R.id.check_box);
        assertEquals("ИП Иванов И. И.", second.getText().toString());
        assertFalse(((CheckBox) list.getChildAt(2).findViewById(R.id.check_box)).isEnabled());

        second.performClick();
        screen.findViewById(R.id.btn_apply).performClick();
        assertEquals(List.of(true, true, false), chosen(screen));
    }

    @Test
    public void cancelChoosesEachOrganisationNotBlocked() {
        Activity screen = open();
        screen.findViewById(R.id.btn_cancel).performClick();
        assertEquals(List.of(true, true, false), chosen(screen));
    }
}
