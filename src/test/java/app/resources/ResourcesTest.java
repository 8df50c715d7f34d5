package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.chip.Chip;
import com.melrinia.mobile.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's resources as the screens read them: the app theme, layouts inflated under it, and the
 * numeric resource ids that the code holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    private Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    @Test
    public void layoutInflatesUnderAppThemeWithTheViewsItsCodeLooksUp() {
        Context context = themed();
        View marker = LayoutInflater.from(context).inflate(R.layout.bar_marker, null);
        assertNotNull(marker.findViewById(ResourceIds.markerContainer));
        assertTrue(marker.findViewById(ResourceIds.markerDate) instanceof TextView);
        assertTrue(marker.findViewById(ResourceIds.markerThirdValue) instanceof TextView);
        // A Material widget refuses a theme that is not a MaterialComponents one.
        Chip chip = new Chip(context, null, ChipStyles.a);
        assertNotNull(chip.getChipDrawable());
        TypedValue value = new TypedValue();
        assertTrue(context.getTheme().resolveAttribute(ThemeAttributes.actionBackground, value, true));
        assertEquals(context.getColor(R.color.actionsBackground), value.data);
    }

    @Test
    public void numericIdsHeldInCodeNameResourcesOfTheirType() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        assertPinned(resources, app.resources.ResourceIds.class, "id");
        assertPinned(resources, app.res.ViewIds.class, "id");
        assertPinned(resources, app.resourceids.ViewIds.class, "id");
        assertPinned(resources, app.resourceids.StringIds.class, "string");
        assertPinned(resources, app.resourceids.StyleIds.class, "style");
        assertPinned(resources, app.resourceids.DimenIds.class, "dimen");
        assertPinned(resources, app.resourceids.ColorIds.class, "color");
        assertPinned(resources, app.resourceids.ArrayIds.class, "layout");
        assertPinned(resources, app.resourceids.MipmapIds.class, "drawable");
        assertEquals("id_7f0a0781", resources.getResourceEntryName(savedstate.ViewTreeIds.savedStateRegistryTagId));
    }

    private static void assertPinned(Resources resources, Class<?> holder, String type) throws Exception {
        int checked = 0;
        for (Field field : holder.getFields()) {
            if (field.getType() != int.class || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            int id = field.getInt(null);
            assertEquals(holder.getName() + "." + field.getName(), type, resources.getResourceTypeName(id));
            assertEquals(String.format("%s_%08x", type, id), resources.getResourceEntryName(id));
            checked++;
        }
        assertTrue(holder.getName(), checked > 0);
    }
}
