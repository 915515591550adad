/*
 * Looks up the help-result RecyclerView by id, assigns it to FragmentResultFindHelpDataChild's
 * annotated field, and sets it back to null on unbind.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class FragmentResultFindHelpDataChild_ViewBinding implements Unbinder {
    private FragmentResultFindHelpDataChild target;

    public FragmentResultFindHelpDataChild_ViewBinding(FragmentResultFindHelpDataChild target, View source) {
        this.target = target;

        target.rcvHelpResultFindHelp = Utils.findRequiredViewAsType(source, R.id.rcv_help_result_find_help, "field 'rcvHelpResultFindHelp'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentResultFindHelpDataChild target = this.target;
        // A second unbind throws, because target was already cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvHelpResultFindHelp = null;
    }
}
