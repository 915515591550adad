/*
 * Connects the LiveChat screen's fields to views in its window and wires two views, the send
 * button and the vehicle details row, to sendMessage. The constructor does all lookups and
 * listener setup in one pass. unbind nulls the fields, detaches both listeners and may run only
 * once per binding. Every lookup is required, so the binding has to be created after the content
 * view is set, and every id must be present in the layout.
 */
package id.co.dalrania.www.rentalio.ui.reservation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.co.dalrania.www.rentalio.R;

public class LiveChat_ViewBinding implements Unbinder {
    private LiveChat target;

    /**
     * Views that carry click listeners, kept so unbind can detach them; neither has a field on the
     * target.
     */
    private View view7f0a00d8;
    private View view7f0a0437;

    /**
     * Uses the window decor view as the root, so the content view must already be set.
     */
    public LiveChat_ViewBinding(LiveChat target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing id or a wrong view type throws here, and the quoted text names the field or method
     * affected.
     */
    public LiveChat_ViewBinding(final LiveChat target, View source) {
        this.target = target;

        View view;
        target.swplLiveChatLayout = Utils.findRequiredViewAsType(source, R.id.swpl_live_chat_layout, "field 'swplLiveChatLayout'", SwipeRefreshLayout.class);
        target.txtMessage = Utils.findRequiredViewAsType(source, R.id.txt_message_live_chat, "field 'txtMessage'", EditText.class);
        target.imgPartner = Utils.findRequiredViewAsType(source, R.id.img_partner_chat, "field 'imgPartner'", ImageView.class);
        target.txtNamePartnerChat = Utils.findRequiredViewAsType(source, R.id.name_partner_chat, "field 'txtNamePartnerChat'", TextView.class);
        target.txtPartnerChatDetail = Utils.findRequiredViewAsType(source, R.id.tv_partner_chat_detail, "field 'txtPartnerChatDetail'", TextView.class);
        // layoutChat is typed as a RecyclerView, so the view under list_message_live_chat has to
        // be one.
        target.layoutChat = Utils.findRequiredViewAsType(source, R.id.list_message_live_chat, "field 'layoutChat'", RecyclerView.class);
        target.tvLiveChatPlatNo = Utils.findRequiredViewAsType(source, R.id.tv_live_chat_plat_no, "field 'tvLiveChatPlatNo'", TextView.class);
        target.tvLiveChatVehicleName = Utils.findRequiredViewAsType(source, R.id.tv_live_chat_vehicle_name, "field 'tvLiveChatVehicleName'", TextView.class);
        target.tvLiveChatBookingPickUp = Utils.findRequiredViewAsType(source, R.id.tv_live_chat_booking_pick_up, "field 'tvLiveChatBookingPickUp'", TextView.class);
        target.tvLiveChatBookingReturn = Utils.findRequiredViewAsType(source, R.id.tv_live_chat_booking_return, "field 'tvLiveChatBookingReturn'", TextView.class);
        target.ivLiveChatImgVehicle = Utils.findRequiredViewAsType(source, R.id.iv_live_chat_img_vehicle, "field 'ivLiveChatImgVehicle'", ImageView.class);
        target.tvLiveChatTotalDays = Utils.findRequiredViewAsType(source, R.id.tv_live_chat_total_days, "field 'tvLiveChatTotalDays'", TextView.class);
        target.tvLiveChatTransmission = Utils.findRequiredViewAsType(source, R.id.tv_live_chat_transmission, "field 'tvLiveChatTransmission'", TextView.class);
        // Typed as the androidx appcompat Toolbar, so the layout must use that class and not the
        // platform Toolbar.
        target.toolbarChatMain = Utils.findRequiredViewAsType(source, R.id.toolbar_content_chat, "field 'toolbarChatMain'", Toolbar.class);
        // The send button has no field; it is looked up only to attach the listener.
        view = Utils.findRequiredView(source, R.id.btn_send_live_chat, "method 'sendMessage'");
        view7f0a00d8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendMessage(p0);
            }
        });
        // sendMessage is reached from both this row and the send button, and the view passed in is
        // the only way to tell the two taps apart.
        view = Utils.findRequiredView(source, R.id.ll_live_chat_vehicle_details, "method 'sendMessage'");
        view7f0a0437 = view;
        // The same debouncing applies, so rapid repeated taps on either view reach sendMessage
        // once until clicks are re-enabled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.sendMessage(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Only the first call works: it clears target, and any later call finds null and throws.
        LiveChat target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the views; after this, code on the target must not touch
        // them.
        target.swplLiveChatLayout = null;
        target.txtMessage = null;
        target.imgPartner = null;
        target.txtNamePartnerChat = null;
        target.txtPartnerChatDetail = null;
        target.layoutChat = null;
        target.tvLiveChatPlatNo = null;
        target.tvLiveChatVehicleName = null;
        target.tvLiveChatBookingPickUp = null;
        target.tvLiveChatBookingReturn = null;
        target.ivLiveChatImgVehicle = null;
        target.tvLiveChatTotalDays = null;
        target.tvLiveChatTransmission = null;
        target.toolbarChatMain = null;

        // Detaching the listeners drops their hold on the target, so the views no longer keep the
        // screen reachable.
        view7f0a00d8.setOnClickListener(null);
        view7f0a00d8 = null;
        view7f0a0437.setOnClickListener(null);
        view7f0a0437 = null;
    }
}
