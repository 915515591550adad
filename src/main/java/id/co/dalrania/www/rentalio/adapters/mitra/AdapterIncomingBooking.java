/*
 * Fills a paged list of incoming bookings, whose last entry may be an empty placeholder drawn as a
 * loading or retry footer. Binding a booking row sets its dates, vehicle and status at once and
 * starts a profile request. A matching profile answer is stored in customerList, fills the name,
 * rating and status, then starts a photo request whose Base64 picture is written to a JPEG file
 * and loaded by Glide. Each answer first checks that the row still shows the same booking. The
 * owner adds pages, adds and removes the footer, and is called back for a retry.
 */
package id.co.dalrania.www.rentalio.adapters.mitra;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.PaginationAdapterCallback;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterIncomingBooking extends RecyclerView.Adapter {
    private static final String TAG = AdapterIncomingBooking.class.getSimpleName();

    /**
     * The last position is LOADING only while isLoadingAdded is set; every other position is ITEM.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;

    private Context context;
    /**
     * Holds the booking rows and, while a page is loading, the empty placeholder added by
     * addLoadingFooter as its last entry.
     */
    private List<BookingResponse> bookingResults;

    /**
     * These fields are shared by all rows and are overwritten by each profile response.
     * statusCustomer starts as a single space and is reset to it when the status lookup
     * throws.
     */
    private String statusCustomer = " ";
    private String namaCustomer;
    /**
     * Exposed through getCustomerList. Entries are written only in getCustomerProfile, and remove
     * and clear leave this list as it is.
     */
    private ArrayList<MemberResponse> customerList = new ArrayList<>();

    /**
     * Written by initImageUri through initGetUriId just before Glide reads it. Because it is one
     * field for all rows, it holds the file of whichever photo answer was handled last.
     */
    private Uri uriCameraProfileCustomer;

    /**
     * True while the last entry is the placeholder footer. getItemViewType reads it to draw that
     * entry as LOADING.
     */
    private boolean isLoadingAdded = false;
    /**
     * Chooses between the error layout and the progress bar when the footer is bound.
     */
    private boolean retryPageLoad = false;

    /**
     * Kept between calls: showRetry with a null message leaves the last one in place.
     */
    private String errorMsg;
    private PaginationAdapterCallback mCallback;

    /**
     * The list starts empty, so getItemCount is 0 until add or addAll is called.
     */
    public AdapterIncomingBooking(Context context, PaginationAdapterCallback callback) {
        this.context = context;
        this.mCallback = callback;
        bookingResults = new ArrayList<>();
    }

    public List<BookingResponse> getBookingResults() {
        return bookingResults;
    }

    /**
     * Replaces the list reference without any change notification. A null list makes getItemCount
     * return 0.
     */
    public void setBookingResults(List<BookingResponse> bookingResults) {
        this.bookingResults = bookingResults;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only ITEM or LOADING, so one of the two cases always sets the
        // holder.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case ITEM:
                View viewItem = inflater.inflate(R.layout.layout_rcv_mitra_incoming_booking, parent, false);
                viewHolder = new BookingVH(viewItem);
                break;
            case LOADING:
                View v2 = inflater.inflate(R.layout.layout_rcv_pagination_item_progress, parent, false);
                viewHolder = new LoadingVH(v2);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For the footer this fetches the empty placeholder, which LoadingVH.bind never reads.
        final BookingResponse mData = bookingResults.get(position);
        int itemTypeView = getItemViewType(position);
        switch (itemTypeView) {
            case ITEM:
                if (itemTypeView == ITEM) {
                    BookingVH bookingVH = (BookingVH) holder;
                    bookingVH.bind(mData, position);
                }
                break;
            case LOADING:
                if (itemTypeView == LOADING) {
                    LoadingVH loadingVH = (LoadingVH) holder;
                    loadingVH.bind();
                }
                break;
        }
    }

    private void getCustomerProfile(BookingResponse mData, String customerId, RecyclerView.ViewHolder holder) {
        // Every bind sends a fresh request, so scrolling back to a row fetches its profile again.
        Call<MemberResponse> call = UtilsApi.getApiServices().getMemberProfileByMemberId("Bearer " + Preference.getToken(context), customerId);
        call.enqueue(new Callback<MemberResponse>() {
            @Override
            public void onResponse(@NonNull Call<MemberResponse> call, @NonNull Response<MemberResponse> response) {
                if (response.isSuccessful()) {
                    // Kept at its booking's row (null until that row's answer is in), whatever
                    // order the answers come in; an answer for a row no longer listed is dropped.
                    int row = bookingResults.indexOf(mData);
                    while (customerList.size() <= row) customerList.add(null);
                    if (row >= 0) customerList.set(row, response.body());
                    // Example: a request sent for row 3 whose holder has since been rebound to row
                    // 9 sees 9 != 3. The profile is still stored at index 3, but the views now
                    // belong to row 9 and are left alone.
                    if (row < 0 || holder.getAdapterPosition() != row) return;

                    String emailCustomer = response.body().getEmail();
                    String phoneNumberCustomer = response.body().getMobilePhone();
                    // The same rating drives both the bar and the text beside it.
                    float bookingRating = (float) response.body().getRating();
                    String bookingRatingval = String.valueOf(response.body().getRating());
                    namaCustomer = response.body().getMemberName();
                    // Any exception in the lookup, including a null account profile, gives the
                    // blank status. The blank status later takes the red warning style.
                    try {
                        statusCustomer = Constant.CUSTOMER_STATUS(response.body().getAccProfile().getMemberStatus());
                    } catch (Exception e) {
                        statusCustomer = " ";
                        Log.e(TAG, "onResponser: " + e);
                    }

                    ((BookingVH) holder).customerStatus.setText(statusCustomer);
                    ((BookingVH) holder).customerName.setText(namaCustomer);
                    ((BookingVH) holder).customerRatingbar.setRating(bookingRating);
                    ((BookingVH) holder).customerating.setText(bookingRatingval);


                    // The photo is requested only after a matching profile answer, because it
                    // needs that customer's email and phone. The last argument selects the branch
                    // taken in initGetUriId.
                    getPhotoCustomer(Preference.getToken(context), emailCustomer, phoneNumberCustomer,
                            "DCMBPR", ((BookingVH) holder).customerPhoto, "uriImageProfilePartner");

                    // Only the exact text "Verified" gets the primary color and check mark. Any
                    // other status, blank included, gets red and the warning icon.
                    if (statusCustomer.equals("Verified")) {
                        ((BookingVH) holder).customerStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                        ((BookingVH) holder).customerImageStatus.setImageResource(R.drawable.ic_checkmark);
                    } else {
                        ((BookingVH) holder).customerStatus.setTextColor(context.getResources().getColor(R.color.colorPrimaryRed));
                        ((BookingVH) holder).customerImageStatus.setImageResource(R.drawable.ic_warning_small);
                    }

                } else {
                    // On an unsuccessful answer nothing is stored and the views keep what they
                    // showed. For a recycled holder that is the previous booking's customer.
                    Log.w(TAG, "onResponse: " + response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<MemberResponse> call, @NonNull Throwable t) {
                // A network failure is only logged, with the same effect on the row as an
                // unsuccessful answer.
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void getPhotoCustomer(String tokenParams, String email, String phoneNumber, String typeDMC, ImageView image, String typeImage) {
        // Captures the booking set as the tag in bind when the request leaves. The reference
        // comparison in onResponse drops an answer that arrives after the row was rebound.
        final Object boundItem = image.getTag(R.id.incoming_booking_iv_customer_photo);
        Call<ImageResponse> call = UtilsApi.getApiServices().getImageIdMemberProfile("Bearer " + tokenParams, email, phoneNumber, typeDMC);
        call.enqueue(new Callback<ImageResponse>() {
            @Override
            public void onResponse(@NonNull Call<ImageResponse> call, @NonNull Response<ImageResponse> response) {
                // The row may show another booking by now.
                if (image.getTag(R.id.incoming_booking_iv_customer_photo) != boundItem) return;
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // The Base64 text becomes bytes and then a Bitmap. decodeByteArray returns
                        // null for bytes that are not an image, and initImageUri turns that null
                        // into an IOException.
                        byte[] decodeString = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                        Bitmap decodeByte = BitmapFactory.decodeByteArray(decodeString, 0, decodeString.length);
                        String idImageProfile = response.body().getId();

                        // This must run before Glide.load, because it sets
                        // uriCameraProfileCustomer. On IOException the field is cleared, so the
                        // error placeholder shows.
                        initGetUriId(idImageProfile, decodeByte, typeImage);

                        // The signature is the hash of the picture text. A new picture written to
                        // the same file path is therefore a new cache entry, while an unchanged
                        // picture reuses the cached one. Placeholder and error use the same
                        // drawable, cropped to a circle.
                        Glide.with(context)
                                .load(uriCameraProfileCustomer)
                                .signature(new ObjectKey(response.body().getPicture().hashCode()))
                                .apply(RequestOptions.placeholderOf(R.drawable.ic_picture_small)
                                        .error(R.drawable.ic_picture_small).circleCrop())
                                .into(image);
                    }

                } else {
                    Log.w(TAG, "onResponse: gagal request" + response);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ImageResponse> call, @NonNull Throwable t) {
                Log.e(TAG, "onFailure: " + t);
            }
        });
    }

    private void initGetUriId(String idImageProfile, Bitmap decodeByte, String typeGetUriImage) {
        // Only "uriImageProfilePartner" is handled. Any other type leaves uriCameraProfileCustomer
        // as it was.
        switch (typeGetUriImage) {
            case "uriImageProfilePartner":
                try {
                    uriCameraProfileCustomer = initImageUri(idImageProfile, decodeByte);
                } catch (IOException e) {
                    uriCameraProfileCustomer = null;
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Writes the file for the given id in the app-specific external Pictures directory, replacing
     * any earlier one, so an id of "abc" gives the name "JPEG_abc.jpg". A null storage directory
     * falls back to the default temp directory.
     */
    private Uri initImageUri(String idImageProfile, Bitmap decodeByte) throws IOException {
        // A null bitmap, meaning the picture could not be decoded, is reported as an IOException
        // so the caller clears the uri.
        if (decodeByte == null) throw new IOException("Picture could not be decoded");
        // Create an image file name
        String imageFileName = "JPEG_" + idImageProfile;
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) storageDir = new File(System.getProperty("java.io.tmpdir"));

        File image = new File(storageDir, imageFileName + ".jpg");

        // Save your bitmap
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The bitmap is compressed at JPEG quality 100 into memory before recycle. recycle frees
        // the bitmap's pixels, so compressing after it would fail.
        decodeByte.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        byte[] bitmapData = bytes.toByteArray();

        //write the bytes in file
        decodeByte.recycle();
        // FileOutputStream truncates an existing file, and the finally block closes the stream
        // even when write throws.
        FileOutputStream fos = new FileOutputStream(image.getPath());
        try {
            fos.write(bitmapData);
        } finally {
            fos.close();
        }
        // This file Uri is what Glide loads.
        return Uri.fromFile(image);
    }

    /**
     * Each entry gets its own insert notification at the end of the list.
     */
    public void add(BookingResponse r) {
        bookingResults.add(r);
        notifyItemInserted(bookingResults.size() - 1);
    }

    /**
     * A page of n bookings sends n single inserts rather than one range insert.
     */
    public void addAll(List<BookingResponse> bookingResponses) {
        for (BookingResponse bookingResponse : bookingResponses) {
            add(bookingResponse);
        }
    }

    /**
     * indexOf compares with equals, so the first equal entry is removed. An entry that is not
     * found changes nothing.
     */
    public void remove(BookingResponse r) {
        int position = bookingResults.indexOf(r);
        if (position > -1) {
            bookingResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * The footer flag is reset first. Entries are then removed one at a time from index 0, each
     * with its own removal notification, so five entries give five notifications at position 0.
     */
    public void clear() {
        isLoadingAdded = false;
        while (getItemCount() > 0) {
            remove(getItem(0));
        }
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * The footer is an empty BookingResponse appended last. Call removeLoadingFooter before adding
     * the next page, because while the flag is set whatever entry is last is drawn as LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        add(new BookingResponse());
    }

    public void removeLoadingFooter() {
        isLoadingAdded = false;

        // Removes the last entry, whatever it is. The list must not be empty: position would be -1
        // and getItem would throw.
        int position = bookingResults.size() - 1;
        BookingResponse result = getItem(position);

        // The null check skips only a null entry. The placeholder from addLoadingFooter is not
        // null, so it is removed.
        if (result != null) {
            bookingResults.remove(position);
            notifyItemRemoved(position);
        }
    }

    public BookingResponse getItem(int position) {
        return bookingResults.get(position);
    }

    /**
     * Redraws only the last position, where the footer sits. A null errorMsg keeps the previous
     * message.
     */
    public void showRetry(boolean show, @Nullable String errorMsg) {
        retryPageLoad = show;
        notifyItemChanged(bookingResults.size() - 1);

        if (errorMsg != null) this.errorMsg = errorMsg;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<MemberResponse> getCustomerList() {
        return customerList;
    }

    @Override
    public int getItemCount() {
        // The null check covers a null list passed to setBookingResults.
        return bookingResults == null ? 0 : bookingResults.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 entries and the flag set, position 9 is LOADING and positions 0 to 8
        // are ITEM. With the flag clear, all ten are ITEM.
        return (position == bookingResults.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    protected class BookingVH extends RecyclerView.ViewHolder {
        LinearLayout customerItemContainer;
        ImageView customerPhoto;
        TextView customerStatus;
        ImageView customerImageStatus;
        TextView customerName;
        TextView customerVehicleName;
        TextView customerPickup;
        TextView customerReturn;
        TextView customerDateOrder;
        TextView customerStatusOrder;
        RatingBar customerRatingbar;
        TextView customerating;

        public BookingVH(View itemView) {
            super(itemView);
            customerPhoto = itemView.findViewById(R.id.incoming_booking_iv_customer_photo);
            customerImageStatus = itemView.findViewById(R.id.incoming_booking_iv_customer_status);
            customerStatus = itemView.findViewById(R.id.incoming_booking_tv_customer_status);
            customerName = itemView.findViewById(R.id.incoming_booking_tv_customer_name);
            customerVehicleName = itemView.findViewById(R.id.incoming_booking_tv_customer_vehicle_name);
            customerPickup = itemView.findViewById(R.id.incoming_booking_tv_customer_pickup);
            customerReturn = itemView.findViewById(R.id.incoming_booking_tv_customer_return);
            customerDateOrder = itemView.findViewById(R.id.incoming_booking_tv_customer_date_order);
            customerStatusOrder = itemView.findViewById(R.id.incoming_booking_tv_customer_status_order);
            customerItemContainer = itemView.findViewById(R.id.incoming_booking_container_item);
            customerRatingbar = itemView.findViewById(R.id.ratingBar);
            customerating = itemView.findViewById(R.id.ratingvalue);
        }

        /**
         * The tag is set before the profile request so that getPhotoCustomer, started later from
         * that answer, captures this booking as the row's identity.
         */
        void bind(final BookingResponse mData, int position) {
            customerPhoto.setTag(R.id.incoming_booking_iv_customer_photo, mData);
            getCustomerProfile(mData, mData.getCustomerId(), this);

            String typePickup;
            String typeReturn;
            String typeOrderDate;

            // The three dates go through the same conversion to display text with time.
            typePickup = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(mData.getPickupDate());
            typeReturn = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(mData.getReturnDate());
            typeOrderDate = Constant.CONVERT_STRING_TO_STRING_DATE_WITH_TIME(mData.getBookingDate());

            // The vehicle text is the product and the brand name joined by one space.
            customerVehicleName.setText(mData.getBrandProduct() + " " + mData.getBrandName());
            customerPickup.setText(typePickup);
            customerReturn.setText(typeReturn);
            customerDateOrder.setText(typeOrderDate);

            customerStatusOrder.setText(Constant.BOOKING_STATUS_MITRA(Integer.valueOf(mData.getBookingStatus())));
        }
    }

    /**
     * Both the retry button and the whole error layout use this holder as their click listener.
     */
    protected class LoadingVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ProgressBar mProgressBar;
        private ImageButton mRetryBtn;
        private TextView mErrorTxt;
        private LinearLayout mErrorLayout;

        public LoadingVH(View itemView) {
            super(itemView);

            mProgressBar = itemView.findViewById(R.id.loadmore_progress);
            mRetryBtn = itemView.findViewById(R.id.loadmore_retry);
            mErrorTxt = itemView.findViewById(R.id.loadmore_errortxt);
            mErrorLayout = itemView.findViewById(R.id.loadmore_errorlayout);

            mRetryBtn.setOnClickListener(this);
            mErrorLayout.setOnClickListener(this);
        }

        void bind() {
            // Shows the stored message, or the generic error string when none has been set yet.
            if (retryPageLoad) {
                mErrorLayout.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                mErrorTxt.setText(
                        errorMsg != null ?
                                errorMsg :
                                context.getString(R.string.error_msg_unknown));
            } else {
                mErrorLayout.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onClick(View v) {
            // Both ids lead to the same retry path.
            switch (v.getId()) {
                case R.id.loadmore_retry:
                case R.id.loadmore_errorlayout:
                    // The footer goes back to the progress bar and the owner loads the failed page
                    // again.
                    showRetry(false, null);
                    mCallback.retryPageLoad();
                    break;
            }
        }
    }
}
