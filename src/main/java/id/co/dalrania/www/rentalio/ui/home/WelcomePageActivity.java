/*
 * Runs a four-page onboarding pager in immersive full-screen mode. When the user skips or
 * continues, it records that the welcome page was seen and opens either the main screen or the
 * account verification information screen, depending on the stored member status. onCreate reads
 * that status once into checkMemberStatus, fills layouts, and wires the dot tabs, the adapter and
 * the page listener. The page listener swaps the Next button for Continue and the terms link on
 * the last page, and Next advances one page at a time.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.services.api.preference.Preference;
import id.co.dalrania.www.rentalio.ui.account.verification.AccountVerificationInformationActivity;
import id.co.dalrania.www.rentalio.ui.booking.TermsAndConditionTextFragment;

public class WelcomePageActivity extends AppCompatActivity {
    private static final String TAG = WelcomePageActivity.class.getSimpleName();

    /**
     * Assigned in onCreate before initDataMember, which needs it as the Context for Preference.
     */
    private Context mContext;

    /**
     * True only when the status text from Constant.CUSTOMER_STATUS is exactly "Verified"; it
     * decides which screen launchHomeScreen opens.
     */
    boolean checkMemberStatus;

    private MyViewPagerAdapter myViewPagerAdapter;

    @BindView(R.id.view_pager_welcome_page)
    ViewPager viewPagerWelcomePage;

    @BindView(R.id.tl_welcome_page_dot)
    TabLayout dotsLayout;

    @BindView(R.id.btn_welcome_page_next)
    Button btnWelcomePageNext;

    @BindView(R.id.tv_welcome_page_skip)
    TextView btnWelcomePageSkip;

    @BindView(R.id.btn_welcome_page_continue)
    Button btnWelcomePageContinue;

    @BindView(R.id.tv_welcome_page_term_and_condition)
    TextView btnSkipTermAndCondition;

    /**
     * Page layout ids in display order. Its length gives both the page count and the index of the
     * last page.
     */
    private int[] layouts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On API 21 and up, hides the navigation bar with sticky immersive mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        final View decorView = getWindow().getDecorView();
        // Whenever the reported visibility lacks SYSTEM_UI_FLAG_FULLSCREEN, the same flags are
        // applied again, so bars the user reveals are hidden once more.
        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        });
        setContentView(R.layout.activity_welcome_page);
        ButterKnife.bind(this);
        mContext = this;
        // The terms link starts hidden and appears only on the last page. The underline flag is
        // OR-ed into the existing paint flags so the others are kept.
        btnSkipTermAndCondition.setVisibility(View.GONE);
        btnSkipTermAndCondition.setPaintFlags(btnSkipTermAndCondition.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        initDataMember();
        layouts = new int[]{
                R.layout.layout_welcome_page_1,
                R.layout.layout_welcome_page_2,
                R.layout.layout_welcome_page_3,
                R.layout.layout_welcome_page_4
        };
        myViewPagerAdapter = new MyViewPagerAdapter();
        // Passing true makes the dots follow the pager's adapter, so setting the adapter on the
        // next line still fills them.
        dotsLayout.setupWithViewPager(viewPagerWelcomePage, true);
        viewPagerWelcomePage.setAdapter(myViewPagerAdapter);
        viewPagerWelcomePage.addOnPageChangeListener(viewPagerPageChangeListener);
    }

    private void initDataMember(){
        // String.matches tests the whole string as a regex, so only an exact "Verified" counts;
        // any other text, including a different case, gives false.
        if (Constant.CUSTOMER_STATUS(Preference.getMemberStatus(mContext))
                .matches("Verified")){
            checkMemberStatus = true;
        } else {
            checkMemberStatus = false;
        }
    }

    ViewPager.OnPageChangeListener viewPagerPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // With four layouts the last index is 3. Selecting page 3 hides Next and shows
            // Continue and the terms link, and pages 0 to 2 show Next only.
            if (position == layouts.length - 1){
                btnWelcomePageNext.setVisibility(View.GONE);
                btnSkipTermAndCondition.setVisibility(View.VISIBLE);
                btnWelcomePageContinue.setVisibility(View.VISIBLE);
            } else {
                btnWelcomePageNext.setVisibility(View.VISIBLE);
                btnSkipTermAndCondition.setVisibility(View.GONE);
                btnWelcomePageContinue.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

        @Override
        public void onPageScrollStateChanged(int state) {}
    };

    @OnClick({R.id.btn_welcome_page_next, R.id.tv_welcome_page_skip, R.id.btn_welcome_page_continue, R.id.tv_welcome_page_term_and_condition})
    public void Cliked(View view) {
        switch (view.getId()){
            case R.id.btn_welcome_page_next:
                // getItem(+1) is the next index, for example 2 on page 1. On the last page it
                // equals layouts.length, 4, so the guard leaves the pager where it is.
                int current = getItem(+1);
                if (current < layouts.length) {
                    // move to next screen
                    viewPagerWelcomePage.setCurrentItem(current);
                }
                break;
            case R.id.tv_welcome_page_skip:
            case R.id.btn_welcome_page_continue:
                // Skip and Continue both mark the welcome page as seen with "YES" before leaving,
                // so the two paths end the same way.
                Preference.addWelcomingPage(mContext, "YES");
                launchHomeScreen();
                break;
            case R.id.tv_welcome_page_term_and_condition:
                // Shows the terms text as a dialog fragment over the pager, tagged with this
                // class's name.
                TermsAndConditionTextFragment fragment = new TermsAndConditionTextFragment();
                fragment.show(getSupportFragmentManager(), TAG);
                break;
            default:
                break;
        }
    }

    private int getItem(int i) {
        // Adds i to the pager's current index without a bounds check; the caller checks the range.
        return viewPagerWelcomePage.getCurrentItem() + i;
    }

    private void launchHomeScreen() {
        // Both branches finish this activity, so Back from the next screen does not return to the
        // pager.
        if (checkMemberStatus) {
            startActivity(new Intent(WelcomePageActivity.this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(WelcomePageActivity.this, AccountVerificationInformationActivity.class));
            finish();
        }
    }

    /**
     * Inflates the page for each position from layouts and removes it when the pager discards it.
     * The pager identifies a page by the view object itself.
     */
    public class MyViewPagerAdapter extends PagerAdapter {
        private LayoutInflater layoutInflater;

        public MyViewPagerAdapter() {}

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with attachToRoot false and then calling addView attaches the page to the
            // container exactly once.
            View view = layoutInflater.inflate(layouts[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return layouts.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // instantiateItem returns the view itself as the key, so an identity check matches a
            // page to its key.
            return view == obj;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }
    }
}
