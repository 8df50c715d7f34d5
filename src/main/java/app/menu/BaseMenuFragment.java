/*
 * Base fragment that builds the document options menu from a shared menu resource and routes taps
 * on its items to the hosting activity when that activity implements ActionMenuHost. onCreateView
 * turns the options menu on, so the framework later calls onCreateOptionsMenu. That method
 * inflates the resource, shows or hides the print, revoke, remove, confirm and edit items from the
 * host's capability flags, and then passes the menu to the subclass through setupMenu.
 * onOptionsItemSelected maps item ids to host callbacks and reports each recognised tap as handled
 * even when there is no host. Subclasses supply their view-binding factory through the
 * constructor.
 */
package app.menu;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.base.BaseFragment;
import app.document.status.ClientInfo;
import app.resources.DrawableRes;
import app.resources.ResourceIds;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.viewbinding.ViewBinding;

public abstract class BaseMenuFragment<B extends ViewBinding> extends BaseFragment<B> {

    /**
     * Binding factory passed to the constructor, narrowed by an unchecked cast so it takes a
     * LayoutInflater and returns B.
     */
    private final Function1<LayoutInflater, B> binder2;

    /**
     * Document model that subclasses record through setToolbarHost.
     */
    private ClientInfo toolbarHost;

    public BaseMenuFragment(final Function1<? super LayoutInflater, ? extends B> binder) {
        super(binder);
        // The double cast discards the wildcard bounds; the same function object has already been
        // handed to the superclass.
        this.binder2 = (Function1<LayoutInflater, B>) (Function1) binder;
    }

    public abstract void setupMenu(Menu menu);

    /**
     * Looks the host up again from the current activity on every call and returns null when the
     * activity is not an ActionMenuHost. requireActivity throws when the fragment is detached, so
     * call this only while attached.
     */
    protected final ActionMenuHost getActionHost() {
        final FragmentActivity fragment = requireActivity();
        return fragment instanceof ActionMenuHost ? (ActionMenuHost) fragment : null;
    }
    protected final void setToolbarHost(final ClientInfo screen) {
        this.toolbarHost = screen;
    }
    /**
     * Item visibility is decided only when the menu is built, so a change in a host's flags shows
     * up only after the menu is invalidated and rebuilt.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The shared resource must define every item looked up below; the subclass hook runs after
        // these defaults, so it can change them.
        inflater.inflate(DrawableRes.documentMenu, menu);

        final MenuItem printItem = menu.findItem(ResourceIds.actionPrint); /* MenuItem? */
        // Print may be missing from the resource, in which case it is skipped; when present, it is
        // visible only for a host whose isEditable returns true.
        if (printItem != null) {
            final ActionMenuHost actionHost = getActionHost(); /* ActionMenuHost? */
            printItem.setVisible(actionHost != null && actionHost.isEditable());
        }

        // The revoke, remove, confirm and edit lookups have no null check, so the inflated
        // resource must contain these ids or setVisible throws NullPointerException.
        final MenuItem revokeItem = menu.findItem(ResourceIds.actionRevoke); /* MenuItem? */
        final Object revokeHost = requireActivity();
        // Visible only when the activity is an ActionMenuHost and canRevoke returns true; the
        // repeated instanceof checks all test the same activity.
        revokeItem.setVisible((revokeHost instanceof ActionMenuHost ? (ActionMenuHost) revokeHost : null) != null && ((revokeHost instanceof ActionMenuHost ? (ActionMenuHost) revokeHost : null) != null && ((ActionMenuHost) (revokeHost instanceof ActionMenuHost ? (ActionMenuHost) revokeHost : null)).canRevoke()));

        final MenuItem removeItem = menu.findItem(ResourceIds.actionRemove); /* MenuItem? */
        final Object removeHost = requireActivity();
        // Same rule as revoke, keyed on canRemove.
        removeItem.setVisible((removeHost instanceof ActionMenuHost ? (ActionMenuHost) removeHost : null) != null && ((removeHost instanceof ActionMenuHost ? (ActionMenuHost) removeHost : null) != null && ((ActionMenuHost) (removeHost instanceof ActionMenuHost ? (ActionMenuHost) removeHost : null)).canRemove()));

        final MenuItem confirmItem = menu.findItem(ResourceIds.actionConfirm); /* MenuItem? */
        final Object confirmHost = requireActivity();
        // Same rule as revoke, keyed on canConfirm.
        confirmItem.setVisible((confirmHost instanceof ActionMenuHost ? (ActionMenuHost) confirmHost : null) != null && ((confirmHost instanceof ActionMenuHost ? (ActionMenuHost) confirmHost : null) != null && ((ActionMenuHost) (confirmHost instanceof ActionMenuHost ? (ActionMenuHost) confirmHost : null)).canConfirm()));

        final MenuItem editItem = menu.findItem(ResourceIds.actionEdit); /* MenuItem? */
        final Object editHost = requireActivity();
        // The edit item follows the host's isDownloadable flag, not isEditable.
        editItem.setVisible((editHost instanceof ActionMenuHost ? (ActionMenuHost) editHost : null) != null && (editHost instanceof ActionMenuHost ? (ActionMenuHost) editHost : null).isDownloadable());

        // Runs last, so the visibility a subclass sets overrides the defaults above.
        setupMenu(menu);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Must be set before the menu is built; without it the framework never calls
        // onCreateOptionsMenu or onOptionsItemSelected for this fragment.
        setHasOptionsMenu(true);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Each recognised id calls one host callback: edit calls onEdit, revoke onCancel, remove
     * onCopy, send onSend, share onShare, confirm onViewDetails and print onPrint. The tap counts
     * as handled even when there is no host.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        final int itemId = item.getItemId();
        if (itemId == ResourceIds.actionEdit) {
            final ActionMenuHost actionHost = getActionHost(); /* ActionMenuHost? */
            if (actionHost != null) {
                actionHost.onEdit();
            }
        } else if (itemId == ResourceIds.actionRevoke) {
            final ActionMenuHost actionHost = getActionHost(); /* ActionMenuHost? */
            if (actionHost != null) {
                actionHost.onCancel();
            }
        } else if (itemId == ResourceIds.actionRemove) {
            final ActionMenuHost actionHost = getActionHost(); /* ActionMenuHost? */
            if (actionHost != null) {
                actionHost.onCopy();
            }
        } else if (itemId == ResourceIds.actionSend) {
            final ActionMenuHost actionHost = getActionHost(); /* ActionMenuHost? */
            if (actionHost != null) {
                actionHost.onSend();
            }
        } else if (itemId == ResourceIds.actionShare) {
            final ActionMenuHost actionHost = getActionHost(); /* ActionMenuHost? */
            if (actionHost != null) {
                actionHost.onShare();
            }
        } else if (itemId == ResourceIds.actionConfirm) {
            final ActionMenuHost actionHost = getActionHost(); /* ActionMenuHost? */
            if (actionHost != null) {
                actionHost.onViewDetails();
            }
        } else {
            // Ids outside this set go to the superclass, so other menu items keep their default
            // handling and result.
            if (itemId != ResourceIds.actionPrint) return super.onOptionsItemSelected(item);

            final ActionMenuHost actionHost = getActionHost(); /* ActionMenuHost? */
            if (actionHost != null) {
                actionHost.onPrint();
            }
        }

        return true;
    }
}
