/*
 * FILLS THE NESTED BOOKING LIST OF ONE CALENDAR DATE. EACH ROW SHOWS THE VEHICLE AND THE PICKUP OR
 * RETURN TIME AT ONCE, THEN THE CUSTOMER'S NAME, STATUS, RATING AND PHOTO ARRIVE FROM TWO CHAINED
 * NETWORK CALLS. bind TAGS THE ROW'S IMAGE VIEW WITH ITS BOOKING AND STARTS getCustomerProfile.
 * THAT RESPONSE IS DROPPED IF THE TAG NO LONGER HOLDS THE BOOKING; OTHERWISE IT FILLS THE ROW AND
 * STARTS getPhotoCustomer. getPhotoCustomer MAKES THE SAME CHECK, WRITES THE DECODED PICTURE TO A
 * JPEG FILE THROUGH initGetUriId AND initImageUri, AND LOADS THAT FILE WITH GLIDE. A ROW TAP OPENS
 * A BOOKING SCREEN ONLY AFTER ITS PROFILE HAS ARRIVED.
 */
package id.co.dalrania.www.rentalio.adapters.mitra.calendar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.image.ImageResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;
import id.co.dalrania.www.rentalio.services.api.helper.UtilsApi;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingApprovedActivity;
import id.co.dalrania.www.rentalio.ui.mitra.incoming.IncomingBookingOnGoingActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static id.co.dalrania.www.rentalio.model.constants.Constant.BOOKING_STATUS_MITRA;
import static id.co.dalrania.www.rentalio.model.constants.Constant.CONVERT_STRING_TO_DATE;
import static id.co.dalrania.www.rentalio.model.constants.Constant.CUSTOMER_STATUS;
import static id.co.dalrania.www.rentalio.model.constants.Constant.GET_STRING_HOURS_AM_PM;

