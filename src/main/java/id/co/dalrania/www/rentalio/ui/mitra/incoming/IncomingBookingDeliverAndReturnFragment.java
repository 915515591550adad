/*
 * A dialog that shows four icon-and-text steps for handing over or taking back a vehicle. The
 * steps are chosen by the "FROM" argument. The booking and customer models are read from the host
 * activity's intent, and the confirm button stays inactive until the "understand" checkbox is
 * ticked. On confirm in the "APPROVED" flow, the customer's member status and the booking's driver
 * option decide whether to call back into IncomingBookingApprovedActivity or to open
 * IncomingIdVerificationActivity. In the "ON GOING" flow, it calls initUpdateBooking on
 * IncomingBookingOnGoingActivity. onCreateView must bind the views before initLayout writes to
 * them, and it loads the models that the click handler later reads.
 */
package id.co.dalrania.www.rentalio.ui.mitra.incoming;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.booking.direct.BookingResponse;
import id.co.dalrania.www.rentalio.model.member.MemberResponse;

public class IncomingBookingDeliverAndReturnFragment extends DialogFragment {

    /**
     * Static holder for the context of the fragment showing now. It is set in onCreateView and
     * cleared in onDestroyView only if it still holds this fragment's context.
     */
    public static Context fa;
  @BindView(R.id.incoming_booking_information_logo_1)
  ImageView incomingBookingInformationLogo1;
  @BindView(R.id.incoming_booking_information_text_1)
  TextView incomingBookingInformationText1;
  @BindView(R.id.incoming_booking_information_logo_2)
  ImageView incomingBookingInformationLogo2;
  @BindView(R.id.incoming_booking_information_text_2)
  TextView incomingBookingInformationText2;
  @BindView(R.id.incoming_booking_information_logo_3)
  ImageView incomingBookingInformationLogo3;
  @BindView(R.id.incoming_booking_information_text_3)
  TextView incomingBookingInformationText3;
  @BindView(R.id.incoming_booking_information_logo_4)
  ImageView incomingBookingInformationLogo4;
  @BindView(R.id.incoming_booking_information_text_4)
  TextView incomingBookingInformationText4;
  @BindView(R.id.tv_warning_incoming_booking_information)
  TextView incomingBookingInformationTextWarning;
  @BindView(R.id.cb_incoming_booking_information_understand)
  CheckBox cbIncomingBookingInformationUnderstand;
  @BindView(R.id.btn_order_information_i_got_it)
  Button btnOrderInformationIGotIt;
    Bundle bundle;

