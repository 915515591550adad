/*
 * Shows one image full screen in a dialog, loading the URI string from the IMAGE_URI argument into
 * an ImageView with Glide; the back button dismisses the dialog.
 */
package id.co.dalrania.www.rentalio.ui.camera;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import id.co.dalrania.www.rentalio.R;

public class OpenImageFragment extends DialogFragment {

    @BindView(R.id.iv_open_image_fragment_img)
    ImageView ivOpenImageImg;

    /**
     * Holds the fragment itself; it serves as Glide's lifecycle scope and as the target of
     * dismiss.
     */
    private OpenImageFragment mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_image, container, false);
        ButterKnife.bind(this, view);
        mContext = this;

        // The fragment must be created with arguments that contain IMAGE_URI; otherwise
        // getArguments or Uri.parse receives null.
        Uri uri = Uri.parse(getArguments().getString("IMAGE_URI"));
        Glide.with(mContext).load(uri).into(ivOpenImageImg);

        return view;
    }

    @OnClick(R.id.iv_open_image_fragment_back_button)
    public void klik(View view) {
        switch (view.getId()) {
            case R.id.iv_open_image_fragment_back_button:
                mContext.dismiss();
                break;
        }
    }

    @Override
    public int getTheme() {
        // DialogFragment applies this style when it builds the dialog.
        return R.style.FullScreenDialog;
    }
}
