/*
 * A bottom sheet that shows one of two panels and lets the user pick one of five rows, each mapped
 * to a code from 21 to 25, then reports that code to an OnDialogListener. The listener comes from
 * newInstance or, when the host context implements it, from onAttach. For a DialogFragment,
 * onCreateDialog runs before onCreateView. It reads the arguments into condition and
 * selectItemShort, and onCreateView then uses them to choose the visible panel and the preselected
 * check mark. Row taps update codeStatus and the check marks, and the OK button sends codeStatus
 * and dismisses the sheet.
 */
package id.co.dalrania.www.rentalio.ui.custom.component;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.interfaces.OnDialogListener;

public class BottomSheetShortSearchFragment extends BottomSheetDialogFragment {

    /**
     * Panel choice read from the "condition" argument: 1 shows the search panel, 2 shows the short
     * panel, and any other value keeps the visibility set in the layout.
     */
    private int condition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A theme of 0 keeps the default theme for STYLE_NORMAL rather than a custom one.
        setStyle(DialogFragment.STYLE_NORMAL, 0);
    }

    /**
     * The listener is kept in a field, not in the arguments, so onAttach takes the host activity
     * as listener when it is one; a sheet recreated with its host (on rotation) still answers it.
     * Callers must also set arguments with "condition" and "SELECT_ITEM" before the dialog is
     * shown, because onCreateDialog reads them.
     */
    public static BottomSheetShortSearchFragment newInstance(OnDialogListener onDialogListener) {
        BottomSheetShortSearchFragment fragment = new BottomSheetShortSearchFragment();
        fragment.onDialogListener = onDialogListener;
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // onAttach runs after newInstance, so a host that implements the interface replaces any
        // listener passed to newInstance.
        if (context instanceof OnDialogListener) {
            onDialogListener = (OnDialogListener) context;
        }
    }

    @BindView(R.id.ll_bottom_sheet_short) LinearLayout llBottomSheetShort;
    @BindView(R.id.ll_bottom_sheet_search) LinearLayout llBottomSheetSearch;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The white navigation bar background is applied only from API 27 (O_MR1) upward; older
        // versions keep the dialog's default window background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setWhiteNavigationBar(dialog);
        }

        Bundle b = getArguments();
        // Missing keys fall back to 0, which matches no case in onCreateView's switches, so
        // neither the panel visibility nor any check mark is changed.
        condition = b.getInt("condition", 0);
        selectItemShort = b.getInt("SELECT_ITEM", 0);
        return dialog;
    }

    private void setWhiteNavigationBar(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(metrics);

            GradientDrawable dimDrawable = new GradientDrawable();
            GradientDrawable navigationBarDrawable = new GradientDrawable();
            navigationBarDrawable.setShape(GradientDrawable.RECTANGLE);
            navigationBarDrawable.setColor(Color.WHITE);

            Drawable[] layers = {dimDrawable, navigationBarDrawable};

            LayerDrawable windowBackground = new LayerDrawable(layers);
            // Layer 1 is inset from the top by the full display height, so the white rectangle
            // starts where the reported display height ends and paints only the window area below
            // it. For example, with heightPixels 1920 the white begins 1920 px down.
            windowBackground.setLayerInsetTop(1, metrics.heightPixels);

            window.setBackgroundDrawable(windowBackground);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_short_and_search,
                container, false);

        ButterKnife.bind(this, view);

        // A tap outside the sheet keeps it open, so the choice is sent only through the OK button.
        getDialog().setCanceledOnTouchOutside(false);

        // For example, condition 2 hides the search panel and shows the short panel; 0 from
        // missing arguments changes neither.
        switch (condition) {
            case 1:
                llBottomSheetSearch.setVisibility(View.VISIBLE);
                llBottomSheetShort.setVisibility(View.GONE);
                break;
            case 2:
                llBottomSheetSearch.setVisibility(View.GONE);
                llBottomSheetShort.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        // Shows the check mark for a preselected code from 21 to 25. Other values show none. This
        // also sets codeStatus to a preselected code from 21 to 25.
        codeStatus = selectItemShort;
        switch (selectItemShort) {
            case 21:
                ivBottomSheetShortItemOne.setVisibility(View.VISIBLE);
                break;
            case 22:
                ivBottomSheetShortItemTwo.setVisibility(View.VISIBLE);
                break;
            case 23:
                ivBottomSheetShortItemThree.setVisibility(View.VISIBLE);
                break;
            case 24:
                ivBottomSheetShortItemFour.setVisibility(View.VISIBLE);
                break;
            case 25:
                ivBottomSheetShortItemFive.setVisibility(View.VISIBLE);
                break;
            default:
                codeStatus = 0;
                break;

        }
        return view;
    }

    @BindView(R.id.iv_bottom_sheet_short_item_one) ImageView ivBottomSheetShortItemOne;
    @BindView(R.id.iv_bottom_sheet_short_item_two) ImageView ivBottomSheetShortItemTwo;
    @BindView(R.id.iv_bottom_sheet_short_item_three) ImageView ivBottomSheetShortItemThree;
    @BindView(R.id.iv_bottom_sheet_short_item_four) ImageView ivBottomSheetShortItemFour;
    @BindView(R.id.iv_bottom_sheet_short_item_five) ImageView ivBottomSheetShortItemFive;

    /**
     * One handler serves all five rows and the OK button. Each row case sets its code and makes
     * only its own check mark visible, so at most one mark shows after any row tap, even if
     * another was preselected.
     */
    @OnClick({R.id.ll_bottom_sheet_short_item_one, R.id.ll_bottom_sheet_short_item_five,
            R.id.ll_bottom_sheet_short_item_three, R.id.ll_bottom_sheet_short_item_four,
            R.id.ll_bottom_sheet_short_item_two, R.id.btn_search_and_short_ok})
    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bottom_sheet_short_item_one:
                codeStatus = 21;
                ivBottomSheetShortItemOne.setVisibility(View.VISIBLE);
                ivBottomSheetShortItemTwo.setVisibility(View.GONE);
                ivBottomSheetShortItemThree.setVisibility(View.GONE);
                ivBottomSheetShortItemFour.setVisibility(View.GONE);
                ivBottomSheetShortItemFive.setVisibility(View.GONE);
                break;
            case R.id.ll_bottom_sheet_short_item_two:
                codeStatus = 22;
                ivBottomSheetShortItemOne.setVisibility(View.GONE);
                ivBottomSheetShortItemTwo.setVisibility(View.VISIBLE);
                ivBottomSheetShortItemThree.setVisibility(View.GONE);
                ivBottomSheetShortItemFour.setVisibility(View.GONE);
                ivBottomSheetShortItemFive.setVisibility(View.GONE);
                break;
            case R.id.ll_bottom_sheet_short_item_three:
                codeStatus = 23;
                ivBottomSheetShortItemOne.setVisibility(View.GONE);
                ivBottomSheetShortItemTwo.setVisibility(View.GONE);
                ivBottomSheetShortItemThree.setVisibility(View.VISIBLE);
                ivBottomSheetShortItemFour.setVisibility(View.GONE);
                ivBottomSheetShortItemFive.setVisibility(View.GONE);
                break;
            case R.id.ll_bottom_sheet_short_item_four:
                codeStatus = 24;
                ivBottomSheetShortItemOne.setVisibility(View.GONE);
                ivBottomSheetShortItemTwo.setVisibility(View.GONE);
                ivBottomSheetShortItemThree.setVisibility(View.GONE);
                ivBottomSheetShortItemFour.setVisibility(View.VISIBLE);
                ivBottomSheetShortItemFive.setVisibility(View.GONE);
                break;
            case R.id.ll_bottom_sheet_short_item_five:
                codeStatus = 25;
                ivBottomSheetShortItemOne.setVisibility(View.GONE);
                ivBottomSheetShortItemTwo.setVisibility(View.GONE);
                ivBottomSheetShortItemThree.setVisibility(View.GONE);
                ivBottomSheetShortItemFour.setVisibility(View.GONE);
                ivBottomSheetShortItemFive.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_search_and_short_ok:
                // codeStatus is still 0 if no item was preselected or tapped in this instance.
                onDialogListener.sendRequestCode(codeStatus);
                dismiss();
                break;
            default:
                break;
        }
    }

    @BindView(R.id.btn_search_and_short_ok) Button btnBottomSheetShortOk;

    /**
     * Receives codeStatus when the OK button is tapped.
     */
    private OnDialogListener onDialogListener;
    /**
     * Preselected code from the SELECT_ITEM argument, read in onCreateDialog; onCreateView copies
     * it into codeStatus only when it is from 21 to 25.
     */
    private int selectItemShort;
    /**
     * Set by tapping an item row, or by a SELECT_ITEM preselection from 21 to 25.
     */
    private int codeStatus;

}
