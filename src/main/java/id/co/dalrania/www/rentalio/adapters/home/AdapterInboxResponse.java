/*
 * Binds inbox entries delivered by a Firebase Realtime Database query into RecyclerView rows.
 * FirebaseRecyclerAdapter supplies the item count and calls onBindViewHolder with each entry's
 * model. onCreateViewHolder inflates the row and, on its first call, captures the name text's
 * default colors, which initLayout later restores for some inbox types. onBindViewHolder styles
 * the name and status icon by inbox type, shows the unread badge and marker, fills the text fields
 * and loads the profile picture. After each data change, onDataChanged tells two screens whether
 * the list is empty.
 */
package id.co.dalrania.www.rentalio.adapters.home;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.content.ModelInboxMain;
import id.co.dalrania.www.rentalio.ui.home.FragmentInboxMain;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingInboxActivity;

public class AdapterInboxResponse extends FirebaseRecyclerAdapter<ModelInboxMain, AdapterInboxResponse.KidViewHolder> {

    private Context mContext;
    /**
     * Taken from the first inflated row so that rows of types 1 and 5 can return to the layout's
     * own name color after a recycled row was tinted with colorPrimary.
     */
    private ColorStateList mDefaultNameColors;

    public AdapterInboxResponse(Context context, FirebaseRecyclerOptions<ModelInboxMain> options) {
        super(options);
        this.mContext = context;


    }

