/*
 * Shows a chat conversation in a RecyclerView, choosing a sender or receiver row layout from each
 * message's own view type. getItemViewType and onCreateViewHolder switch on the same two
 * constants, so onBindViewHolder can cast each holder to the class built for that type. addAllData
 * swaps in a new message list. initDelivery sets a position cutoff that onBindViewHolder reads to
 * draw a double check or a single check on sent messages. initDelivery computes that cutoff from
 * the size of the list held at that moment, so a later addAllData leaves the cutoff unchanged
 * until initDelivery is called again.
 */
package id.co.dalrania.www.rentalio.adapters.reservation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.reservation.ModelMessage;

import java.util.List;

public class AdapterLiveChat extends RecyclerView.Adapter{

    private List<ModelMessage> mMessageList;
    private Context mContext;

    /**
     * Position cutoff for sent rows: indexes below it get the double-check icon. It starts at 0,
     * so every sent message shows a single check until initDelivery runs.
     */
    private int boundaryNotRead;

    public AdapterLiveChat(Context context, List<ModelMessage> messageList){
        mContext = context;
        mMessageList = messageList;
    }

    // 0 = sent message, 1 = received message
    @Override
    public int getItemViewType(int position) {
        // Returns the message's type only when it is one of the two known constants; any other
        // value gives -1, for which onCreateViewHolder has no layout.
        ModelMessage message = mMessageList.get(position);

        switch (message.getViewTypeChat()) {
            case ModelMessage.TYPE_MESSAGE_RECEIVED:
                return ModelMessage.TYPE_MESSAGE_RECEIVED;

            case ModelMessage.TYPE_MESSAGE_SENT:
                return ModelMessage.TYPE_MESSAGE_SENT;

            default:
                return -1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        switch (viewType) {
            case ModelMessage.TYPE_MESSAGE_SENT:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_sender_chat, parent, false);
                return new ViewHolderSender(v);
            case ModelMessage.TYPE_MESSAGE_RECEIVED:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_receiver_chat, parent, false);
                return new ViewHolderReceiver(v);
            default:
                return null;

        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ModelMessage message = mMessageList.get(position);
        if (message != null){
            switch (message.getViewTypeChat()) {
                case ModelMessage.TYPE_MESSAGE_SENT:
                    ((ViewHolderSender) holder).txtMessage.setText(message.getMessageChat());
                    ((ViewHolderSender) holder).createMessage.setText(message.getCreateAt());
                    // Messages under 6 characters get wrap-content width and match-parent height
                    // on the delivery row. Longer ones get the params saved at holder creation, so
                    // a recycled holder does not keep the short-message layout.
                    if (message.getMessageChat().length() < 6){
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.MATCH_PARENT);
                        ((ViewHolderSender) holder).layoutDelivery.setLayoutParams(params);
                    }else{
                        ((ViewHolderSender) holder).layoutDelivery.setLayoutParams(((ViewHolderSender) holder).defaultDeliveryParams);
                    }

                    // Example: with 10 messages, initDelivery(3) gives a cutoff of 7, so positions
                    // 0 to 6 get the double check and 7 to 9 the single check.
                    if (position < boundaryNotRead){
                        Glide.with(mContext)
                                .load(R.drawable.ic_double_check)
                                .into(((ViewHolderSender) holder).imageDelivery);
                    }else{
                        Glide.with(mContext)
                                .load(R.drawable.ic_check)
                                .into(((ViewHolderSender) holder).imageDelivery);
                    }

                    break;
                case ModelMessage.TYPE_MESSAGE_RECEIVED:
                    ((ViewHolderReceiver) holder).messageReceiver.setText(message.getMessageChat());
                    ((ViewHolderReceiver) holder).createReceiver.setText(message.getCreateAt());
                    break;
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than failing.
        if (mMessageList != null){
            return mMessageList.size();
        }
        return 0;
    }

    public class ViewHolderSender extends RecyclerView.ViewHolder{
        TextView createMessage, txtMessage;
        LinearLayout layoutDelivery;
        ViewGroup.LayoutParams defaultDeliveryParams;
        ImageView imageDelivery;

        public ViewHolderSender(View itemView) {
            super(itemView);
            createMessage = itemView.findViewById(R.id.text_message_time_sender);
            txtMessage = itemView.findViewById(R.id.text_message_body_sender);

            layoutDelivery = itemView.findViewById(R.id.layout_delivery_sender);
            // Saves the inflated layout's own params before any bind replaces them, so long
            // messages can get them back.
            defaultDeliveryParams = layoutDelivery.getLayoutParams();
            imageDelivery = itemView.findViewById(R.id.image_delivery_sender);
        }
    }

    public class ViewHolderReceiver extends RecyclerView.ViewHolder{
        TextView createReceiver, messageReceiver;

        public ViewHolderReceiver(View itemView) {
            super(itemView);

            messageReceiver = itemView.findViewById(R.id.text_message_body_receiver);
            createReceiver = itemView.findViewById(R.id.text_message_time_receiver);
        }
    }

    /**
     * clear() empties the old list object itself before the reference is replaced. The list already
     * held is not cleared when it is passed in again, so its messages stay.
     */
    public void addAllData(List<ModelMessage> newMessageList){
        if (mMessageList != null && mMessageList != newMessageList){
            mMessageList.clear();
            mMessageList = newMessageList;
            notifyDataSetChanged();
        }else{
            mMessageList = newMessageList;
            notifyDataSetChanged();
        }
    }

    public void initDelivery(int boundary){
        // The argument counts messages from the end of the list. A value larger than the list size
        // makes the cutoff negative, and no row gets the double check. The list must be non-null
        // here because its size is read.
        boundaryNotRead = mMessageList.size() - boundary;

        notifyDataSetChanged();
    }
}
