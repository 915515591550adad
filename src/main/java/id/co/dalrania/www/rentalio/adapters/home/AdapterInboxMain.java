package id.co.dalrania.www.rentalio.adapters.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.content.ModelInboxMain;

import java.util.ArrayList;

/**
 * Inbox list with a single row layout. typeInbox only changes the name color and the status icon.
 */
public class AdapterInboxMain extends RecyclerView.Adapter {


    private ArrayList<ModelInboxMain> modelInboxMains;
    Context context;
    private ColorStateList defaultNameColors;


    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public AdapterInboxMain(ArrayList<ModelInboxMain> modelInboxMains, Context context) {
        this.modelInboxMains = modelInboxMains;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_rc_inbox, parent, false);
        if (defaultNameColors == null) {
            defaultNameColors = ((TextView) view.findViewById(R.id.tv_inbox_name_user)).getTextColors();
        }
        return new inboxData(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModelInboxMain modelInboxMain = modelInboxMains.get(position);
        if (modelInboxMain != null) {
            int typeInbox = modelInboxMain.getTypeInbox();
            inboxData inboxData = (inboxData) holder;
            initLayout(typeInbox, inboxData.inboxNameUser, inboxData.inboxStatusMessage);

            // A non-zero count is shown as text, for example 3 → "3". Zero hides the badge.
            if (modelInboxMain.getNewMessage() != 0) {
                inboxData.inboxUnreadCount.setText(Integer.toString(modelInboxMain.getNewMessage()));
                inboxData.inboxUnreadCount.setVisibility(View.VISIBLE);
            } else {
                inboxData.inboxUnreadCount.setVisibility(View.GONE);
            }

            // The unread marker is hidden when there are no unread messages and shown otherwise.
            if (!modelInboxMain.getUnreadMessage())
                inboxData.inboxNotifUnread.setVisibility(View.GONE);
            else
                inboxData.inboxNotifUnread.setVisibility(View.VISIBLE);

            inboxData.inboxNameUser.setText(modelInboxMain.getInboxNameUser());
            inboxData.inboxMessage.setText(modelInboxMain.getInboxMessage());
        }

    }

    @Override
    public int getItemCount() {
        return modelInboxMains.size();
    }

    /**
     * Types 1 and 2 hide the status icon. Types 3, 4 and 5 load a type-specific icon. Types 2, 3
     * and 4 also color the name with colorPrimary. Any other value leaves the views unchanged.
     */
    private void initLayout(int typeInbox, TextView inboxNameUser, ImageView statusMessage) {
        switch (typeInbox) {
            case 1:
                inboxNameUser.setTextColor(defaultNameColors);
                statusMessage.setVisibility(View.GONE);
                break;
            case 2:
                inboxNameUser.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                statusMessage.setVisibility(View.GONE);
                break;
            case 3:
                inboxNameUser.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                statusMessage.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.ic_inbox_voucher)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_picture).error(R.drawable.ic_picture))
                        .into(statusMessage);
                break;
            case 4:
                inboxNameUser.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                statusMessage.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.ic_inbox_mitra_vehicle)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_picture).error(R.drawable.ic_picture))
                        .into(statusMessage);
                break;
            case 5:
                inboxNameUser.setTextColor(defaultNameColors);
                statusMessage.setVisibility(View.VISIBLE);
                Glide.with(context).load(R.drawable.ic_inbox_driver_req)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_picture).error(R.drawable.ic_picture))
                        .into(statusMessage);
                break;
        }
    }

    // end of init layout

    public static class inboxData extends RecyclerView.ViewHolder {


        TextView inboxNameUser;
        TextView inboxMessage;
        TextView inboxUnreadCount;
        ImageView inboxProfilePict;
        ImageView inboxStatusMessage;
        LinearLayout inboxNotifUnread;


        /**
         * inboxProfilePict is looked up here but not set by this adapter.
         */
        public inboxData(@NonNull View itemView) {
            super(itemView);
            inboxNameUser = itemView.findViewById(R.id.tv_inbox_name_user);
            inboxMessage = itemView.findViewById(R.id.tv_inbox_message);
            inboxUnreadCount = itemView.findViewById(R.id.tv_inbox_badge_count);
            inboxProfilePict = itemView.findViewById(R.id.iv_inbox_profile_pict);
            inboxStatusMessage = itemView.findViewById(R.id.iv_inbox_stat_message);
            inboxNotifUnread = itemView.findViewById(R.id.ll_inbox_notif_unread);

        }
    }// end of memegang data

}
