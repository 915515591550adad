/*
 * Connects FragmentInboxMain's three annotated view fields to views looked up by id in the
 * inflated layout, and sets them back to null on unbind.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class FragmentInboxMain_ViewBinding implements Unbinder {
    private FragmentInboxMain target;

    public FragmentInboxMain_ViewBinding(FragmentInboxMain target, View source) {
        this.target = target;

        // findRequiredViewAsType fails immediately if the id is absent from the layout or the view
        // has a different type, using the quoted field name in its message.
        target.rcvFragmentInboxMain = Utils.findRequiredViewAsType(source, R.id.rcv_fragment_inbox_main, "field 'rcvFragmentInboxMain'", RecyclerView.class);
        target.layoutnoInbox = Utils.findRequiredViewAsType(source, R.id.ll_no_incoming_message, "field 'layoutnoInbox'", LinearLayout.class);
        target.swplFragmentInbox = Utils.findRequiredViewAsType(source, R.id.swpl_fragment_inbox, "field 'swplFragmentInbox'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        FragmentInboxMain target = this.target;
        // target is cleared before the fields are, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvFragmentInboxMain = null;
        target.layoutnoInbox = null;
        target.swplFragmentInbox = null;
    }
}