    /**
     * Value of the "FROM" argument. "APPROVED" selects the delivery steps and confirm path. In
     * initLayout any other value gets the return steps, but the click handler acts only on
     * "APPROVED" and "ON GOING".
     */
    private String layoutNow;
    private BookingResponse incomingResponse;
    private MemberResponse incomingCustomerResponse;
    /**
     * Set on the first accepted confirm, so the host callback or activity start runs at most once
     * for this instance, even if confirm is pressed again before the dialog closes.
     */
    private boolean checkClick;
    /**
     * Mirrors the checkbox state. It starts false, so a confirm press before the box is ticked
     * only shows the warning.
     */
    private boolean checkUnderstand;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_incoming_booking_deliver_and_return, container, false);
        // Binding has to come before initLayout, because initLayout sets images and text on the
        // bound views.
        ButterKnife.bind(this, view);
        fa = getContext();
        Bundle arguments = this.getArguments();
        // With no arguments, layoutNow and both models are never set, and the views keep whatever
        // the layout file gives them.
        if (arguments != null) {
            layoutNow = arguments.getString("FROM");
            initLayout();
            initGetData();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Comparing before clearing keeps the value when a newer fragment has already stored its
        // own context.
        if (fa == getContext()) {
            fa = null;
        }
    }

    private void initGetData() {
        // The models come from the host activity's intent extras, not from the fragment arguments.
        // The host must carry both Serializable objects under these keys.
        Bundle bundle = getActivity().getIntent().getExtras();
        incomingResponse = (BookingResponse) bundle.getSerializable("INCOMING_MODEL_BOOKING");
        incomingCustomerResponse = (MemberResponse) bundle.getSerializable("INCOMING_MODEL_CUSTOMER");
    }

    private void initLayout() {
        // "APPROVED" has no regex metacharacters, so matches here is whole-string equality. For
        // example, "ON GOING" fails it and gets the return steps in the else branch.
        if (layoutNow.matches("APPROVED")) {
            incomingBookingInformationLogo1.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_handshake));
            incomingBookingInformationText1.setText(R.string.kindly_welcome);
            incomingBookingInformationLogo2.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_id_card));
            incomingBookingInformationText2.setText(R.string.ask_politely);
            incomingBookingInformationLogo3.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_car_man));
            incomingBookingInformationText3.setText(R.string.walk_around);
            incomingBookingInformationLogo4.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_conversation));
            incomingBookingInformationText4.setText(R.string.brief_vehicle);
        } else {
            // Return order: welcome, walk-around, ID card return, then rating. The ID card step
            // moves from second to third place.
            incomingBookingInformationLogo1.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_handshake));
            incomingBookingInformationText1.setText(R.string.kindly_welcome_2);
            incomingBookingInformationLogo2.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_car_man));
            incomingBookingInformationText2.setText(R.string.walk_around);
            incomingBookingInformationLogo3.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_id_card));
            incomingBookingInformationText3.setText(R.string.return_your);
            incomingBookingInformationLogo4.setImageDrawable(getResources().getDrawable(R.drawable.ic_mitra_rating));
            incomingBookingInformationText4.setText(R.string.rating_your);
        }
    }

    @OnClick({R.id.btn_order_information_i_got_it, R.id.cb_incoming_booking_information_understand})
    public void onClickDeliverAndReturn(View view) {
        switch (view.getId()) {
            case R.id.btn_order_information_i_got_it:
                // Without the tick, the only effect is to show the warning. The break leaves the
                // outer case before any action runs.
                if (!checkUnderstand) {
                    incomingBookingInformationTextWarning.setVisibility(View.VISIBLE);
                    break;
                }
                // String switch with exact matching. Values other than the two cases fall through
                // with no action and no dismiss.
                switch (layoutNow) {
                    case "APPROVED":
                        if (!checkClick) {
                            checkClick = true;
                            // Worked cases: status 2 with option 2 calls initSetData; status 2
                            // with any other option calls initSetDataWithooutDriver; any status
                            // other than 2 opens ID verification. The cast below requires the host
                            // to be IncomingBookingApprovedActivity, otherwise it throws
                            // ClassCastException.
                            int checkIdVerification = incomingCustomerResponse.getAccProfile().getMemberStatus();
                            int checkOption = incomingResponse.getDriverOption();
                            if (checkIdVerification == 2) {
                                if (checkOption == 2) {
                                    ((IncomingBookingApprovedActivity) getActivity()).initSetData();
                                } else {
                                    ((IncomingBookingApprovedActivity) getActivity()).initSetDataWithooutDriver();
                                }

                            } else {
                                Intent intent = new Intent(getActivity(), IncomingIdVerificationActivity.class);
                                // Copies every extra of the host intent, both models included,
                                // into the verification intent before adding STATUS.
                                intent.putExtras(getActivity().getIntent());
                                intent.putExtra("STATUS", "ONGOING");
                                startActivity(intent);

                            }
                            // Here dismiss sits inside the checkClick guard, so a repeat press in
                            // this flow does not call it again.
                            dismiss();
                        }
                        break;
                    case "ON GOING":
                        if (!checkClick) {
                            checkClick = true;
                            ((IncomingBookingOnGoingActivity) getActivity()).initUpdateBooking(13);
                        }
                        // Unlike the "APPROVED" flow, dismiss runs on every accepted confirm, even
                        // after the update was already triggered.
                        dismiss();
                        break;
                }

                break;
            case R.id.cb_incoming_booking_information_understand:
                // Ticking the box hides the warning. The confirm button requires it to be ticked.
                checkUnderstand = cbIncomingBookingInformationUnderstand.isChecked();
                // Unticking the box shows the warning again.
                incomingBookingInformationTextWarning.setVisibility(checkUnderstand ? View.GONE : View.VISIBLE);
                break;
        }
    }

}
