/*
 * Shows a modal notification dialog whose image, message and button label come from its arguments
 * Bundle, and reports the button press back to a listener as an integer request code. A host
 * creates it with newInstance, passing the listener, and supplies DIALOG_TEXT, DIALOG_BUTTON_TEXT
 * and DIALOG_IMAGE as arguments. onCreateView binds the views, then initGetData reads those
 * arguments and picks the image. The DIALOG_IMAGE value, kept in imageDialog, is shared between
 * setup and the click handler, which sends it back as the request code and then dismisses the
 * dialog.
 */
package id.co.dalrania.www.rentalio.ui.custom.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;

public class DialogNotificationFragment extends DialogFragment {

    @BindView(R.id.iv_dialog_warning)
    ImageView ivDialogNotification;
    @BindView(R.id.tv_dialog_warning_text)
    TextView tvDialogNotificationText;
    @BindView(R.id.tv_dialog_warning_text_title)
    TextView tvDialogNotificationTextTitle;
    @BindView(R.id.btn_dialog_warning_submit)
    Button btnDialogNotificationSubmit;
    String textDialog;
    String textBtnDialog;
    /**
     * Filled from the arguments in initGetData. imageDialog stays 0 when there are no arguments or
     * no DIALOG_IMAGE key, so such a dialog still reports code 0 on click.
     */
    int imageDialog;
    /**
     * Set only through newInstance and held in this field, not in the arguments, so it is lost
     * when the fragment is recreated; onClickTnc then recovers it from the host.
     */
    private OnDialogListener onDialogListener;

    /**
     * A dialog made with the plain constructor has a null listener until the click handler looks
     * for one on the parent fragment or the activity.
     */
    public static DialogNotificationFragment newInstance(OnDialogListener onDialogListener) {
        DialogNotificationFragment dialog = new DialogNotificationFragment();
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_notification, container, false);
        // Binding has to happen before initGetData, which writes to the bound views.
        ButterKnife.bind(this, view);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        initGetData();
        // Taps outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    /**
     * The button press reaches this method through the click listener set in the binding class.
     */
    @OnClick(R.id.btn_dialog_warning_submit)
    public void onClickTnc(View view) {
        if (onDialogListener == null) {
            // After recreation the field is empty, so take the listener from the host if it is one.
            if (getParentFragment() instanceof OnDialogListener) {
                onDialogListener = (OnDialogListener) getParentFragment();
            } else if (getActivity() instanceof OnDialogListener) {
                onDialogListener = (OnDialogListener) getActivity();
            } else {
                // With no listener to report to, the press only closes the dialog.
                dismiss();
                return;
            }
        }
        if (view.getId() == R.id.btn_dialog_warning_submit) {
            // Each listed case passes imageDialog itself as the request code; for example, image 9
            // calls sendRequestCode(9) and then closes. Values 1, 11 and any others fall to
            // default and close without telling the listener, even though 11 has an image set up.
            switch (imageDialog) {
                case 0:
                    onDialogListener.sendRequestCode(0);
                    dismiss();
                    break;
                case 2:
                    onDialogListener.sendRequestCode(2);
                    dismiss();
                    break;
                case 3:
                    onDialogListener.sendRequestCode(3);
                    dismiss();
                    break;
                case 4:
                    onDialogListener.sendRequestCode(4);
                    dismiss();
                    break;
                case 5:
                    onDialogListener.sendRequestCode(5);
                    dismiss();
                    break;
                case 6:
                    onDialogListener.sendRequestCode(6);
                    dismiss();
                    break;
                case 7:
                    onDialogListener.sendRequestCode(7);
                    dismiss();
                    break;
                case 8:
                    onDialogListener.sendRequestCode(8);
                    dismiss();
                    break;
                case 9:
                    onDialogListener.sendRequestCode(9);
                    dismiss();
                    break;
                case 10:
                    onDialogListener.sendRequestCode(10);
                    dismiss();
                    break;
                default:
                    dismiss();
                    break;
            }
        }
    }

    /**
     * Must run after ButterKnife.bind, because every branch writes to bound views. getContext is
     * used for Glide while the fragment is attached.
     */
    private void initGetData() {
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            textDialog = bundle.getString("DIALOG_TEXT");
            textBtnDialog = bundle.getString("DIALOG_BUTTON_TEXT");
            imageDialog = bundle.getInt("DIALOG_IMAGE");
            // Most codes load a drawable through Glide, with a small picture as placeholder and
            // error image. Codes 0 and 11 share one image, 6 and 8 share another, and 2 and 7
            // share a third. A code with no case, such as 1, leaves the image view as the layout
            // defines it.
            switch (imageDialog) {
                case 0:
                case 11:
                    Glide.with(getContext()).load(R.drawable.image_notif_something_went_wrong)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_picture_small)
                                    .error(R.drawable.ic_picture_small))
                            .into(ivDialogNotification);
                    break;
                case 2:
                    // The title becomes visible but keeps the layout's text; only code 3 replaces
                    // it.
                    tvDialogNotificationTextTitle.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(R.drawable.image_notif_payment_success)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_picture_small)
                                    .error(R.drawable.ic_picture_small))
                            .into(ivDialogNotification);
                    break;
                case 3:
                    tvDialogNotificationTextTitle.setVisibility(View.VISIBLE);
                    tvDialogNotificationTextTitle.setText("We are sorry...");
                    // Set directly rather than through Glide, so no placeholder or error image
                    // applies here.
                    ivDialogNotification.setImageResource(R.drawable.image_notif_payment_error);
                    break;
                case 4:
                    Glide.with(getContext()).load(R.drawable.image_notif_account_waiting_verification)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_picture_small)
                                    .error(R.drawable.ic_picture_small))
                            .into(ivDialogNotification);
                    break;
                case 5:
                    Glide.with(getContext()).load(R.drawable.image_notif_account_verified)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_picture_small)
                                    .error(R.drawable.ic_picture_small))
                            .into(ivDialogNotification);
                    break;
                case 6:
                case 8:
                    Glide.with(getContext()).load(R.drawable.image_notif_account_unverified)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_picture_small)
                                    .error(R.drawable.ic_picture_small))
                            .into(ivDialogNotification);
                    break;
                case 7:
                    Glide.with(getContext()).load(R.drawable.image_notif_payment_success)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_picture_small)
                                    .error(R.drawable.ic_picture_small))
                            .into(ivDialogNotification);
                    break;
                case 9:
                    Glide.with(getContext()).load(R.drawable.image_notif_cancel_booking_found)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_picture_small)
                                    .error(R.drawable.ic_picture_small))
                            .into(ivDialogNotification);
                    break;
                case 10:
                    Glide.with(getContext()).load(R.drawable.image_notif_cancel_booking_not_found)
                            .apply(new RequestOptions().placeholder(R.drawable.ic_picture_small)
                                    .error(R.drawable.ic_picture_small))
                            .into(ivDialogNotification);
                    break;
            }
            // Runs after the switch for every code, so the message and label are always applied. A
            // missing key gives a null string here.
            tvDialogNotificationText.setText(textDialog);
            btnDialogNotificationSubmit.setText(textBtnDialog);
        }
    }
}
