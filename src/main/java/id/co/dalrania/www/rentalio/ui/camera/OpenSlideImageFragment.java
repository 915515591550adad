/*
 * Shows two images, a before and an after picture given as URI strings in the arguments, as pages
 * of a ViewPager inside a full-screen dialog. A text view shows the current page number out of the
 * total, and the back button dismisses the dialog.
 */
package id.co.dalrania.www.rentalio.ui.camera;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.adapters.home.AdapterSlidingImageUri;

import java.util.ArrayList;

public class OpenSlideImageFragment extends DialogFragment {

    @BindView(R.id.vp_open_slide_image_fragment_img)
    ViewPager vpOpenSlideImageImg;
    @BindView(R.id.tv_open_slide_image_fragment_text)
    TextView tvOpenSlideImageText;

    private static final String TAG = OpenSlideImageFragment.class.getSimpleName();
    /**
     * Holds the fragment itself; it supplies the context for the adapter and the target of
     * dismiss.
     */
    private OpenSlideImageFragment mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_open_slide_image, container, false);
        ButterKnife.bind(this,view);
        mContext = this;

        // Both IMAGE_URI_BEFORE and IMAGE_URI_AFTER must be present, because each string is passed
        // straight to Uri.parse.
        String imageBackUri = getArguments().getString("IMAGE_URI_BEFORE");
        String imageForwardUri = getArguments().getString("IMAGE_URI_AFTER");
        Uri uriBack = Uri.parse(imageBackUri);
        Uri uriForward = Uri.parse(imageForwardUri);
        // The insertion order fixes the paging: page 0 is the before image and page 1 the after
        // image.
        ArrayList<String> imageUris = new ArrayList<>();
        imageUris.add(uriBack.toString());
        imageUris.add(uriForward.toString());
        AdapterSlidingImageUri viewPagerAdapter = new AdapterSlidingImageUri(mContext.getContext(), imageUris, TAG);
        vpOpenSlideImageImg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is one-based over the list size, so selecting the second page shows
                // 2/2. It is written only when a page is selected, so until then the text view
                // keeps its initial text.
                tvOpenSlideImageText.setText(String.valueOf(position+1)+"/"+String.valueOf(imageUris.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is registered before the adapter is set, so it is in place for every
        // later page change.
        vpOpenSlideImageImg.setAdapter(viewPagerAdapter);

        return view;
    }

    @OnClick(R.id.iv_open_slide_image_fragment_back_button)
    public void klik(View view){
        switch (view.getId()){
            case R.id.iv_open_slide_image_fragment_back_button:
                // Dismissing closes the whole full-screen dialog.
                mContext.dismiss();
                break;
        }
    }

    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }
}