public class AdapterCalendarItemCustomerOrder
        extends RecyclerView.Adapter<AdapterCalendarItemCustomerOrder.SingleItemCustomerHolder> {

    private static final String TAG = AdapterCalendarItemCustomerOrder.class.getSimpleName();

    /**
     * THE LIST IS KEPT AS GIVEN, NOT COPIED HERE. getItemCount TREATS NULL AS EMPTY.
     */
    private ArrayList<BookingResponse> listCustomer;
    /**
     * EVERY SUCCESSFUL PROFILE RESPONSE IS APPENDED HERE, ACROSS ALL ROWS AND REBINDS. IT CAN
     * THEREFORE HOLD THE SAME CUSTOMER MORE THAN ONCE.
     */
    private ArrayList<MemberResponse> memberList = new ArrayList<>();
    private Context context;
    /**
     * SCRATCH VALUES SHARED BY ALL ROWS. EACH PROFILE RESPONSE OVERWRITES THEM BEFORE USING THEM
     * IN THE SAME CALLBACK, SO THEY HOLD THE LAST RESPONSE PROCESSED.
     */
    private String namaCustomer;
    private String statusCustomer;
    /**
     * THE FILE URI OF THE LAST PHOTO WRITTEN, SHARED BY ALL ROWS. initGetUriId SETS IT AND GLIDE
     * READS IT RIGHT AFTER IN THE SAME CALLBACK.
     */
    private Uri uriCameraProfileCustomer;

    public AdapterCalendarItemCustomerOrder(Context context, ArrayList<BookingResponse> listCustomer) {
        this.listCustomer = listCustomer;
        this.context = context;
    }

    @Override
    public SingleItemCustomerHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_rcv_mitra_calendar_item_customer_order, null);
        return new SingleItemCustomerHolder(v);
    }

    @Override
    public void onBindViewHolder(SingleItemCustomerHolder itemCustomerHolder, int i) {
        BookingResponse singleItem = listCustomer.get(i);
        itemCustomerHolder.bind(singleItem, i);
    }

    @Override
    public int getItemCount() {
        return (null != listCustomer ? listCustomer.size() : 0);
    }

    public class SingleItemCustomerHolder extends RecyclerView.ViewHolder {

        protected TextView tvCustomerOrder_CustomerName,
                tvCustomerOrder_CustomerVerification,
                tvCustomerOrder_VehicleName,
                tvCustomerOrder_Time,
                ratingTextCustomerOrder,
                btnCustomerOrder;
        protected ImageView ivCustomer_CustomerImage,
                ivCustomer_CustomerImageVerification;
        protected RatingBar ratingBarCustomerOrder;
        /**
         * THE PROFILE FOR THE BOOKING CURRENTLY BOUND. IT STAYS NULL UNTIL getCustomerProfile
         * SUCCEEDS FOR THAT BOOKING, AND THE CLICK HANDLER DOES NOTHING WHILE IT IS NULL.
         */
        protected MemberResponse customerMember;

        public SingleItemCustomerHolder(View view) {
            super(view);

            tvCustomerOrder_CustomerName = view.findViewById(R.id.tv_mitra_calendar_item_customer_order_customer_name);
            tvCustomerOrder_CustomerVerification = view.findViewById(R.id.tv_mitra_calendar_item_customer_order_verification);
            tvCustomerOrder_VehicleName = view.findViewById(R.id.tv_mitra_calendar_item_customer_order_vehicle_name);
            tvCustomerOrder_Time = view.findViewById(R.id.tv_mitra_calendar_item_customer_order_time);
            ratingTextCustomerOrder = view.findViewById(R.id.rating_text_mitra_calendar_item_customer_order);
            ivCustomer_CustomerImage = view.findViewById(R.id.iv_mitra_calendar_item_customer_order);
            ivCustomer_CustomerImageVerification = view.findViewById(R.id.iv_mitra_calendar_item_customer_order_verification);
            ratingBarCustomerOrder = view.findViewById(R.id.rating_bar_mitra_calendar_item_customer_order);
            btnCustomerOrder = view.findViewById(R.id.btn_mitra_calendar_item_customer_order_message);

        }

        void bind(final BookingResponse singleItem, final int position) {
            // RESET FIRST SO A RECYCLED HOLDER CANNOT OPEN THE PREVIOUS BOOKING'S CUSTOMER WHILE
            // THE NEW PROFILE IS STILL LOADING.
            customerMember = null;
            // THE TAG MUST BE SET BEFORE THE REQUEST STARTS. BOTH CALLBACKS COMPARE IT BY IDENTITY
            // WITH THIS BOOKING AND DROP RESPONSES THAT ARRIVE AFTER THE HOLDER WAS REBOUND.
            ivCustomer_CustomerImage.setTag(R.id.iv_mitra_calendar_item_customer_order, singleItem);
            getCustomerProfile(singleItem, singleItem.getCustomerId(), this);

            final int bookingStatus = singleItem.getBookingStatus();

            String brand = singleItem.getBrandProduct().toUpperCase();
            String brandName = singleItem.getBrandName().toUpperCase();
            // TRANSMISSION 1 SHOWS M/T AND ANY OTHER VALUE SHOWS A/T. FOR EXAMPLE, BRAND abc, NAME
            // xyz AND TRANSMISSION 1 GIVE "ABC XYZ - M/T".
            String transmission = singleItem.getTransmission() == 1 ? "M/T" : "A/T";

            tvCustomerOrder_VehicleName.setText(
                    brand + " " + brandName + " - " + transmission
            );

            // STATUS 2 ROWS SHOW CHECK IN WITH THE PICKUP TIME, AND ALL OTHER STATUSES SHOW CHECK
            // OUT WITH THE RETURN TIME. THIS IS THE SAME KEY TIME THE DATE SECTION SORTS BY.
            if (singleItem.getBookingStatus() == 2) {
                btnCustomerOrder.setText("Check In");

                String pickupTimeAMPM = GET_STRING_HOURS_AM_PM(CONVERT_STRING_TO_DATE(singleItem.getPickupDate()));

                tvCustomerOrder_Time.setText(
                        pickupTimeAMPM
                );
            } else {
                btnCustomerOrder.setText("Check Out");

                String returnTimeAMPM = GET_STRING_HOURS_AM_PM(CONVERT_STRING_TO_DATE(singleItem.getReturnDate()));

                tvCustomerOrder_Time.setText(
                        returnTimeAMPM
                );
            }

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // TAPS THAT COME BEFORE THE PROFILE ARRIVES, OR AFTER ITS REQUEST FAILED, ARE
                    // IGNORED.
                    if (customerMember == null) return;
                    // bookingStatus WAS CAPTURED AT BIND TIME. ONLY STATUS 2 AND STATUS 5 OPEN A
                    // SCREEN, AND A TAP ON ANY OTHER STATUS DOES NOTHING.
                    if (bookingStatus == 2) {
                        String bookingStatusText = BOOKING_STATUS_MITRA(
                                singleItem.getBookingStatus()
                        ).toUpperCase();

                        Intent pass = new Intent(context, IncomingBookingApprovedActivity.class);
                        pass.putExtra("INCOMING_STATUS", bookingStatusText);
                        // THE CUSTOMER PASSED ON IS THE PROFILE LOADED FOR THIS ROW'S CURRENT
                        // BOOKING.
                        pass.putExtra("INCOMING_MODEL_CUSTOMER", (Serializable) customerMember);
                        pass.putExtra("INCOMING_MODEL_BOOKING", singleItem);
                        context.startActivity(pass);
                    } else if (bookingStatus == 5) {
                        Intent pass = new Intent(context, IncomingBookingOnGoingActivity.class);
                        pass.putExtra("INCOMING_MODEL_CUSTOMER", (Serializable) customerMember);
                        pass.putExtra("INCOMING_MODEL_BOOKING", singleItem);
                        context.startActivity(pass);
                    }
                }
            });
        }

    }

    /**
     * THE HOLDER ARRIVES AS A PLAIN ViewHolder AND IS CAST BACK TO SingleItemCustomerHolder IN THE
     * CALLBACK. bind IS THE ONLY CALLER AND ALWAYS PASSES THAT TYPE.
     */
    private void getCustomerProfile(final BookingResponse singleItem,
                                    String customerId,
                                    RecyclerView.ViewHolder ViewHolder) {
        UtilsApi.getApiServices()
                .getMemberProfileByMemberId("Bearer " + Preference.getToken(context), customerId)
                .enqueue(new Callback<MemberResponse>() {
                    @Override
                    public void onResponse(Call<MemberResponse> call, Response<MemberResponse> response) {
                        // DROPS THE RESPONSE WHEN THE IMAGE VIEW'S TAG IS NO LONGER THIS BOOKING
                        // OBJECT, WHICH MEANS THE HOLDER WAS REBOUND IN THE MEANTIME. THIS ALSO
                        // SKIPS THE PHOTO REQUEST FOR THE OLD BOOKING.
                        if (((SingleItemCustomerHolder) ViewHolder).ivCustomer_CustomerImage
                                .getTag(R.id.iv_mitra_calendar_item_customer_order) != singleItem) return;
                        if (response.isSuccessful()) {
                            memberList.add(response.body());
                            ((SingleItemCustomerHolder) ViewHolder).customerMember = response.body();

                            String email = response.body().getEmail();
                            String mobilePhone = response.body().getMobilePhone();
                            // THE BAR TAKES THE RATING AS A FLOAT, WHILE THE TEXT SHOWS THE STRING
                            // FORM OF THE RAW VALUE.
                            float rating = (float) response.body().getRating();
                            String ratingText = String.valueOf(response.body().getRating());

                            namaCustomer = response.body().getMemberName();

                            // THIS IS WRAPPED SO A MISSING ACCOUNT PROFILE DOES NOT STOP THE REST
                            // OF THE ROW. WHEN IT THROWS, statusCustomer STAYS NULL, SO THE ROW
                            // SHOWS THE UNVERIFIED STYLE.
                            statusCustomer = null;
                            try {
                                int memberStatus = response.body().getAccProfile().getMemberStatus();
                                statusCustomer = CUSTOMER_STATUS(memberStatus);
                            } catch (Exception e) {
                                Log.e(TAG, "onResponser: " + e);
                            }

                            // SET CUSTOMER STATUS AND NAME
                            ((SingleItemCustomerHolder) ViewHolder)
                                    .tvCustomerOrder_CustomerVerification.setText(
                                    statusCustomer
                            );
                            ((SingleItemCustomerHolder) ViewHolder)
                                    .tvCustomerOrder_CustomerName.setText(
                                    namaCustomer
                            );

                            // SET CUSTOMER RATING
                            ((SingleItemCustomerHolder) ViewHolder).ratingBarCustomerOrder.setRating(rating);
                            ((SingleItemCustomerHolder) ViewHolder).ratingTextCustomerOrder.setText(ratingText);

                            // CUSTOMER : GET CUSTOMER PHOTO PROFILE
                            getPhotoCustomer(
                                    Preference.getToken(context),
                                    email,
                                    mobilePhone,
                                    "DCMBPR",
                                    ((SingleItemCustomerHolder) ViewHolder).ivCustomer_CustomerImage,
                                    "uriImageProfilePartner"
                            );

                            // IF CUSTOMER VERIFIED
                            if ("Verified".equals(statusCustomer)) {
                                ((SingleItemCustomerHolder) ViewHolder)
                                        .tvCustomerOrder_CustomerVerification.setTextColor(
                                        context.getResources().getColor(R.color.colorPrimary)
                                );
                                ((SingleItemCustomerHolder) ViewHolder).ivCustomer_CustomerImageVerification
                                        .setImageResource(R.drawable.ic_checkmark);
                            } else {
                                ((SingleItemCustomerHolder) ViewHolder)
                                        .tvCustomerOrder_CustomerVerification.setTextColor(
                                        context.getResources().getColor(R.color.colorPrimaryRed)
                                );
                                ((SingleItemCustomerHolder) ViewHolder).ivCustomer_CustomerImageVerification
                                        .setImageResource(R.drawable.ic_warning_small);
                            }
                        } else {
                            // A NON-SUCCESS RESPONSE ONLY LOGS. THE CUSTOMER VIEWS KEEP WHATEVER
                            // THEY SHOWED BEFORE, AND customerMember STAYS NULL, SO TAPS STAY
                            // IGNORED.
                            Log.w(TAG, "onResponse: " + response);
                        }
                    }

                    @Override
                    public void onFailure(Call<MemberResponse> call, Throwable t) {
                        // ON A FAILED CALL THE ROW KEEPS customerMember NULL, SO IT DOES NOT
                        // BECOME TAPPABLE UNTIL IT IS BOUND AGAIN.
                        Log.e(TAG, "onFailure: " + t);
                    }
                });
    }

    /**
     * imageType GOES TO THE IMAGE REQUEST, AND INFO_IMAGE_URI SELECTS HOW initGetUriId STORES THE
     * FILE URI.
     */
    private void getPhotoCustomer(String token,
                                  String email,
                                  String mobilePhone,
                                  String imageType,
                                  final ImageView mImage,
                                  final String INFO_IMAGE_URI) {
        // THE TAG IS CAPTURED WHEN THE REQUEST STARTS, AND IT IS THE BOOKING THE PROFILE CALLBACK
        // HAS JUST CHECKED. THE PHOTO IS THEREFORE DROPPED IF THE ROW WAS REBOUND WHILE IT LOADED.
        final Object boundItem = mImage.getTag(R.id.iv_mitra_calendar_item_customer_order);
        UtilsApi.getApiServices()
                .getImageIdMemberProfile("Bearer " + token, email, mobilePhone, imageType)
                .enqueue(new Callback<ImageResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<ImageResponse> call, @NonNull Response<ImageResponse> response) {
                        if (mImage.getTag(R.id.iv_mitra_calendar_item_customer_order) != boundItem) return;
                        if (response.isSuccessful()) {
                            // A SUCCESSFUL RESPONSE WITH NO BODY LEAVES THE IMAGE VIEW UNCHANGED.
                            if (response.body() != null) {
                                byte[] decodedString = Base64.decode(response.body().getPicture(), Base64.DEFAULT);
                                // decodeByteArray RETURNS NULL WHEN THE BYTES ARE NOT AN IMAGE.
                                // initImageUri TURNS THAT NULL INTO AN IOException.
                                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

                                String image_id = response.body().getId();

                                // THE BITMAP MUST BE WRITTEN TO A FILE BEFORE GLIDE RUNS, BECAUSE
                                // GLIDE LOADS uriCameraProfileCustomer. IF WRITING FAILS, THE
                                // FIELD IS NULL AND NO PHOTO IS SHOWN.
                                initGetUriId(image_id, decodedByte, INFO_IMAGE_URI);

                                // THE FILE PATH STAYS THE SAME FOR A GIVEN IMAGE ID, SO THE
                                // SIGNATURE USES THE PICTURE STRING'S HASH. A CHANGED PICTURE
                                // UNDER THE SAME ID THEN GETS A NEW GLIDE CACHE KEY INSTEAD OF THE
                                // OLD CACHED COPY.
                                Glide.with(context)
                                        .load(uriCameraProfileCustomer)
                                        .signature(new ObjectKey(response.body().getPicture().hashCode()))
                                        .apply(new RequestOptions().circleCrop())
                                        .into(mImage);
                            }
                        } else {
                            Log.w(TAG, "onResponse: " + "gagal request" + response);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ImageResponse> call, @NonNull Throwable t) {
                        Log.e(TAG, "onFailure: " + t);

                    }
                });
    }

    /**
     * ONLY uriImageProfilePartner IS HANDLED, AND ANY OTHER KEY LEAVES uriCameraProfileCustomer AS
     * IT WAS. A NULL KEY THROWS, AS ANY SWITCH ON A NULL STRING DOES.
     */
    private void initGetUriId(String image_id, Bitmap decodedByte, String INFO_IMAGE_URI) {
        switch (INFO_IMAGE_URI) {
            case "uriImageProfilePartner":
                // CLEARED BEFORE THE WRITE SO A FAILED WRITE CANNOT LEAVE AN EARLIER ROW'S PHOTO
                // URI FOR GLIDE TO LOAD.
                uriCameraProfileCustomer = null;
                try {
                    uriCameraProfileCustomer = initImageUri(image_id, decodedByte);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * RETURNS A FILE URI TO THE WRITTEN JPEG. IT THROWS IOException WHEN THE BITMAP IS NULL OR
     * WHEN THE FILE CANNOT BE OPENED OR WRITTEN.
     */
    private Uri initImageUri(String image_id, Bitmap decodedByte) throws IOException {
        if (decodedByte == null) throw new IOException("Picture could not be decoded");
        // THE FILE IS NAMED AFTER THE IMAGE ID, SUCH AS JPEG_<id>.jpg, SO A LATER FETCH OF THE
        // SAME IMAGE OVERWRITES IT.
        String imageFileName = "JPEG_" + image_id;
        // THIS IS THE APP-SPECIFIC PICTURES DIRECTORY. IF IT IS NULL, THE SYSTEM TEMP DIRECTORY IS
        // USED.
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) storageDir = new File(System.getProperty("java.io.tmpdir"));

        File imageFile;

        imageFile = new File(storageDir, imageFileName + ".jpg");

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // THE BITMAP IS RE-ENCODED AS JPEG AT QUALITY 100 INTO MEMORY FIRST, SO IT CAN BE RECYCLED
        // BEFORE THE FILE IS OPENED. AFTER recycle, THE FILE IS THE ONLY SOURCE LEFT FOR GLIDE.
        decodedByte.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bitmapdata = bos.toByteArray();
        decodedByte.recycle();

        FileOutputStream fos = new FileOutputStream(imageFile.getPath());

        // THE STREAM IS CLOSED EVEN WHEN THE WRITE THROWS, AND THE EXCEPTION STILL REACHES
        // initGetUriId.
        try {
            fos.write(bitmapdata);
        } finally {
            fos.close();
        }

        return Uri.fromFile(imageFile);
    }

}
