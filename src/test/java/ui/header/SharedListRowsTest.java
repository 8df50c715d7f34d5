package ui.header;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.list.delegates.CompositeListAdapter;
import app.list.letter.LetterItemDecorator;
import app.model.identified.IdentifiedContent;

import com.melrinia.mobile.R;

import java.util.Arrays;
import java.util.List;

import model.header.SimpleHeaderModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ui.placeholder.EmptyListItem;

/**
 * The shared list rows as a screen's list assembles them: a header row shows its model's text, and the
 * placeholder that a list holds while it loads shows a spinner.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedListRowsTest {

    @Test
    public void headerAndPlaceholderRowsBindTheirItems() {
        CompositeListAdapter adapter = new CompositeListAdapter.Builder()
                .addDelegate(new SimpleHeaderDelegate())
                .addDelegate(new LetterItemDecorator())
                .build();
        List<IdentifiedContent> items = Arrays.asList(new SimpleHeaderModel("Today"), EmptyListItem.INSTANCE);
        adapter.setItems(items);
        RecyclerView parent = new RecyclerView(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        parent.setLayoutManager(new LinearLayoutManager(parent.getContext()));

        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder header = bind(adapter, parent, 0);
        RecyclerView.ViewHolder placeholder = bind(adapter, parent, 1);

        TextView text = header.itemView.findViewById(R.id.text);
        assertEquals("Today", text.getText().toString());
        assertTrue(((ViewGroup) placeholder.itemView).getChildAt(0) instanceof ProgressBar);
    }

    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder bind(CompositeListAdapter adapter, RecyclerView parent, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }
}
