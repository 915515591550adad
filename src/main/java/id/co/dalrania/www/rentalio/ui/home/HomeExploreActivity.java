/*
 * Shows a web page inside the app. onCreate binds the views, sets up the toolbar with a back icon,
 * installs the inner client, enables JavaScript and loads the URL from the URL_WEBSITE extra. The
 * client keeps link navigation in the same WebView and hides the progress bar once a page finishes
 * loading. The device Back key steps back through the WebView history first, while the toolbar
 * icon calls onBackPressed directly.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;

public class HomeExploreActivity extends AppCompatActivity {
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView itemToolbarTopIvIcLeftToolbar;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView itemToolbarTopIvIcRightToolbar;
    @BindView(R.id.title_toolbar_mitra)
    TextView itemToolbarTopTvTitleToolbar;
    @BindView(R.id.layout_main_mitra_top)
    LinearLayout itemToolbarTopToolbarContainer;

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore);
        ButterKnife.bind(this);
        initToolbar();

        // The client is set before loadUrl so that it sees the first page finish and can hide the
        // progress bar.
        webView.setWebViewClient(new myWebclient());
        webView.getSettings().setJavaScriptEnabled(true);

        String url = getIntent().getStringExtra("URL_WEBSITE");
        webView.loadUrl(url);
    }

    private void initToolbar() {
        itemToolbarTopIvIcLeftToolbar.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        itemToolbarTopIvIcRightToolbar.setVisibility(View.GONE);
        itemToolbarTopTvTitleToolbar.setText("What To Explore");
    }

    @OnClick(R.id.mitra_toolbar_top_left_logo_1)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This path bypasses onKeyDown, so it leaves the screen without stepping back through
            // the WebView history.
            case R.id.mitra_toolbar_top_left_logo_1:
                onBackPressed();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // If it wasn't the Back key or there's no web page history, bubble up to the default
        // system behavior (probably exit the activity)
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An inner, non-static class, so it can reach the activity's progressBar.
     */
    public class myWebclient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The bar is hidden after the first page finishes, and nothing here shows it again for
            // later pages.
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every link inside this WebView instead
            // of handing it to another app.
            view.loadUrl(url);
            return true;
        }
    }


}