    @Override
    public void onDataChanged() {
        // Called by FirebaseRecyclerAdapter after the snapshot changes; initNoInbox receives false
        // when there are zero items and true otherwise.
        if (getItemCount() == 0) {
            // Each call has its own try, so an exception from one target does not stop the other
            // from being updated; caught exceptions are discarded.
            try {
                FragmentInboxMain.fa.initNoInbox(false);
            } catch (Exception e) {
            }
            try {
                IncomingBookingInboxActivity.fa.initNoInbox(false);
            } catch (Exception e) {
            }
        } else {
            try {
                FragmentInboxMain.fa.initNoInbox(true);
            } catch (Exception e) {
            }
            try {
                IncomingBookingInboxActivity.fa.initNoInbox(true);
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void onBindViewHolder(KidViewHolder viewHolder, int i, ModelInboxMain modelInboxMain) {
        // A row whose model is null keeps whatever the recycled view showed before.
        if (modelInboxMain != null) {
            // The inboxStatusMessage view is passed in as the icon that initLayout shows or hides.
            initLayout(modelInboxMain.getTypeInbox(),
                    viewHolder.inboxNameUser, viewHolder.inboxStatusMessage);

            // A count of 0 hides the badge; any other value, for example 3, shows the text "3".
            if (modelInboxMain.getNewMessage() != 0) {
                viewHolder.inboxUnreadCount.setText(Integer.toString(modelInboxMain.getNewMessage()));
                viewHolder.inboxUnreadCount.setVisibility(View.VISIBLE);
            } else {
                viewHolder.inboxUnreadCount.setVisibility(View.GONE);
            }
            // The unread marker follows its own boolean flag, independent of the count, so a row
            // can show one without the other.
            if (!modelInboxMain.getUnreadMessage()) {
                viewHolder.inboxNotifUnread.setVisibility(View.GONE);
            } else {
                viewHolder.inboxNotifUnread.setVisibility(View.VISIBLE);
            }
            viewHolder.inboxNameUser.setText(modelInboxMain.getInboxNameUser());
            viewHolder.inboxMessage.setText(modelInboxMain.getInboxMessage());
            viewHolder.inboxTimes.setText(modelInboxMain.getInboxTimes());

            // With no picture value, the generic user icon is loaded, cropped to a circle.
            if (modelInboxMain.getInboxPicMitra() == null) {
                Glide.with(mContext)
                        .load(R.drawable.ic_user)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_user)
                                .error(R.drawable.ic_user)
                                .circleCrop())
                        .into(viewHolder.inboxProfilePict);
            } else {
                // a numeric value means the app icon is shown, otherwise it is a Base64 image
                try {
                    // The parsed number is discarded, since only whether parsing succeeds matters:
                    // "5" loads the app icon, while a non-numeric string throws and falls through
                    // to the catch.
                    Integer.parseInt(modelInboxMain.getInboxPicMitra());
                    Glide.with(mContext)
                            .load(R.drawable.ic_rentalio_round)
                            .apply(RequestOptions.placeholderOf(R.drawable.ic_user)
                                    .error(R.drawable.ic_user)
                                    .circleCrop())
                            .into(viewHolder.inboxProfilePict);
                } catch (Exception e) {
                    // Decodes the string to bytes and then to a Bitmap, which Glide loads with the
                    // same circle crop and fallback icons.
                    byte[] decodedString = Base64.decode(modelInboxMain.getInboxPicMitra(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                    Glide.with(mContext)
                            .load(decodedByte)
                            .apply(RequestOptions.placeholderOf(R.drawable.ic_user)
                                    .error(R.drawable.ic_user)
                                    .circleCrop())
                            .into(viewHolder.inboxProfilePict);
                }

            }


        }
    }

    @Override
    public KidViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fragment_rc_inbox,
                parent, false);
        // Captured only once, from a freshly inflated row, so the colors are the layout's defaults
        // rather than a tint applied while binding.
        if (mDefaultNameColors == null) {
            mDefaultNameColors = ((TextView) view.findViewById(R.id.tv_inbox_name_user)).getTextColors();
        }
        return new KidViewHolder(view);
    }

    /**
     * Styles the name text and status icon by inbox type. Types 1 and 5 use the default name
     * colors, and every other type from 1 to 15 uses colorPrimary. Types 3, 4 and 5 show the icon
     * with a fixed drawable, and the rest hide it. A type outside 1 to 15 changes neither view, so
     * a recycled row keeps its earlier styling.
     */
    private void initLayout(int typeRes, TextView textView, ImageView imageView) {
        switch (typeRes) {
            case 1:
                textView.setTextColor(mDefaultNameColors);
                imageView.setVisibility(View.GONE);
                break;
            case 2:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                imageView.setVisibility(View.GONE);
                break;
            case 3:
                textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                imageView.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(R.drawable.ic_inbox_voucher)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_picture)
                                .error(R.drawable.ic_picture))
                        .into(imageView);
                break;
            case 4:
                textView.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                imageView.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(R.drawable.ic_inbox_mitra_vehicle)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_picture)
                                .error(R.drawable.ic_picture))
                        .into(imageView);
                break;
            case 5:
                textView.setTextColor(mDefaultNameColors);
                imageView.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(R.drawable.ic_inbox_driver_req)
                        .apply(RequestOptions.placeholderOf(R.drawable.ic_picture)
                                .error(R.drawable.ic_picture))
                        .into(imageView);
                break;
        }

    }


    /**
     * Holds the row's views, looked up once per inflation so that binding does no findViewById.
     */
    public class KidViewHolder extends RecyclerView.ViewHolder {
        TextView inboxNameUser, inboxMessage, inboxUnreadCount, inboxTimes;
        ImageView inboxProfilePict, inboxStatusMessage;
        LinearLayout inboxNotifUnread;


        public KidViewHolder(View itemView) {
            super(itemView);
            inboxNameUser = itemView.findViewById(R.id.tv_inbox_name_user);
            inboxMessage = itemView.findViewById(R.id.tv_inbox_message);
            inboxUnreadCount = itemView.findViewById(R.id.tv_inbox_badge_count);
            inboxProfilePict = itemView.findViewById(R.id.iv_inbox_profile_pict);
            inboxStatusMessage = itemView.findViewById(R.id.iv_inbox_stat_message);
            inboxNotifUnread = itemView.findViewById(R.id.ll_inbox_notif_unread);

            inboxTimes = itemView.findViewById(R.id.tv_inbox_times);

        }
    }
}
