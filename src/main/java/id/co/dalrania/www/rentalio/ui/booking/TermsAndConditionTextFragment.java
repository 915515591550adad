/*
 * Shows the app's legal texts in a full-screen DialogFragment, with each text built as one
 * Indonesian HTML string in Java and pushed into its own WebView. onCreateView inflates the
 * layout, binds the views and the click handler with ButterKnife, sets up the toolbar, and turns
 * off long-press on the term-of-use, key-off, with-driver and cancellation WebViews. A tap on a
 * section's title row goes through onClickTnc, which opens or closes that section, turns its
 * arrow, and on opening calls the matching Load method. The term-of-use section keeps its open
 * state in an int flag, while the other four ask their ExpandableLayout. onViewStateRestored
 * brings the flag and the loaded pages back in line after the views restore themselves, and the
 * toolbar's left icon closes the dialog.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Full-screen dialog that shows the rental terms in five collapsible sections. Each section has a
 * title row, an arrow icon, an ExpandableLayout and a WebView. A section's HTML is loaded only
 * when the section is expanded, so each WebView stays blank until its section is first shown
 * open.
 */
public class TermsAndConditionTextFragment extends DialogFragment {

    /**
     * Tap target for the term-of-use section. Its click runs the branch of onClickTnc that decides
     * from termOfUseState rather than from the layout's own expanded state.
     */
    @BindView(R.id.title_term_of_use)                           LinearLayout titleTermofuse;
    /**
     * Set to VISIBLE on every expand of the term-of-use section. The collapse branch does not
     * touch it, so after the first open it stays visible and only dasboard_term_of_use animates
     * shut.
     */
    @BindView(R.id.ll_tou)                                      LinearLayout toulayout;
    /**
     * Arrow for the term-of-use section. onClickTnc sets it to 180 degrees when the section opens
     * and 90 when it closes. Its own id is in the click list, but its case does nothing.
     */
    @BindView(R.id.dasboard_tou_iv_arrow_1)                     ImageView    arrowTou;
    /**
     * The term-of-use container. onClickTnc only calls expand and collapse on it, and its
     * isExpanded() is read only in onViewStateRestored, where it resets termOfUseState.
     */
    @BindView(R.id.dasboard_term_of_use)                        ExpandableLayout dasboard_term_of_use;
    /**
     * Receives the page built by LoadWebviewTermOfUse, the largest of the five strings. It is
     * reloaded on each expand of its section.
     */
    @BindView(R.id.web_view1)                                   WebView      webView;
    /**
     * Toolbar title. initOpening fills it from the terms_and_conditions string resource.
     */
    @BindView(R.id.title_toolbar_mitra)                         TextView     titleToolbar_mitra;
    /**
     * Toolbar left icon. initOpening gives it the back-arrow drawable, and a tap on it reaches the
     * dismiss case of onClickTnc.
     */
    @BindView(R.id.mitra_toolbar_top_left_logo_1)               ImageView    mitraToolbar_top_left_logo_1;

    /**
     * Tap target for the privacy section. onClickTnc chooses between collapse and expand from
     * expLayoutPrivacyAndPolicy.isExpanded(), so this row keeps no separate flag.
     */
    @BindView(R.id.title_privacy_and_policy)                    LinearLayout titleprivacyAndPolicy;
    /**
     * Its expanded state is the only record of whether the privacy section is open. A tap reads
     * it, and so does onViewStateRestored.
     */
    @BindView(R.id.dasboard_privacy_and_policy)                 ExpandableLayout expLayoutPrivacyAndPolicy;
    @BindView(R.id.ll_tnc)                                      LinearLayout tnclayout;
    /**
     * Target of LoadWebViewPrivacyPolicy. It stays empty until the privacy section is first opened
     * or comes back open after a restore.
     */
    @BindView(R.id.web_view2)                                   WebView webView2;
    /**
     * Arrow for the privacy section. It is set to 180 degrees on expand and 90 on collapse.
     */
    @BindView(R.id.dasboard_tna_iv_arrow_2)                     ImageView arrowTna;

    /**
     * Tap target for the key-off rental section.
     */
    @BindView(R.id.title_term_of_rental_key_off)                LinearLayout titleRentKeyOff;
    /**
     * Its isExpanded() decides whether a tap on the key-off row collapses the section or expands
     * and loads it.
     */
    @BindView(R.id.dasboard_terms_of_rental_key_off)            ExpandableLayout expLayoutTermsOfRentalKeyOff;
    /**
     * Shared target. LoadWebViewKeyOff and LoadWebViewTest both load into it, so whichever ran
     * last decides what it shows.
     */
    @BindView(R.id.web_view3)                                   WebView webView3;
    /**
     * Arrow for the key-off section. It turns to 180 degrees on expand and 90 on collapse.
     */
    @BindView(R.id.dasboard_tna_iv_arrow_3)                     ImageView arrow3;

    /**
     * Tap target for the with-driver rental section.
     */
    @BindView(R.id.title_term_rental_with_driver)               LinearLayout titlerentWithDriver;
    /**
     * Its isExpanded() is the open state for the with-driver section, both on a tap and in
     * onViewStateRestored.
     */
    @BindView(R.id.dasboard_terms_of_rental_with_driver)        ExpandableLayout expLayoutRentWithDriver;
    /**
     * Target of LoadWebViewWithDriver. Long-click is switched off for it both in onCreateView and
     * again after each load.
     */
    @BindView(R.id.web_view4)                                   WebView webView4;
    /**
     * Arrow for the with-driver section. It turns to 180 degrees on expand and 90 on collapse.
     */
    @BindView(R.id.dasboard_tna_iv_arrow_4)                     ImageView arrow4;

    /**
     * Tap target for the cancellation-and-overtime section.
     */
    @BindView(R.id.title_cancelation_and_overtime)              LinearLayout titleCancelAndOvertime;
    /**
     * Its isExpanded() decides the next action for the cancellation row and whether
     * onViewStateRestored reloads LoadWebView5's page.
     */
    @BindView(R.id.dasboard_cancelation_and_overtime)           ExpandableLayout expLayoutCancelationAndOvertime;
    /**
     * Target of LoadWebView5, the page with the refund and extra-charge tables.
     */
    @BindView(R.id.web_view5)                                   WebView webView5;
    /**
     * Arrow for the cancellation section. It turns to 180 degrees on expand and 90 on collapse.
     */
    @BindView(R.id.dasboard_tna_iv_arrow_5)                     ImageView arrow5;
    @BindView(R.id.mitra_toolbar_top_right_logo_1)              ImageView mitraToolbar_top_right_logo_1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)              ImageView mitraToolbar_top_right_logo_2;

    private Context mContext;

    /**
     * 0 means the term-of-use section counts as closed and 1 means open. onClickTnc changes it,
     * and onViewStateRestored sets it from the restored layout. It is a plain field, so every new
     * fragment instance starts again at 0.
     */
    private int termOfUseState = 0;
    private int spareState = 0;

    /**
     * Runs every time the dialog's view is built, including after a configuration change. It
     * returns a new root, so every bound field and listener points at the new views from then on.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned root itself. For a
        // DialogFragment, that root becomes the dialog's content.
        View root = inflater.inflate(R.layout.fragment_terms_and_condition_text, container, false);
        // Fills every @BindView field and attaches the @OnClick listener. Every line after this
        // relies on it: before the bind the fields are null, and taps on the title rows would do
        // nothing.
        ButterKnife.bind(this,root);
        mContext = root.getContext();
        // Needs the bound toolbar views, so it has to follow the bind.
        initOpening();
        // Long-click is switched off here once per view build. LoadWebViewWithDriver and
        // LoadWebViewKeyOff switch it off again after each of their loads.
        webView4.setLongClickable(false);
        webView.setLongClickable(false);
        webView5.setLongClickable(false);
        webView3.setLongClickable(false);
        return  root;
    }

    /**
     * Runs after onCreateView, once the saved view state has been put back. This is the first
     * point where isExpanded() reflects a section that was open before a rotation. If no layout
     * reports expanded, nothing is loaded here.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // The fragment framework requires this super call and throws SuperNotCalledException if it
        // is left out.
        super.onViewStateRestored(savedInstanceState);
        // The ExpandableLayouts restore their own expanded state here, so the flag and the pages
        // of any section that comes back open are brought in line with them.
        termOfUseState = dasboard_term_of_use.isExpanded() ? 1 : 0;
        // termOfUseState was just set from the same check, so a section restored open both gets
        // its page and counts as open for the next tap.
        if (dasboard_term_of_use.isExpanded()) LoadWebviewTermOfUse();
        // The other four sections keep no flag of their own. Their next tap reads isExpanded()
        // directly, so all that a restore needs to give them back is their page.
        if (expLayoutPrivacyAndPolicy.isExpanded()) LoadWebViewPrivacyPolicy();
        if (expLayoutTermsOfRentalKeyOff.isExpanded()) LoadWebViewKeyOff();
        if (expLayoutRentWithDriver.isExpanded()) LoadWebViewWithDriver();
        // LoadWebView5 fills webView5, the cancellation-and-overtime page.
        if (expLayoutCancelationAndOvertime.isExpanded()) LoadWebView5();
    }

    /**
     * Sets up the toolbar for this screen. getResources() needs the fragment to be attached to a
     * context, so this method must run from onCreateView or later, after binding.
     */
    public void initOpening(){
        // Gives the left icon the back arrow. That same view id is the one onClickTnc maps to
        // dismiss().
        mitraToolbar_top_left_logo_1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));
        // The title comes from a string resource, so it follows the app's locale-specific
        // resources.
        titleToolbar_mitra.setText(getResources().getString(R.string.terms_and_conditions));
    }

    /**
     * ButterKnife attaches one listener for all eleven ids when bind runs, and each passes the
     * tapped view to onClickTnc, whose switch on v.getId() picks the action. The five title rows
     * toggle their sections, the left toolbar icon closes the dialog, and the five arrow ids land
     * in empty cases. Every id listed must exist in the inflated layout, because ButterKnife
     * treats click targets as required and bind fails if one is missing.
     */
    @OnClick({
            R.id.title_term_of_use,
            R.id.title_cancelation_and_overtime,
            R.id.title_term_rental_with_driver,
            R.id.title_term_of_rental_key_off,
            R.id.title_privacy_and_policy,
            R.id.mitra_toolbar_top_left_logo_1,
            R.id.dasboard_tou_iv_arrow_1,
            R.id.dasboard_tna_iv_arrow_2,
            R.id.dasboard_tna_iv_arrow_3,
            R.id.dasboard_tna_iv_arrow_4,
            R.id.dasboard_tna_iv_arrow_5
    })

    public void onClickTnc(View v) {
        // Each section toggle has the same shape: if open, collapse and set the arrow to 90; if
        // closed, expand, load the page and set the arrow to 180. Example: the first tap on the
        // cancellation row finds isExpanded() false, so it expands, fills webView5 and turns
        // arrow5 to 180. A second tap finds it true, collapses it and turns arrow5 back to 90.
        switch (v.getId()){
            case R.id.mitra_toolbar_top_left_logo_1:
                // Closes the whole dialog. Which sections were open is not kept anywhere, so the
                // next instance starts with termOfUseState at 0.
                dismiss();
                break;
            // This row decides from its own flag instead of isExpanded(). Example: with the flag
            // at 0, a tap shows toulayout, expands, rotates the arrow, loads the page and sets the
            // flag to 1. The next tap sees 1, sets the flag to 0, collapses and rotates back.
            case R.id.title_term_of_use:
                if (termOfUseState == 0){
                    // Shown on each expand. The collapse branch below leaves it visible.
                    toulayout.setVisibility(View.VISIBLE);
                    dasboard_term_of_use.expand();
                    // Across all five sections, 180 degrees marks open and 90 marks closed.
                    arrowTou.setRotation(180);
                    // The page is rebuilt and reloaded on every expand, not only the first one, so
                    // reopening a section replaces whatever the WebView held with a fresh load.
                    LoadWebviewTermOfUse();

                    // The flag is the only thing the next tap on this row reads, so it must change
                    // together with the expand and collapse calls.
                    termOfUseState = 1;
                }else {
                    termOfUseState = 0;
                    // Collapsing only closes the container. The page stays loaded in the WebView
                    // until the next expand reloads it.
                    dasboard_term_of_use.collapse();
                    arrowTou.setRotation(90);
                }
                break;
            // An arrow tap reaches this case and has no effect; only the title row toggles the
            // section.
            case R.id.dasboard_tou_iv_arrow_1:
                break;
            case R.id.title_cancelation_and_overtime:
                // The open state comes from the layout itself, so this section needs no flag and
                // stays consistent after onViewStateRestored without extra work.
                if (expLayoutCancelationAndOvertime.isExpanded()){
                    expLayoutCancelationAndOvertime.collapse();
                    arrow5.setRotation(90);
                }else {
                    expLayoutCancelationAndOvertime.expand();
                    // The WebView loads asynchronously, so the content arrives while or after the
                    // expand animation runs, whichever order the two calls are in.
                    LoadWebView5();
                    arrow5.setRotation(180);
                }
                break;
            // Taps on the cancellation arrow are consumed here without effect.
            case R.id.dasboard_tna_iv_arrow_5:
                break;
            case R.id.title_term_of_rental_key_off:
                // Same collapse or expand pattern. The page that LoadWebViewKeyOff writes goes
                // into webView3, the WebView inside this section.
                if (expLayoutTermsOfRentalKeyOff.isExpanded()){
                    expLayoutTermsOfRentalKeyOff.collapse();
                    arrow3.setRotation(90);
                }else {
                    expLayoutTermsOfRentalKeyOff.expand();
                    // Rebuilds the key-off page on every expand, replacing anything loaded into
                    // webView3 before.
                    LoadWebViewKeyOff();
                    arrow3.setRotation(180);
                }
                break;
            case R.id.title_term_rental_with_driver:
                // Same pattern for the with-driver section, checked through
                // expLayoutRentWithDriver.
                if (expLayoutRentWithDriver.isExpanded()){
                    expLayoutRentWithDriver.collapse();
                    arrow4.setRotation(90);
                }else {
                    expLayoutRentWithDriver.expand();
                    // Reloads webView4, and that method also switches long-click off on it again.
                    LoadWebViewWithDriver();
                    arrow4.setRotation(180);
                }
                break;
            // Taps on arrows 3 and 4 are consumed here without effect.
            case R.id.dasboard_tna_iv_arrow_3:
                break;
            case R.id.dasboard_tna_iv_arrow_4:
                break;
            case R.id.title_privacy_and_policy:
                // Same pattern for the privacy section. Its expand calls LoadWebViewPrivacyPolicy,
                // which fills webView2.
                if (expLayoutPrivacyAndPolicy.isExpanded()){
                    expLayoutPrivacyAndPolicy.collapse();
                    arrowTna.setRotation(90);
                }else {
                    expLayoutPrivacyAndPolicy.expand();
                    LoadWebViewPrivacyPolicy();
                    arrowTna.setRotation(180);
                }
                break;
            case R.id.dasboard_tna_iv_arrow_2:
                break;
            // For the bound ids, every case is spelled out. The default only applies if onClickTnc
            // is called with some other view, and then it does nothing.
            default:
                break;
        }
    }

    /**
     * Builds the whole privacy policy as one concatenated string and loads it into webView2. It is
     * called on each privacy expand and from onViewStateRestored, and every call rebuilds the
     * string and replaces the WebView's content.
     */
    private void LoadWebViewPrivacyPolicy(){
        // "text/html" makes the WebView render the markup rather than display it as plain text,
        // and the charset makes it read the page as UTF-8.
        String mimeType = "text/html; charset=utf-8";
        // Anything other than "base64" tells loadData that the string is plain text in URL form,
        // so the markup goes in as it is, with no base64 step.
        String encoding = null;
        // The top-level sections are numbered by the <ol> itself. The text points readers to
        // "angka 9" for the contact section, so inserting or removing a top-level <li> shifts the
        // rendered numbers away from that reference.
        String htmlCode = "<html>" +
                "<body>" +
                "<font face=\"segoui\" size=\"2\">" +
                "<center><h3><b>KEBIJAKAN PRIVASI</b></h3></center><br><br>" +
                "Selamat datang di Aplikasi Rentalio.<br>" +
                "<br>" +
                "Kebijakan Privasi berikut ini menjelaskan bagaimana Kami mengumpulkan, menyimpan, menggunakan, mengungkapkan, melindungi dan memusnahkan Data Pribadi milik Anda yang Kami peroleh melalui Aplikasi dan setiap fitur yang tersedia di dalamnya. Mohon luangkan waktu Anda membaca keseluruhan Kebijakan Privasi ini untuk memastikan bahwa Anda memahami bagaimana ketentuan Kebijakan Privasi ini Kami berlakukan. <br>" +
                "<br>" +
                "Disarankan sebelum mengakses Aplikasi ini lebih jauh, Anda terlebih dahulu membaca dan memahami Syarat dan Ketentuan yang berlaku, serta Kebijakan Privasi terkait dengan data dan informasi pribadi milik Anda dengan cara mengklik pada kolom persetujuan Anda secara elektronik pada halaman terakhir dari Kebijakan Privasi ini agar anda dapat menggunakan segala fitur yang tersedia pada Aplikasi ini. Jika Anda memilih untuk menggunakan Layanan kami, maka Anda menyetujui pengumpulan dan penggunaan informasi yang terkait dengan kebijakan ini. Data Pribadi yang kami kumpulkan digunakan untuk menyediakan dan meningkatkan Layanan. Kami tidak akan menggunakan atau membagikan informasi Anda dengan siapa pun kecuali seperti yang dijelaskan dalam Kebijakan Privasi ini. Jika Anda tidak menyetujui bagian apapun dari Kebijakan Privasi ini, mohon agar tidak melanjutkan proses registrasi, membatalkan dan menutup akun Anda (jika Anda sebelumnya telah mendaftar untuk Aplikasi), menghapus Aplikasi dari perangkat Anda dan tidak menggunakan Aplikasi ini." +
                "<br><br>" +
                "Kebijakan Privasi ini merupakan bagian yang tidak terpisahkan Ketentuan Penggunaan (sebagaimana didefinisikan dibawah ini) dari Aplikasi." +
                "<ol>" +
                "<li><h4><b>DEFINISI</b></h4>" +
                "<ol>" +
                "<li><b>Aplikasi</b> adalah suatu aplikasi piranti lunak dan/atau situs portal Kami kembangkan yang merupakan suatu sarana elektronik untuk (i) menemukan Layanan yang disediakan oleh pihak ketiga; (ii) mengelola penyediaan Layanan; dan/atau (iii) fungsi lainnya yang diperlukan untuk mendukung ekosistem Layanan.</li>" +
                "<li><b>Layanan</b> adalah layanan pemesanan dan/atau penyewaan kendaraan seperti namun tidak terbatas pada kendaraan bermotor dan/atau mobil yang disediakan Penyedia Layanan melalui Aplikasi.</li>" +
                "<li><b>Kami</b> adalah Example Corp (\u201cExample Corp\u201d), suatu perusahaan yang didirikan berdasarkan hukum negara Republik Indonesia, dan/atau.</li>" +
                "<li><b>Ketentuan Penggunaan</b> adalah syarat dan ketentuan atau prosedur standar operasi atau ketentuan lainnya sehubungan dengan layanan pada Aplikasi, termasuk namun tidak terbatas pada Syarat dan Ketentuan Umum Penggunaan Aplikasi Rentalio dan setiap syarat dan ketentuan penggunaan khusus untuk masing-masing fitur yang terdapat didalam Aplikasi Rentalio, yang dikembangkan oleh  Example Corp yang dapat diubah atau ditambah dari waktu ke waktu oleh Example Corp.</li>\n" +
                "                                <li>\n" +
                "                                    <b>Pengguna</b> adalah pihak yang terdaftar sebagai Pengguna Aplikasi untuk menggunakan Layanan yang disediakan di dalam Aplikasi. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    <b>Penyedia Layanan</b> adalah pihak yang menyediakan Layanan melalui Aplikasi.  \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    <b>Data Pribadi</b> adalah informasi mengenai Anda yang secara pribadi yang diperoleh dan dikumpulkan melalui Aplikasi, seperti namun tidak terbatas pada surat elektronik (e-mail), nomor telepon. alamat, lokasi berdasarkan koordinat perangkat navigasi, nomor kependudukan, surat izin mengemudi dan informasi lain yang mungkin dapat mengidentifikasi Anda sebagai pengguna Aplikasi.\n" +
                "                                </li>\n" +
                "                            </ol>\n" +
                "                        </li><br>\n" +
                "                        <li><h4><b>PENGUMPULAN INORMASI</b></h4>\n" +
                "                            Kami mengumpulkan Data Pribadi milik Anda agar Aplikasi dapat menjalankan fungsinya baik untuk penggunaan Layanan (apabila Anda adalah Pengguna) atau pengelolaan penyediaan Layanan (apabila Anda adalah Penyedia Layanan) atau fungsi lainnya yang diperlukan untuk mendukung berjalannya Layanan. Data Pribadi dapat Anda berikan secara langsung (sebagai contoh, saat Anda mendaftar sebagai pengguna Aplikasi) maupun terkumpul secara otomatis ketika Anda menggunakan Aplikasi.<br><br>\n" +
                "                            Informasi yang kami kumpulkan dapat diperoleh melalui 2 (dua) katagori, yaitu:\n" +
                "                            <ol class=\"a\">\n" +
                "                                <li>\n" +
                "                                    Data Pribadi yang secara sukarela/secara langsung Anda berikan ketika berlangganan layanan Kami. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Penelusuran informasi yang dikumpulkan ketika Anda menggunakan setiap layanan Kami, yang dapat teridentifikasi secara personal. \n" +
                "                                </li>\n" +
                "                            </ol><br><br>\n" +
                "                            <i><b>Informasi yang Anda berikan secara sukarela/langsung</b></i> \n" +
                "                            <ol class=\"a\">\n" +
                "                                <li>Anda akan memberikan kepada Kami Data Pribadi tertentu sesuai Ketentuan Penggunaan yang disyaratkan masing-masing jenis dan fungsi Aplikasi pada saat Anda mendaftarkan diri pada Aplikasi ini. Kami akan melakukan verifikasi langsung kepada Anda sebagai pemilik Data Pribadi sebagai bagian dari proses internal Kami dengan cara mengirimkan surat elektronik berisi permintaan konfirmasi Data Pribadi ke alamat surat elektronik yang Anda berikan pada saat mendaftar di Aplikasi dan/atau melalui notifikasi SMSke nomor telepon yang Anda berikan pada saat mendaftar di Aplikasi.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Ketika Anda menggunakan Aplikasi Kami, Anda memberikan informasi pada Kami sebagaimana relevan, seperti, apabila Anda adalah Pengguna, jenis Layanan, lokasi penjemputan/pengantaran kendaaraan yang dipesan dan/atau total biaya transaksi Layanan, atau, apabila Anda adalah Penyedia Layanan, data pesanan dan data terkait pengelolaan Layanan, jumlah transaksi Layanan dan/atau data lainnya sebagai pendukung ekosistem Layanan.     \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Selain data-data yang Anda berikan kepada Kami, pada saat menggunakan Aplikasi Kami, Kami juga akan memproses data teknis Anda seperti,<i> internet protocol address</i>, identitas (ID) perangkat internet atau alamat kontrol akses media <i>(media access control address)</i>, dan informasi mengenai pabrikan, model, dan sistem operasi dari perangkat yang Anda gunakan untuk mengakses Aplikasi.  \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Kami juga akan mengumpulkan informasi terkait transaksi uang elektronik apabila terdapat uang elektronik dalam Aplikasi dan transaksi pembayaran melalui Kartu Kredit termasuk namun tidak terbatas pada nama bank, nama pemegang rekening, nomor rekening, nomor kartu, jumlah dana yang ditransaksikan, dan hal-hal lain yang mendukung untuk melakukan transaksi tersebut. \n" +
                "                                </li>                                \n" +
                "                            </ol>\n" +
                "                            <i><b>Informasi yang Kami kumpulkan ketika Anda menggunakan Aplikasi yang diperoleh dari Cookie dan IP (internet Protocol) address </b></i>\n" +
                "                            <ol class=\"a\">\n" +
                "                                <li>\n" +
                "                                    Ketika Anda mengunjungi Aplikasi, kami akan memperoleh informasi dalam bentuk <i>cookie</i> dan <i>IP address</i> dan lokasi perangkat yang dipergunakan untuk mengakses Aplikasi Kami. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Kami menggunakan <i>cookie</i> dan <i>IP address</i> untuk berbagai tujuan. Kami menggunakannya, misalnya, untuk mengingat preferensi penelusuran aman Anda, membantu Anda untuk menggunakan Layanan (apabila Anda adalah Pengguna) atau mengelola Layanan (apabila Anda adalah Penyedia Layanan), dan melindungi data Anda. \n" +
                "                                </li>\n" +
                "                            </ol>\n" +
                "                            <i><b>Informasi yang Kami kumpulkan melalui log files dan teknologi lain yang mendukung pada Aplikasi </b></i>\n" +
                "                            <ol class=\"a\">\n" +
                "                                <li>\n" +
                "                                    Ketika Anda mempergunakan dan/atau terhubung oleh layanan Kami, maka Kami akan memperoleh informasi berupa Data Log atas penggunaan layanan Kami seperti namun tidak terbatas pada jenis layanan yang digunakan, biaya yang dikenakan, jangka waktu penggunaan layanan, lokasi penggunaan layanan. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Selain informasi sebagaimana yang disebutkan pada sub a diatas, tidak menutup kemungkinan bahwa Kami dari waktu ke waktu akan mempergunakan teknologi baru yang dapat diperolehnya informasi baru dalam bentuk lain. \n" +
                "                                </li>\n" +
                "                            </ol>\n" +
                "                        </li>\n" +
                "                        <li><h4><b>PENGGUNAAN INFORMASI</b></h4>\n" +
                "                            <ol>\n" +
                "                                <li>\n" +
                "                                    Kami menggunakan Data Pribadi secara keseluruhan untuk menganalisa pola penggunaan Aplikasi, penilaian verifikasi pengguna secara internal, memastikan diberikannya fungsi yang terbaik dalam Aplikasi untuk Anda dan Kami dapat menggunakan Data Pribadi Anda dalam situasi Force Majeur.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Kami menggunakan alamat surat elektronik (e-mail), nama, nomor telepon, dan/atau dan sandi akun Anda untuk tujuan verifikasi kepemilikan Anda atas suatu akun dalam Aplikasi Kami, hal ini kami lakukan guna berkomunikasi dengan Anda sehubungan dengan penggunaan atau pengelolaan Layanan dan untuk memberikan Anda informasi-informasi mengenai Aplikasi Kami.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Kami dapat menggunakan nama, alamat surat elektronik (e-mail) dan nomor telepon Anda untuk mengirimkan pesan, pembaharuan yang bersifat umum atas Aplikasi, penawaranpenawaran khusus atau promosi-promosi. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Kami juga menggunakan informasi Anda berupa kartu tanda penduduk dan surat izin mengemudi yang telah Anda unduh pada saat Anda melakukan medaftaran dan/atau melakukan pemesanan pada Aplikasi kami guna keamaanan penggunaan Layanan pada Aplikasi. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Penggunaan informasi yang Kami terima dari Anda bertujuan untuk menganalisa pola penggunaan Aplikasi salah satunya untuk perbaikan dan pengembangan penyediaan layanan dan produk Kami baik untuk saat ini maupun mendatang dan dalam rangka meningkatkan kualitas layanan yang Kami berikan kepada Anda.  \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Kami menggunakan informasi seperti informasi pemesanan Anda yang Anda pesan melalui Aplikasi serta biaya transaksi atas Layanan untuk menentukan apakah Aplikasi dapat menerima pesanan Pengguna berdasarkan Ketentuan Penggunaan. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Kami menggunakan informasi seperti nama bank di mana rekening dibuat dan disimpan dan jumlah yang ditransaksikan dengan menggunakan uang elektronik dan informasi nomor kartu kredit Anda yang Anda gunakan dalam sistem Aplikasi untuk memastikan keberhasilan atas transaksi yang telah Anda lakukan kepada pihak yang bersangkutan atas dana tersebut. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Dalam hal terdapat suatu bagian dari Data Pribadi atau informasi yang Anda berikan kepada Kami yang tidak ingin Anda tampilkan kepada atau gunakan terkait dengan pihak ketiga, Anda dapat menghubungi Kami sebagaimana diatur dalam angka 9 dibawah ini. Terkait dengan hal ini, karena penggunaan dan ditampilkannya Data Pribadi atau informasi tertentu dari Anda sebagaimana diatur dalam angka 2 ini merupakan hal yang penting untuk memastikan diberikannya fungsi terbaik dalam Aplikasi, Anda sepenuhnya memahami dan menyetujui bahwa pembatasan dalam penggunaan dan ditampilkannya Data Pribadi atau informasi tertentu dari Anda  akan mengakibatkan Anda tidak dapat menggunakan Aplikasi secara maksimal dan Anda melepaskan Kami dari setiap tuntutan atau kerugian apapun yang timbul dari atau sehubungan dengan hal ini.\n" +
                "                                </li>\n" +
                "                            </ol>                        \n" +
                "                        </li>\n" +
                "                        <li><h4><b>PENUNGKAPAN INFORMASI</b></h4>\n" +
                "                            <ol>\n" +
                "                                <li>\n" +
                "                                    Apabila Anda adalah Pengguna, maka setelah menerima pesanan Anda, Kami akan memberikan informasi seperti nama, nomor telepon, kartu tanda penduduk, surat izin mengemudi yang telah anda unduh pada Aplikasi, akun social media, lokasi, tujuan sesuai dengan pesanan Anda dan/atau biaya transaksi Anda kepada Penyedia Layanan yang menerima permintaan Anda atas Layanan. Informasi ini dibutuhkan oleh Penyedia Layanan untuk menghubungi Anda, dan/atau menemukan Anda dan/atau memenuhi pesanan Anda. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Apabila Anda adalah Penyedia Layanan, maka setelah menerima instruksi pesanan dari Pengguna, Kami akan memberikan informasi seperti nama, nomor telepon, lokasi, nomor identitas kendaraan Anda. Informasi ini dibutuhkan oleh Pengguna untuk untuk menghubungi Anda dan/atau memantau melihat status pemesanan yang dipesan oleh Pengguna. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Dalam rangka penyediaan Layanan, Kami akan memberikan Data Pribadi Anda kepada Penyedia Layanan (apabila Anda adalah Pengguna) atau Pengguna (apabila Anda adalah Penyedia Layanan) sebagai suatu bagian dari Ketentuan Penggunaan. Data Pribadi Anda secara otomatis akan dihapus dari Aplikasi yang digunakan Penyedia Layanan (apabila Anda adalah Pengguna) atau Pengguna (apabila Anda adalah Penyedia Layanan) setelah transaksi Layanan dipenuhi. Akan tetapi, terdapat kemungkinan dimana Penyedia Layanan/Pengguna dapat menyimpan data Anda di perangkat mereka dengan cara apapun. Kami tidak bertanggung jawab apabila terjadi komunikasi antara Pengguna dan Penyedia Layanan yang dilakukan di luar Aplikasi (seperti komunikasi telefon atau pesan singkat atau fitur komunikasi lainnya di luar Aplikasi milik Example Corp) juga dapat disimpan di dalam perangkat yang bersangkutan. Oleh karena atas dasar alasan tersebut Anda setuju untuk membela, memberikan ganti rugi dan membebaskan Kami dari segala tanggung jawab atas segala penyalahgunaan Data Pribadi Anda oleh Penyedia Layanan/Pengguna setelah berakhirnya Layanan yang diberikan. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Kami juga mempekerjakan  atau bekerja sama dengan perusahaan-perusahaan dan orang perorangan pihak ketiga untuk memfasilitasi atau memberikan bantuan pengembangan Aplikasi dan layanan-layanan tertentu untuk dan/atau atas nama Kami, untuk, di antaranya, (i) memberikan bantuan konsumen; (ii) memberikan informasi terkait dengan lokasi; (iii) membantu Kami dalam menganalisa bagaimana Aplikasi dan Layanan digunakan serta bagaimana pengembangannya; (iv) pengembangan dan/atau penambahan fitur pada Aplikasi kami; atau (v) untuk membantu penasihat profesional dan auditor eksternal Kami, termasuk penasihat hukum, penasihat keuangan, dan konsultan-konsultan. Para pihak ketiga ini hanya memiliki akses atas Data Pribadi Anda untuk melakukan tugas-tugas tersebut untuk dan/atau atas nama Kami dan secara kontraktual terikat untuk tidak mengungkapkan atau menggunakan Data Pribadi tersebut untuk tujuan lain apapun. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Kami tidak membagikan Data Pribadi Anda kepada pihak manapun selain kepada Penyedia Layanan (apabila Anda adalah Pengguna) atau Pengguna (apabila Anda adalah Penyedia Layanan) yang terkait serta pihak ketiga yang disebutkan di paragraf 4 huruf d di atas, tanpa persetujuan dari Anda. Namun demikian, Kami akan mengungkapkan Data Pribadi Anda sepanjang diwajibkan secara hukum, atau diperlukan untuk tunduk pada ketentuan peraturan perundang-undangan yang berlaku, institusi pemerintah, atau dalam hal terjadi sengketa, atau segala bentuk proses hukum antara Anda dan Kami, atau antara Anda dan pengguna lain sehubungan dengan, atau terkait dengan Layanan, atau dalam keadaan darurat yang berkaitan dengan kesehatan dan/atau keselamatan Anda. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Kami dapat mengungkapkan Data Pribadi Anda kepada pihak ketiga secara Agregat (keseluruhan) yang mana data-data tersebut tidak dapat teridentifikasi secara jelas untuk tujuan pengembangan Aplikasi, pengelolaan database, analisa atau peningkatan Layanan. Kami juga dapat mengkombinasikan Data Pribadi Anda dengan informasi-informasi lain sedemikan rupa sehingga informasi tersebut tidak lagi ter-asosiasi dengan Anda, kemudian mengungkapkan informasi yang telah dikombinasikan tersebut kepada pihak ketiga, untuk tujuan-tujuan tersebut di atas.\n" +
                "                                </li>\n" +
                "                            </ol>\n" +
                "                        </li>\n" +
                "                        <li><h4><b>PENYIMPANAN DAN PERLINDUNGAN KEAMANAN DATA PRIBADI</b></h4>\n" +
                "                            <ol>\n" +
                "                                <li>\n" +
                "                                    Data Pribadi Anda akan disimpan sesui prosedur dan sarana pengamanan sistem Kami yang sesuai dengan peraturan perundang-undangan yang berlaku. Dalam hal terjadi suatu kegagalan dalam sistem Kami yang mengakibatkan terancamnya keamanan Data Pribadi Anda yang berada dalam sistem Kami, Kami akan segera memberitahukan hal tersebut secara tertulis kepada Anda paling lambat 14 hari setelah Kami mengetahui kegagalan tersebut. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda dilarang mengungkapkan sandi akun Anda kepada siapapun dan harus senantiasa menjaga keamanan perangkat yang Anda gunakan. Kami tidak bertanggung-jawab atas segala akibat atau kerugian yang ditimbulkan kepada Anda sebagai akibat dari pengungkapan sandi akun Anda kepada pihak lain. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Data Pribadi Anda akan disimpan dalam sistem Kami selama jangka waktu yang ditentukan dalam peraturan perundang-undangan yang terkait. Apabila Anda sudah tidak lagi menjadi pengguna Aplikasi baik sebagai Pengguna atau Penyedia Layanan, Data Pribadi Anda akan tetap Kami simpan sesuai dengan batas waktu yang ditentukan dalam peraturan perundangundangan yang terkait.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Dalam hal adanya kerjasama dengan pihak ketiga, maka pihak ketiga tersebut DILARANG KERAS untuk menyalahgunakan data-data yang diberikan dan mereka tidak diperkenankan membagi atau menjual kembali data tersebut kecuali atas persetujuan secara khusus dari Anda.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Untuk mencegah akses data oleh pihak yang tidak memiliki wewenang, menjaga keakuratan data dan memastikan penggunaan informasi yang semestinya, Kami berkomitmen untuk menjaga keamanan tersebut dengan menggunakan prosedur fisik, elektronik dan manajerial untuk melindungi informasi yang Kami simpan \n" +
                "                                </li>\n" +
                "                            </ol>\n" +
                "                        </li>\n" +
                "                        <li><h4><b>PEMUSNAHAN DATA PRIBADI</b></h4>\n" +
                "                            <ol>\n" +
                "                                <li>\n" +
                "                                    Kecuali ditentukan lain oleh peraturan perundang-undangan yang terkait, Anda dapat meminta pemusnahan Data Pribadi Anda dengan dengan menghubungi Kami sebagaimana diatur dalam angka 9 dibawah ini. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Dalam hal Anda sudah tidak menjadi pengguna layanan Kami dan dalam hal jangka waktu penyimpanan sesuai dengan perundang-undangan sudah berakhir, maka Kami akan memusnahkan atau melakukan pemusnahan atas Data Pribadi Anda yang Kami peroleh sesuai dengan yang telah ditetapkan oleh peraturan dan kebijakan berlaku.\n" +
                "                                </li>                                \n" +
                "                                <li>\n" +
                "                                    Anda sepenuhnya memahami dan menyetujui bahwa pemusnahan Data Pribadi Anda baik sebagian atau seluruhnya akan mengakibatkan Anda tidak lagi dapat menggunakan Aplikasi Kami dan Anda melepaskan Kami dari tuntutan atau kerugian apapun yang timbul dari atau sehubungan dengan hal ini. \n" +
                "                                </li>\n" +
                "                            </ol>\n" +
                "                        </li>\n" +
                "                        <li><h4><b>PERUBAHAN ATAU PEMBAHARUAN DATA PRIBADI</b></h4>\n" +
                "                            <ol>\n" +
                "                                <li>\n" +
                "                                    Anda dapat mengubah, mengkoreksi atau melakukan pengkinian atas Data Pribadi Anda melalui fitur untuk mengubah Data Pribadi yang tersedia didalam Aplikasi setiap saat.  \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda dapat meminta historis Data Pribadi yang pernah Anda serahkan kepada Kami dengan menghubungi Kami sebagaimana diatur dalam angka 9 dibawah ini sepanjang diperkenankan oleh peraturan perundang-undangan yang terkait. \n" +
                "                                </li>\n" +
                "                            </ol>\n" +
                "                        </li>\n" +
                "                        <li><h4><b>BERHENTI MENERIMA E-MAIL</b></h4>\n" +
                "                            <ol>\n" +
                "                                <li>\n" +
                "                                    Kami memiliki kebijakan untuk Anda agar dapat memilih untuk masuk atau keluar dari daftar surat-menyurat/mailing list Kami. Jika Anda ingin berhenti menerima surat elektronik (e-mail) dari Kami, silahkan [support@mail.example] tersebut. \n" +
                "                                </li>\n" +
                "                            </ol>\n" +
                "                        </li>\n" +
                "                        <li><h4><b>CARA UNTUK MENGHUBUNGI KAMI</b></h4>\n" +
                "                            Jika Anda memiliki pertanyaan lebih lanjut tentang privasi dan keamanan Data Pribadi Anda, termasuk apabila Anda ingin meminta pemusnahan Data Pribadi Anda, silakan hubungi Kami di: [<i>www.app.example</i> atau email ke ke: [support@mail.example]<br><br>\n" +
                "                            <b>Example Corp</b><br>\n" +
                "                            [Jl. Contoh No. 1, Kota Contoh 00000] \n" +
                "                        </li>\n" +
                "                        <li><h4><b>LAIN-LAIN</b></h4>\n" +
                "                            <ol>\n" +
                "                                <li>\n" +
                "                                    <b>Hukum yang Mengatur dan Yurisdiksi.</b> Kebijakan Privasi ini diatur berdasarkan hukum Republik Indonesia. Tunduk pada ketentuan peraturan perundang-undangan yang terkait, setiap dan seluruh sengketa yang timbul dari Kebijakan Privasi ini akan tunduk pada yurisdiksi eksklusif dari Pengadilan Negeri Jakarta Selatan.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    <b>Bahasa.</b> Kebijakan Privasi ini dibuat dalam Bahasa Indonesia dan Bahasa Inggris. Apabila terdapat ketidaksesuaian antara versi Bahasa Indonesia dan versi Bahasa Inggris, maka versi Bahasa Indonesia yang akan berlaku.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Perubahan. Kebijakan Data Privasi ini dapat diubah atau ditambah sewaktu-waktu. Setiap perubahan akan ditampilkan di halaman ini, oleh karenanya Kami menghimbau Anda untuk mengakses halaman ini secara berkala untuk mengetahui perubahan tersebut (apabila ada). Jika Kami melakukan perubahan yang sangat signifikan atau perubahan materi, menggunakan data pribadi Anda, perubahannya akan ditampilkan setidaknya 30 (tiga puluh) hari sebelum diberlakukan dan pengguna yang telah terdaftar akan diberitahukan melalui e-mail dan melalui SMS notifikasiyang dikirimkan oleh Kami.\n" +
                "                                </li>\n" +
                "                            </ol>\n" +
                "                        </li>\n" +
                "                    </ol><br><br>";

        // Replaces webView2's content. The WebView loads it asynchronously, so the page appears
        // after this method has returned.
        webView2.loadData(htmlCode, mimeType, encoding);
    }

    /**
     * Builds a shorter copy of the general terms with hand-set list numbering and loads it into
     * webView3, the WebView the key-off section shows. Calling it therefore replaces the key-off
     * page until LoadWebViewKeyOff runs again.
     */
    private void LoadWebViewTest(){
        String mimeType = "text/html";
        String encoding = null;
        // The nested lists set their start values by hand, so their items read as section-style
        // numbers. The list under APLIKASI RENTALIO starts at 21, so its four items render as 21
        // to 24. The next lists start at 31, 41 and 54 and hold 7, 6 and 4 items, so they render
        // as 31 to 37, 41 to 46 and 54 to 57. The third item of the list starting at 31 renders as
        // 33, and its text calls itself angka 3.3.
        String htmlCode = "<html>" +
                "<body>" +
                "<div class=col-sm-12>"+
                "<font face=\"segoui\" size=\"2\">" +
                "<center><h3><b>SYARAT DAN KETENTUAN UMUM PENGGUNAAN APLIKASI RENTALIO </b></h3></center>"+
                "<div class=\"text-left\">"+
                    "Selamat Datang Di Aplikasi Rentalio" +
                    "Kami berterima kasih atas kepercayaan Anda terhadap Aplikasi Kami. Syarat dan Ketentuan ini mengatur pemakaian layanan melalui Aplikasi milik Example Corp <b>(\u201cExample Corp atau Kami\u201d)</b> dengan nama komersial RENTALIO <b>(\u201cAplikasi\u201d)</b>. Mohon luangkan waktu Anda untuk membaca keseluruhan Syarat dan Ketentuan Umum Penggunaan Aplikasi RENTALIO <b>(\u201cSyarat dan Ketentuan\u201d)</b> ini. Syarat dan Ketentuan ini merupakan suatu perjanjian antara Anda, sebagai Pengguna, dan Example Corp.<br><br>" +
                    "Anda harus memberikan persetujuan Anda atas Syarat dan Ketentuan ini dengan cara mengklik persetujuan Anda secara elektronik pada bagian akhir dari Syarat dan Ketentuan ini agar Anda dapat mendaftarkan diri dan menggunakan Aplikasi. Jika Pengguna tidak menyetujui salah satu, sebagian, atau seluruh isi. Syarat & Ketentuan ini, maka Pengguna diperkenankan untuk tidak melanjutkan penggunaan Aplikasi ini.<br><br>" +
                    "Dengan menggunakan Aplikasi ini, maka Pengguna dianggap telah membaca, mengerti, memahami dan menyetujui semua isi dalam Syarat & Ketentuan dan menimbulkan perjanjian yang sah antara Pengguna dan Example Corp sebagai pemilik Aplikasi. Kami berhak sewaktuwaktu mengubah Syarat & Ketentuan ini, oleh karena itu Pengguna dihimbau untuk mengakses secara berkala untuk mengetahui perubahannya (apabila ada).<br><br>" +
                "</div>"+
                "<ol start=\"\">"+
                    "<li><b><h4>DEFINISI</h4></b><b>Aplikasi Rentalio</b> adalah suatu aplikasi perangkat lunak yang Kami kembangkan yang merupakan suatu sarana elektronik untuk seperti namun tidak terbatas pada penyediaan fitur layanan sewa menyewa kendaraan yang Kami sediakan dari waktu ke waktu.<br><br>" +
                    "<b>\u201cKami\u201d, Example Corp</b> adalah Example Corp, sebuah perseroan terbatas yang didirikan dan beroperasi secara sah berdasarkan hukum Republik Indonesia dan berdomisili di DKI Jakarta, Indonesia yang mengembangkan, menyediakan dan mengoperasikan Aplikasi perangkat lunak yang berfungsi sebagai sarana untuk menemukan layanan sewa menyewa kendaraan baik kendaraan bermotor roda dua maupun kendaraan bermotor roda empat dan/atau kendaraan lain yang akan berkembang dari waktu ke waktu yang disediakan oleh pihak ketiga melalui Aplikasi Rentalio.<br><br>" +
                    "<b>Pengguna atau \u201cAnda\u201d</b> adalah pihak yang telah mendaftarkan dirinya untuk menggunakan Aplikasi Rentalio dan layanan-layanan yang tercakup di dalamnya dengan cara yang ditentukan dalam Syarat dan Ketentuan ini dan telah menyetujui Syarat dan Ketentuan ini.<br><br>" +
                    "<b>Penyedia Layanan</b> adalah pihak ketiga yang memiliki hubungan kemitraan dengan Rentalio yang telah mendaftarkan dirinya pada Aplikasi Rentalio sebagai penyedia layanan yang tersedia dalam Aplikasi Rentalio yang menyediakan layanan kepada Pengguna.<br><br>" +
                    "<b>Pihak Lainnya</b> adalah Pihak yang memiliki hubungan kemitraan dengan Penyedia Layanan dan/atau yang dikuasakan oleh Penyedia Layanan untuk mengantar dan/atau mengambil kembali kendaraan yang dipesan oleh Pengguna.<br><br>" +
                    "<b>Ponsel Pintar</b> adalah telepon atau perangkat selular genggam dengan sistem operasi Android, iOS dan/atau sistem operasi lainnya yang dapat digunakan untuk menjalankan Aplikasi Rentalio."+
                "</li><br><br>" +
                    "<li><b><h4>APLIKASI RENTALIO</h4></b>"+
                        "<ol start=\"21\">"+
                            "<li>Aplikasi Rentalio merupakan aplikasi perangkat lunak yang berfungsi sebagai sarana untuk mempermudah Pengguna untuk menemukan layanan sewa/menyewa kendaraan roda dua maupun kendaraan roda empat yang disediakan oleh Penyedia Layanan (\u201d<b>Layanan</b>\u201d).<br><br>" +
                                "Untuk menghindari keraguan, fitur Layanan di dalam Aplikasi Rentalio dapat Kami tambah dari waktu ke  waktu sesuai dengan kebijakan Kami sepenuhnya.<br><br>" +
                                "Istilah \u201cAplikasi Rentalio\u201d ketika dipergunakan dalam Syarat dan Ketentuan ini mencakup seluruh fitur Layanan yang tersedia saat ini maupun yang akan datang dari waktu ke waktu."+
                            "</li>"+
                            "<li>Aplikasi Rentalio memungkinkan Anda untuk mengirimkan permintaan untuk suatu Layanan kepada Penyedia Layanan. Penerima GPS, yang harus dipasang pada Ponsel Pintar dimana Anda telah mengunduh Aplikasi Rentalio, akan mendeteksi lokasi Anda dan mengirimkan informasi lokasi Anda ke Penyedia Layanan terkait. Penyedia Layanan memiliki kebijakan sendiri dan sepenuhnya untuk menerima atau menolak setiap permintaan Layanan Anda. Jika Penyedia Layanan menerima permintaan Anda, Aplikasi Rentalio akan memberitahu Anda dan memberikan informasi mengenai Penyedia Layanan, termasuk (sebagaimana berlaku) nama dan nomor telepon Penyedia Layanan, nomor polisi kendaraannya, perkiraan tarif yang berlaku untuk Layanan dan penilaian pelayanan pelanggan.</li>"+
                            "<li>Kami akan melakukan semua upaya wajar untuk menghubungkan Anda dengan Penyedia Layanan untuk mendapatkan Layanan, tergantung pada lokasi dimana Anda melakukan pemesanan pada Aplikasi Kami.</li>"+
                            "<li>UNTUK MENGHINDARI KERAGU-RAGUAN, KAMI ADALAH PERUSAHAAN TEKNOLOGI, BUKAN PERUSAHAAN TRANSPORTASI, KAMI TIDAK MEMBERIKAN LAYANAN TRANSPORTASI. Kami hanya menyediakan aplikasi perangkat lunak yang berfungsi sebagai sarana untuk menghubungkan Pengguna dengan Penyedia Layanan. Kami tidak mempekerjakan Penyedia Layanan dan Kami tidak bertanggung-jawab atas setiap tindakan dan/atau kelalaian Penyedia Layanan. Aplikasi Rentalio hanya merupakan sarana untuk memudahkan pencarian Layanan.</li>"+
                        "</ol>"+
                    "</li><br>" +
                    "<li><b><h4>KETENTUAN PENGGUNAAN APLIKASI</h4></b>"+
                        "<ol start=\"31\">"+
                            "<li>Anda hanya dapat memiliki satu akun yang Anda daftarkan pada Aplikasi Rentalio.</li>"+
                            "<li>Anda hanya dapat menggunakan Layanan setelah Anda mengunduh Aplikasi ke Ponsel Pintar milik Anda melalui pasar aplikasi digital resmi seperti App Store atau Google Play dan mendaftar pada Aplikasi Rentalio. Setelah Anda berhasil mendaftarkan diri, Aplikasi Rentalio akan memberikan suatu akun pribadi untuk Anda yang dapat diakses dengan kata sandi yang Anda pilih.</li>"+
                            "<li>Anda menyatakan dan menjamin bahwa Anda telah berusia minimal 18 tahun dan telah memiliki Surat Izin Mengemudi (SIM) yang merupakan suatu peraturan yang telah ditetapkan oleh perundang-undang untuk dapat menggunakan dan/atau mengendarai sebuah kendaraan bermotor roda dua dan kendaraan roda empat. Jika Anda tidak memenuhi ketentuan tersebut namun tetap mengakses, maka Anda menyatakan dan menjamin bahwa pembukaan akun Anda dan aktivitas lain dalam Aplikasi Rentalio telah disetujui oleh orang tua atau wali Anda dan apabila Anda tetap menggunakan layanan pada Aplikasi Rentalio maka Kami memiliki kewenangan penuh untuk dapat menolak dan/atau membatalkan pesanan Anda. Dengan ini Anda menyatakan bahawa Anda secara penuh melepaskan Kami, pejabat, direktur, komisaris, karyawan dan agen Kami dari kerugian atau konsekuensi yang timbul sehubungan dengan pelanggaran pernyataan dan jaminan yang Anda berikan dalam angka  3.3 ini</li>"+
                            "<li>Hanya Anda yang dapat menggunakan akun Anda sendiri dan Anda berjanji untuk tidak memberikan wewenang kepada orang lain untuk menggunakan identitas Anda atau menggunakan akun Anda. Anda tidak dapat menyerahkan atau mengalihkan akun Anda kepada pihak lain dengan bentuk dan cara apapun.</li>"+
                            "<li>Anda diwajibkan untuk tetap menjaga keamanan dan kerahasiaan kata sandi akun Anda dan setiap identifikasi yang Kami berikan kepada Anda. Dalam hal terjadi pengungkapan atas kata sandi Anda, dengan cara apapun, yang mengakibatkan setiap penggunaan yang tidak sah atau tanpa kewenangan atas akun atau identitas Anda, pesanan yang diterima dari penggunaan yang tidak sah atau tanpa kewenangan tersebut masih akan dianggap sebagai pesanan yang sah, kecuali Anda memberitahu Kami mengenai hal tersebut sebelum Penyedia Layanan memberikan Layanan yang diminta.</li>"+
                            "<li>Kami membebaskan Anda untuk memilih apakah Anda untuk menggunakan atau tidak menggunakan Layanan Kami, keputusan untuk menggunakan Penyedia Layanan lainnya sepenuhnya berada di tangan Anda.</li>"+
                            "<li>Anda memahami bahwa selain tunduk pada Syarat dan Ketentuan ini, penggunaan masing-masing fitur Layanan dalam Aplikasi Rentalio juga tunduk pada syarat dan ketentuan penggunaan khusus yang mungkin tersedia dan berlaku untuk fitur lainya yang mungkin akan dikembangkan dan/atau disediakan oleh Kami dari waktu kewaktu.</li>"+
                        "</ol>"+
                    "</li><br>" +

                    "<li><b><h4>ATURAN KEANGGOTAAN</h4></b>"+
                        "<ol start=\"41\">"+
                            "<li>Sebelum menjadi Anggota (atau disebut dengan Pengguna Terdaftar), Anda diwajibkan membuat akun untuk diri Anda. Proses pembuatan akun dapat dilakukan secara online melalui Aplikasi Rentalio.</li>"+
                            "<li>Sebelum menjadi Pengguna Terdaftar, Anda diwajibkan membaca, memahami, dan mematuhi Syarat dan Ketentuan serta Kebijakan Privasi yang berlaku di Aplikasi ini.</li>"+
                            "<li>Anda diharuskan memberi data informasi pribadi yang sebenarnya dan tidak memberikan informasi menyimpang, palsu dan/atau informasi yang tidak relevan dalam melakukan proses registrasi menjadi Pengguna Terdaftar. Selain itu Anda juga diharuskan memberi kontak detail yang benar dan valid.</li>"+
                            "<li>Kami berhak untuk tidak memproses dan/atau membatalkan registrasi Pengguna yang tidak memenuhi persyaratan atau tidak memberikan informasi yang benar dan valid, dan Kami berhak juga mengeluarkan Pengguna Terdaftar dari keanggotaan jika di kemudian hari ditemukan hal-hal yang melanggar ketentuan dari Kami.</li>"+
                            "<li>Pengguna yang telah sukses melakukan proses registrasi, dan menjadi Pengguna Terdaftar, dapat menggunakan Layanan yang telah Kami sediakan dalam Aplikasi.</li>"+
                            "<li>Semua Pengguna Terdaftar wajib mematuhi Syarat dan Ketentuan yang berlaku di Aplikasi ini, dan tidak diperkenankan melakukan tindakan-tindakan yang melanggar hukum dan dapat merugikan pihak lain.</li>"+
                        "</ol>"+
                    "</li><br>" +

                    "<li><b><h4>TANGGUNG JAWAB DAN KEWAJIBAN PENGGUNA</h4></b>"+
                        "<ol start=\"54\">"+
                            "<li>Anda bertanggung-jawab atas setiap transaksi yang Anda lakukan melalui Aplikasi Rentalio. Anda wajib untuk berhati-hati dalam mengikuti setiap panduan dalam menggunakan Aplikasi Rentalio atau dalam melakukan setiap transaksi sesuai dengan panduan  yang berlaku untuk fitur Layanan yang berhubungan dengan transaksi tersebut.</li>"+
                            "<li>Anda dilarang untuk membahayakan, mengubah atau memodifikasi Aplikasi Rentalio atau mencoba untuk membahayakan, mengubah atau memodifikasi Aplikasi Rentalio dengan cara yang tidak sah atau melanggar hukum atau dengan cara apapun.</li>"+
                            "<li>Anda harus memiliki Ponsel Pintar yang sesuai untuk Aplikasi Rentalio. Kami tidak bertanggung-jawab jika Anda tidak memiliki Ponsel Pintar yang sesuai atau jika Anda telah mengunduh versi Aplikasi Rentalio yang salah untuk Ponsel Pintar Anda. Kami berhak untuk melarang Anda untuk menggunakan Aplikasi Rentalio lebih lanjut jika Anda menggunakan Aplikasi Rentalio dengan Ponsel Pintar yang tidak kompatibel/cocok atau tidak sah atau untuk tujuan lain selain daripada tujuan yang dimaksud untuk penggunaan Aplikasi Rentalio </li>"+
                            "<li>Anda bertanggung-jawab atas keamanan Ponsel Pintar Anda yang digunakan untuk mengakses Aplikasi Rentalio dengan secara wajar menjaga dan menyediakan memori penyimpanan yang cukup untuk mencegah setiap kegagalan atau gangguan atas setiap proses Layanan yang tersedia dalam Aplikasi Rentalio yang disebabkan oleh kegagalan fungsi Ponsel Pintar. Kami tidak bertanggung jawab apabila terjadi kegagalan dalam mengunggah dan/atau menggunakan Aplikasi yang disebabkan oleh kegagalan pada fungsi Ponsel Pintar Anda.</li>"+
                        "</ol>"+
                    "</li>"+
                "</li></ol>"+
                "</font>"+
                "</div>"+
                "</body>" +
                "</html>";

        // Loads into webView3 with the same null encoding as the other loaders. This overwrites
        // any key-off page shown there.
        webView3.loadData(htmlCode, mimeType, encoding);
    }

    /**
     * Builds the cancellation-and-overtime page for webView5: a cancellation policy with a refund
     * table by days before the rental, the overtime rules, and a table of extra charges for rental
     * with a driver. It is called on expand of the cancellation section and on restore.
     */
    private void LoadWebView5(){
        String mimeType = "text/html; charset=utf-8";
        String encoding = null;
        // The refund table depends on rowspans. The customer cell in row H has rowspan 4 and
        // covers H to H-3. The -10% cell in row H-4 has rowspan 4 and covers H-4 to H-7. The
        // partner cell in row H has rowspan 8 and covers all eight rows. That is why rows H-1 to
        // H-3 and H-5 to H-7 carry only their period cell, and adding a period row means raising
        // the matching rowspans or the columns shift.
        String htmlCode = "<html>" +
                "<body>" +
                "<font face=\"segoui\" size=\"2\">" +
                "<h3><b><u>Kebijakan Pembatalan</u></b></h3>\n" +
                "    <ol>\n" +
                "        <li>\n" +
                "            Pembatalan pesanan hanya dapat dilakukan 3x24 jam sebelum memasuki masa sewa \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Jika pembatalan di lakukan lebih dari waktu diatas maka dikenakan charge dengan ketentuan sebagai berikut : \n" +
                "            <center>\n" +
                "            <table border=\"1\" class=\"table-rentalio text-center\">\n" +
                "                <thead>\n" +
                "                    <tr>\n" +
                "                        <th class=\"th-rentalio\" rowspan=\"2\">Periode</th>\n" +
                "                        <th class=\"th-rentalio\" colspan=\"2\">Cancel by</th>                        \n" +
                "                    </tr>\n" +
                "                    <tr>\n" +
                "                        <th class=\"th-rentalio\">Customer</th>\n" +
                "                        <th class=\"th-rentalio\">Mitra</th>\n" +
                "                    </tr>\n" +
                "                </thead>\n" +
                "                <tbody>                    \n" +
                "                    <tr>\n" +
                "                        <td class=\"td-rentalio bg-salmon\">H</td> \n" +
                "                        <td class=\"td-rentalio bg-salmon\" rowspan=\"4\">x<br>(no refundable)</td>\n" +
                "                        <td class=\"td-rentalio bg-gray\" rowspan=\"8\">FULL <br> pengembalian penuh</td>\n" +
                "                    </tr>\n" +
                "                    <tr>\n" +
                "                        <td class=\"td-rentalio bg-salmon\">H-1</td>\n" +
                "                    </tr>\n" +
                "                    <tr>\n" +
                "                        <td class=\"td-rentalio bg-salmon\">H-2</td>\n" +
                "                    </tr>\n" +
                "                    <tr>\n" +
                "                        <td class=\"td-rentalio bg-salmon\">H-3</td>\n" +
                "                    </tr>\n" +
                "                    <tr>\n" +
                "                        <td class=\"td-rentalio bg-grays\">H-4</td>\n" +
                "                        <td class=\"td-rentalio bg-grays\" rowspan=\"4\">-10%</td>\n" +
                "                    </tr>\n" +
                "                    <tr>\n" +
                "                        <td class=\"td-rentalio bg-grays\">H-5</td>\n" +
                "                    </tr>\n" +
                "                    <tr>\n" +
                "                        <td class=\"td-rentalio bg-grays\">H-6</td>\n" +
                "                    </tr>\n" +
                "                    <tr>\n" +
                "                        <td class=\"td-rentalio bg-grays\">H-7</td>\n" +
                "                    </tr>\n" +
                "                </tbody>\n" +
                "            </table>\n" +
                "        </center>\n" +
                "        </li>\n" +
                "    </ol><br><br>" +
                "<h3><b><u>Kebijakan Overtime</u></b></h3>\n" +
                "    <ol>\n" +
                "        <li>\n" +
                "            Pengembalian normal adalah tepat sesuai jadwal pengembalian atau sebelum tanggal dan jam pengembalian yang telah di tentukan sebelumnya \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Jika penyewa ingin memperpanjang periode sewa kendaraan, Penyewa harus memberi tahu Pemilik setidaknya 1x24 jam sebelum masa sewa berakhir. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Jika pelanggan mengembalikan kendaraan melewati batas yang telah di sepakati maka akan di kenakan biaya 10% dari biaya sewa per hari. Biaya overtime akan dikenakan 10% dari harga rental untuk keterlambatan per jam nya maksimal 3 jam. Jika lebih dari 3 jam akan di hitung 1 hari dan seterusnya\n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Biaya Overtime penyewaan dengan supir akan dikenakan jika durasi melebihi 12 jam atau lewat dari pukul 23:59 di setiap hari rental \n" +
                "        </li>\n" +
                "    </ol><br><br>\n" +
                "    <h3><b><u>List Biaya Tambahan Penyewaan Dengan Supir </u></b></h3>\n" +
                "    <center>\n" +
                "        <table border=\"1\" class=\"table-rentalio\">\n" +
                "        <thead>\n" +
                "            <tr>\n" +
                "                <th class=\"th-rentalio text-center\">Jenis Kerugian</th>\n" +
                "                <th class=\"th-rentalio text-center\">Jumlah</th>\n" +
                "            </tr>\n" +
                "        </thead>\n" +
                "        <tbody>\n" +
                "            <tr>\n" +
                "                <td class=\"td-rentalio\">Biaya Akomodasi(termasuk makan)</td>\n" +
                "                <td class=\"td-rentalio\">Rp. 200.000,- hari </td>\n" +
                "            </tr>\n" +
                "            <tr>\n" +
                "                <td class=\"td-rentalio\">Overtime Supi </td>\n" +
                "                <td class=\"td-rentalio\">Rp. 35.000,- / jam </td>\n" +
                "            </tr>\n" +
                "            <tr>\n" +
                "                <td class=\"td-rentalio\">Luar kota </td>\n" +
                "                <td class=\"td-rentalio\">Rp.150.000,- / hari  </td>\n" +
                "            </tr>\n" +
                "            <tr>\n" +
                "                <td class=\"td-rentalio\">Luar kota (Nagara) </td>\n" +
                "                <td class=\"td-rentalio\">Luar kota (Nagara)  </td>\n" +
                "            </tr>            \n" +
                "        </tbody>\n" +
                "        </table>\n" +
                "    </center>";

        // Fills the cancellation section's WebView. Because it is reloaded on each expand, the
        // tables start again from the top every time the section is reopened.
        webView5.loadData(htmlCode, mimeType, encoding);
    }

    /**
     * Builds the terms for rental with a driver and loads them into webView4. The page holds
     * booking rules, a damage policy, payment, termination and extension, renter duties with a
     * loss-fee table, and repossession. It is called on each expand of the with-driver section and
     * on restore.
     */
    private void LoadWebViewWithDriver(){
        String mimeType = "text/html; charset=utf-8";
        String encoding = null;
        // The lost-key and lost-fob fees appear twice in this string, once in the loss-fee table
        // and again as two separate list items. The same table and items also appear in
        // LoadWebViewKeyOff, so changing a fee means editing four places.
        String htmlCode = "<html>" +
                "<body>" +
                "<font face=\"segoui\" size=\"2\">" +
                "<center><h3><b>Syarat & Ketentuan Pemesanan Sewa Mobil Dengan Supir</b></h3></center>\n" +
                "    <ol>\n" +
                "        <li>\n" +
                "            Layanan penyewaan kendaraan dengan supir dihitung selama 12 Jam. Kelebihan waktu pengunaan kendaraan, akan dikenakan biaya over time yang dihitung perjam berdasarkan tarif yag telah ditentukan oleh Rentalio pada Aplikasi. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Jika pelanggan tidak menggunakan durasi rental penuh selama 12 Jam dalam satu hari, sisa waktu tidak dapat ditambahkan ke hari berikutnya. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Apabila lokasi penjemputan dan lokasi pengantaran kembali berbeda dengan lokasi yang dicantumkan saat pemesanan, akan ada perhitunganbiaya tambahan. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Harga sewa tidak termasuk biaya bahan bakar, parkir, toll, makan supir dll. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            <b>Mitra Rentalio</b> berhak menolak pesanan pelanggan, jika pelanggan menunjukan perilaku tidak sopan, menghina, mencaci, melakukan tindak kekerasan. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            <b>Mitra Rentalio</b> berhak untuk menolak pesanan apabila jumlah penumpang melebihi dari kapasitas mobil. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Biaya penggunaan luar kota akan dikenakan jika penumpang bepergian dari luar zona paket yang di sediakan ( Singaraja, Kitamani, Negara, dan daerah-daerah lain diluar zona yang telah ditentukan oleh Rentalio) Biaya tambahan dapat di lihat di daftar harga tambahan yang telah disediakan pada Aplikasi.\n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Biaya akomodasi sopir akan dikenakan untuk ongkos penginapan sopir jika penumpang bepergian keluarkota \n" +
                "        </li>\n" +
                "    </ol><br><br>\n" +
                "    <center><h3><b>Kebijakan Kerusakan Unit Kendaraan Rental Dengan Sopir </b></h3></center>\n" +
                "    <ol>\n" +
                "        <li>\n" +
                "            Jika terjadi kecelakaan yang mengakibatkan kerusakan terhadap kendaraan yang di akibatkan oleh supir, sengaja atau tidak sengaja. Sepenuhnya akan menjadi tanggung Mitra Rentalio \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Jika terjadi kecelakaan yang mengakibatkan kerusakan terhadap kendaraan yang di akibatkan oleh penyewa atau penumpang, sengaja atau tidak sengaja. Sepenuhnya akan menjadi tanggung jawab penyewa atau penumpang.Jika terjadi kecelakaan yang mengakibatkan kerusakan terhadap kendaraan yang di akibatkan oleh penyewa atau penumpang, sengaja atau tidak sengaja. Sepenuhnya akan menjadi tanggung jawab penyewa atau penumpang.\n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Semua harga dari penyewaan kendaraan di Retalio tidak termasuk asuransi kecelakaan. \n" +
                "        </li>\n" +
                "    </ol><br><br>\n" +
                "    <center><h3><b>Pengaturan pembayaran</b></h3></center>\n" +
                "    <ol>\n" +
                "        <li>\n" +
                "            Semua biaya akan dihitung berdasarkan harga yang di cantumkan dalam aplikasi Rentalio. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Setiap biaya tambahan yang timbul kemudian berdasarkan penggunaan layanan tambahan lainnya akan ditagih secara terpisah. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            <b>Penyewa</b> wajib memberikan setoran jaminan sewa di muka dalam jumlah yang tertera dalam aplikas Rentalio jika jasa (service) yang dipilih membutuhkan hal tersebut. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Dalam hal perpanjangan periode sewa, biaya tambahan, <b>Penyewa</b> akan ditagihkan pada akhir durasi perpanjangan sewa dan akan di tagih secara terpisah. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Perhitungan jumlah nominal atas segala biaya tambahan termasuk melebih batas waktu pemakaian akan di akumulasi pada Aplikasi Rentalio. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Jika terjadi hal-hal yang menyebabkan penghentian Perjanjian, <b>Penyewa</b> tidak memiliki hak untuk meminta pengembalian dari nilai sewa. \n" +
                "        </li>\n" +
                "    </ol><br><br>\n" +
                "    <center><h3><b>Penghentian Dan Perpanjangan Perjanjian</b></h3></center>\n" +
                "    <ol>\n" +
                "        <li>\n" +
                "            <b>Penyewa</b> wajib untuk mengkonfirmasi perpanjangan masa sewa ke <b>Mitra Rentalio</b> dalam hal ini paling lambat 1 (satu) hari sebelum berakhirnya masa sewa. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Disepakati bahwa <b>Mitra Rentalio</b>berhak untuk mengakhiri perjanjian dengan atau tanpa pemberitahuan sebelumnya jika <b>Penyewa</b> melanggar ketentuan dalam Perjanjian ini dan/ atau jika sekali atau lebih kecelakaan terjadi dalam satu (1) periode sewa, dalam hal kecelakaan tersebut karena kelalaian dan/ atau kesalahan dari <b>Penyewa</b>. \n" +
                "        </li>\n" +
                "    </ol><br><br>\n" +
                "    <center><h3><b>Kewajiban dan Tanggung Jawab Penyewa</b></h3></center>\n" +
                "    <ol>\n" +
                "        <li>\n" +
                "            <b>Penyewa</b> wajib memberikan jaminan atau deposit sewa di muka sesuai dengan yang tertera di dalam aplikasi Rentalio jika jasa (service) yang dipilih membutuhkan hal tersebut. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Dalam hal kecelakaan/ kerusakan/ pencurian/ kerugian terjadi pada unit kendaraan (sepeda motor/ mobil) dan/ atau dokumen, maka: \n" +
                "            <ol class=\"a\">\n" +
                "                <li>\n" +
                "                    Khusus kendaraan yang memiliki asuransi <b>Penyewa</b> wajib menghubungi <b>Mitra Rentalio</b> segera dan menyerahkan dokumen-dokumen yang dibutuhkan oleh perusahaan asuransi, sehubungan dengan pengurusan kecelakaan atas unit kendaraan (sepeda motor/ mobil) oleh perusahaan asuransi. \n" +
                "                </li>\n" +
                "                <li>\n" +
                "                    Khusus kedaraan Harley Davidson <b>Penyewa</b> akan menangung biaya resiko sendiri sebesar jumlah yang akan di tentukan oleh Mitra Rentalio untuk setiap kecelakaan, dan di samping itu Penyewa juga di wajibkan untuk menanggung Total Risk Loss yang jumlahnya 10% (sepuluh persen) dari harga kendaraan jika unit kendaraan (Harley Davidson) yang disewanya hilang. \n" +
                "                </li>\n" +
                "                <li>\n" +
                "                    Dalam kecelakaan menyebabkan kerusakan Pihak ketiga, maka sepenuhnya adalah tanggung jawab <b>Penyewa</b> dan dapat diselasaikan langsung oleh <b>Penyewa</b> dan <b>Pihak ketiga</b> tersebut. \n" +
                "                </li>\n" +
                "                <li>\n" +
                "                    Kerusakan yang disebabkan oleh kelalaian penggunaan, terutama kopling dan ban, baik sengaja dan/ atau tidak sengaja, maka <b>Penyewa</b> wajib mengganti biaya kerusakan tersebut. \n" +
                "                </li>\n" +
                "                <li>\n" +
                "                    Rincian biaya atas kerugian yang disebabkan oleh Penyewa, sebagai berikut : <br><br>\n" +
                "                    <center>\n" +
                "                    <table border=\"1\" class=\"table-rentalio\">\n" +
                "                        <thead>\n" +
                "                            <tr>\n" +
                "                                <th class=\"th-rentalio\">Jenis Kerugian</th>\n" +
                "                                <th class=\"th-rentalio\">Jumlah</th>\n" +
                "                            </tr>\n" +
                "                        </thead>\n" +
                "                        <tbody>\n" +
                "                            <tr>\n" +
                "                                <td class=\"td-rentalio\">Kehilangan Surat Tanda Nomor Kendaraan(STNK)</td>\n" +
                "                                <td class=\"td-rentalio\">Rp. 1.000.000,-</td>\n" +
                "                            </tr>\n" +
                "                            <tr>\n" +
                "                                <td class=\"td-rentalio\">kehilangan kunci unit kendaraan </td>\n" +
                "                                <td class=\"td-rentalio\">Rp. 400.000,- </td>\n" +
                "                            </tr>\n" +
                "                            <tr>\n" +
                "                                <td class=\"td-rentalio\">kehilangan Kunci Fob dari unit kendaraan </td>\n" +
                "                                <td class=\"td-rentalio\">Rp. 500.000,-</td>\n" +
                "                            </tr>\n" +
                "                        </tbody>\n" +
                "                    </table>\n" +
                "                    </center>\n" +
                "                </li>\n" +
                "                <li>\n" +
                "                    <b>Penyewa</b> akan dikenakan biaya sejumlah Rp. 400.000,- (empat ratus ribu rupiah) untuk kehilangan kunci unit kendaraan (sepeda motor/ mobil). \n" +
                "                </li>\n" +
                "                <li>\n" +
                "                    <b>Penyewa</b> akan dikenakan biaya sejumlah Rp. 500.000,- (lima ratus ribu rupiah) untuk kehilangan kunci Fob unit kendaraan (sepeda motor/ mobil) \n" +
                "                </li>\n" +
                "            </ol>            \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            <b>Penyewa</b> dengan ini menjamin penggunaan unit kendaraan untuk kebutuhan pribadi <b>Penyewa</b> yang tidak bertentangan dengan hukum/ peraturan yang berlaku. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Pada saat <b>Penyewa</b> sedang mengendarai unit kendaraan yang di sewa, <b>Penyewa</b> tidak boleh dalam pengaruh obat-obatan terlarang, dalam keadaan mabuk, melanggar aturan lalu lintas, mengendarai di luar jalan, dan/ berkendara dalam keadaan yang dapat mengakibatkan kecelakaan atau beresiko bagi keselamatan <b>Penyewa</b>. \n" +
                "        </li>\n" +
                "    </ol>\n" +
                "    <center><h3><b>Hak Menarik Unit kendaraan (sepeda motor/ mobil) </b></h3></center>\n" +
                "    <ol>\n" +
                "        <li>\n" +
                "            <b>Mitra Rentalio</b> berhak untuk menarik unit kendaraan (sepedamotor / mobil) dari <b>Penyewa</b> jika di kemudian hari ditemukan bahwa <b>Penyewa</b> telah menggunakan unit kendaraan (sepeda motor/ mobil) untuk tujuan lain dan/ atau kepentingan yang bertentangan dengan hukum/ peraturan. \n" +
                "        </li>\n" +
                "        <li>\n" +
                "            Perjanjian ini dibuat dalam bentuk digital dan disetujui secara digital oleh Penyewa yang dilakukan secara sadar dan memiliki kekuatan hukum yang mengikat. \n" +
                "        </li>\n" +
                "    </ol>" +
                "</body>" +
                "</html>";
        // Replaces the content of webView4, the WebView inside the with-driver section.
        webView4.loadData(htmlCode, mimeType, encoding);
        // Switches long-click off again after every load, on top of the call in onCreateView.
        webView4.setLongClickable(false);

    }

    /**
     * Builds the key-off rental terms and loads them into webView3. The page holds conditions of
     * use, a damage policy, payment, termination and extension, renter duties with the same
     * loss-fee table as LoadWebViewWithDriver, and repossession. It is called on each expand of
     * the key-off section and on restore.
     */
    private void LoadWebViewKeyOff(){
        String mimeType = "text/html; charset=utf-8";
        String encoding = null;
        // From the payment block to the end, the text matches the with-driver page almost word for
        // word. A change to those shared terms has to be made in both strings, or the two sections
        // drift apart.
        String htmlCode = "<html>" +
                "<body>" +
                "<font face=\"segoui\" size=\"2\">" +
                "<center><h3><b>Syarat & Ketentuan Sewa lepas kunci. </b></h3></center>" +
                "<ol>"+
                "<li>Pemilik memberikan kendaraan dalam kondisi baik dan harus dikembalikan dalam kondisi baik termasuk kondisi bahan bakar yang sama seperti pada awal peminjaman.</li>"+
                "<li>Jika penyewa tidak mengembalikan kendaraan setelah masa sewa berakhir dan tidak ada konfirmasi dari penyewa, maka pemilik memiliki hak dan akan mengambil tindakan hukum sesuai dengan hukum yang berlaku.</li>"+
                "<li>Jika Penyewa secara sengaja dan tanpa izin atau sepengetahuan pemilik dalam hal ini Mitra Rentalio, mengubah / mengganti suku cadang atau aksesori yang ada di kendaraan, maka Pemilik memiliki hak dan akan mengambil tindakan dengan membebankan biaya kompensasi dan jika penyewa tidak bertanggung jawab , pemilik akan mengambil tindakan tegas dengan tindakan hukum sesuai dengan hukum yang berlaku.</li>"+
                "<li><b>Penyewa</b> harus memiliki surat izin mengemudi (SIM) Unit kendaraan (sepeda motor/ mobil) atau SIM International</li>"+
                "<li>Penyewa dilarang menggunakan kendaraan yang disewa untuk melakukan pencurian, kekerasan, penculikan atau kegiatan lain yang melanggar hukum.</li>"+
                "<li>Kartu identitas penyewa (KTP/Passport) akan disimpan atau di pinjam selama masa penyewaan, dan akan di kembalikan pada saat pengembalian kendaraan yang disewa.</li>"+
                "<li>Pemakaian kendaraan hanya diperbolehkan khusus untuk penggunaan diwilayah provinsi Bali. Pengunaan kendaraan diluar provinsi Bali maka akan di indikasikan sebagai tindak pencurian dan akan di kenakan sanksi sesuai hukum yang berlaku.</li>"+
                "<li>Mitra Rentalio berhak menolak pesanan pelanggan, jika pelanggan menunjukan perilaku tidak sopan, menghina, mencaci, melakukan tindak kekerasan dan terindikasi mencurigakan dan dapat membahayakan Mitra Rentalio.</li>"+
                "<li>Mitra Rentalio dan Rentalio dibebaskan dari semua tuntutan hukum jika penyewa melakukan tindakan yang merugikan Mitra Rentalio yang telah disebutkan di atas.</li>"+

                "</ol><br><br>"+
                "<center><h3><b>Kebijakan Kerusakan Rental Lepas Kunci</b></h3></center>"+
                "<ol>"+
                "<li>Segala bentuk kerusakan, kehilangan dan kerugian lainnya yang di sebabkan atas kelalaian penyewa adalah sepenuhnya adalah tanggung jawab penyewa dan ketentuan penggantian selanjutnya di serahkan kepada kebijakan masing masing pemilik kendaraan atau Mitra Rentalio.</li>"+
                "<li>Kecelakan besar atau parah yang mengakibatkan kendaraan berlubang, tidak bisa jalan, terbakar atau kaca pecah yang disebabkan oleh kelalaian penyewa, baik sengaja maupun tidak sengaja. Maka akan dikenakankan biaya yang sepenuhnya dapat di tentukan oleh <b>Mitra Rentalio</b> berdasarkan hasil perhitungan bengkel yang di tunjuk oleh Mitra Rentalio atau pemilik kendaraan dan di tambah biaya rental selama waktu perbaikan kendaraan, yang dihitung sesuai dengan harga rental perhari dari kendaraan yang mengalami perbaikan.</li>"+
                "<li>Jika kendaraan digunakan pada jalan yang tidak sepantasnya. Seperti pada medan extreme untuk off road, medan yang berlumpur, berbatu atau daerah perbukitan terjal. Maka segala kerusakan akibat pengunaan diatas, sepenuhnya ditanggung oleh penyewa kendaraan.</li>"+
                "<li>Penyewaan untuk kegiatan balapan, baik balapan resmi ataupun balapan tidak resmi tidak kami perkenankan. Jika terjadi kerusakan pada kendaraan, maka segala kerusakan akibat pengunaan diatas, sepenuhnya ditanggung oleh penyewa kendaraan.</li>"+
                "</ol><br><br>"+

                "</ol><br><br>"+
                "<center><h3><b>Pengaturan pembayaran</b></h3></center>"+
                "<ol>"+
                    "<li>Semua biaya akan dihitung berdasarkan harga yang di cantumkan dalam aplikasi Rentalio.</li>"+
                    "<li>Setiap biaya tambahan yang timbul kemudian berdasarkan penggunaan layanan tambahan lainnya akan ditagih secara terpisah.</li>"+
                    "<li><b>Penyewa</b> wajib memberikan setoran jaminan sewa di muka dalam jumlah yang tertera dalam aplikas Rentalio jika jasa (service) yang dipilih membutuhkan hal tersebut.</li>"+
                    "<li>Dalam hal perpanjangan periode sewa, biaya tambahan, <b>Penyewa</b> akan ditagihkan pada akhir durasi perpanjangan sewa dan akan di tagih secara terpisah.</li>"+
                    "<li>Perhitungan jumlah nominal atas segala biaya tambahan termasuk melebih batas waktu pemakaian akan di akumulasi pada Aplikasi Rentalio.</li>"+
                    "<li>Jika terjadi hal-hal yang menyebabkan penghentian Perjanjian, <b>Penyewa</b> tidak memiliki hak untuk meminta pengembalian dari nilai sewa.</li>"+
                "</ol><br><br>"+
                "<center><h3><b>Penghentian Dan Perpanjangan Perjanjian</b></h3></center>"+
                "<ol>"+
                    "<li><b>Penyewa</b> wajib untuk mengkonfirmasi perpanjangan masa sewa ke <b>Mitra Rentalio</b> dalam hal ini paling lambat 1 (satu) hari sebelum berakhirnya masa sewa.</li>"+
                    "<li>Disepakati bahwa <b>Mitra Rentalio</b>berhak untuk mengakhiri perjanjian dengan atau tanpa pemberitahuan sebelumnya jika <b>Penyewa</b> melanggar ketentuan dalam Perjanjian ini dan/ atau jika sekali atau lebih kecelakaan terjadi dalam satu (1) periode sewa, dalam hal kecelakaan tersebut karena kelalaian dan/ atau kesalahan dari <b>Penyewa</b>.</li>"+
                "</ol><br>"+
                "<b<center><h3><b>Kewajiban dan Tanggung Jawab Penyewa</b></h3></center>"+
                "<ol>"+
                    "<li><b>Penyewa</b> wajib memberikan jaminan atau deposit sewa di muka sesuai dengan yang tertera di dalam aplikasi Rentalio jika jasa (service) yang dipilih membutuhkan hal tersebut.</li>"+
                    "<li>Dalam hal kecelakaan/ kerusakan/ pencurian/ kerugian terjadi pada unit kendaraan (sepeda motor/ mobil) dan/ atau dokumen, maka:"+
                        "<ol class=\"a\">"+
                            "<li>Khusus kendaraan yang memiliki asuransi <b > Penyewa </b > wajibmenghubungi<b> Mitra Rentalio</b > segera dan menyerahkan dokumen - dokumen yang dibutuhkan oleh perusahaan asuransi, sehubungan dengan pengurusan kecelakaan atas unit kendaraan (sepeda motor / mobil)oleh perusahaan asuransi.</li>"+
                            "<li>Khusus kedaraan Harley Davidson<b> Penyewa</b > akan menangung biaya resiko sendiri sebesar jumlah yang akan di tentukan oleh Mitra Rentalio untuk setiap kecelakaan, dan di samping itu Penyewa juga di wajibkan untuk menanggung Total Risk Loss yang jumlahnya 10 % (sepuluh persen)dari harga kendaraan jika unit kendaraan (Harley Davidson) yang disewanya hilang.</li>"+
                            "<li>Dalam kecelakaan menyebabkan kerusakan Pihak ketiga, maka sepenuhnya adalah tanggung jawab <b>Penyewa</b> dan dapat diselasaikan langsung oleh <b>Penyewa</b> dan <b>Pihak ketiga</b> tersebut.</li>"+
                            "<li>Kerusakan yang disebabkan oleh kelalaian penggunaan, terutama kopling dan ban, baik sengaja dan/ atau tidak sengaja, maka <b>Penyewa</b> wajib mengganti biaya kerusakan tersebut.</li>"+
                            "<li>Rincian biaya atas kerugian yang disebabkan oleh Penyewa, sebagai berikut : <br><br>"+
                                "<center>"+
                                "<table border=\"1\" class=\"table-rentalio\">"+
                                    "<thead>"+
                                        "<tr>"+
                                            "<th class=\"th-rentalio\">Jenis Kerugian</th>"+
                                            "<th class=\"th-rentalio\">Jumlah</th>"+
                                        "</tr>"+
                                    "</thead>"+
                                    "<tbody>"+
                                        "<tr>"+
                                            "<td class=\"td-rentalio\">Kehilangan Surat Tanda Nomor Kendaraan(STNK)</td>"+
                                            "<td class=\"td-rentalio\">Rp. 1.000.000,-</td>"+
                                        "</tr>"+
                                        "<tr>"+
                                            "<td class=\"td-rentalio\">kehilangan kunci unit kendaraan </td>"+
                                            "<td class=\"td-rentalio\">Rp. 400.000,- </td>"+
                                        "</tr>"+
                                        "<tr>"+
                                            "<td class=\"td-rentalio\">kehilangan Kunci Fob dari unit kendaraan </td>"+
                                            "<td class=\"td-rentalio\">Rp. 500.000,-</td>"+
                                        "</tr>"+
                                    "</tbody>"+
                                    "</table>"+
                                    "</center></li>"+
                                    "<li><b>Penyewa</b> akan dikenakan biaya sejumlah Rp. 400.000,- (empat ratus ribu rupiah) untuk kehilangan kunci unit kendaraan (sepeda motor/ mobil).</li>"+
                                    "<li><b>Penyewa</b> akan dikenakan biaya sejumlah Rp. 500.000,- (lima ratus ribu rupiah) untuk kehilangan kunci Fob unit kendaraan (sepeda motor/ mobil)</li>"+
                                "</ol>"+
                            "</li>"+
                            "<li><b>Penyewa</b> dengan ini menjamin penggunaan unit kendaraan untuk kebutuhan pribadi <b>Penyewa</b> yang tidak bertentangan dengan hukum/ peraturan yang berlaku.</li>"+
                            "<li>Pada saat <b>Penyewa</b> sedang mengendarai unit kendaraan yang di sewa, <b>Penyewa</b> tidak boleh dalam pengaruh obat-obatan terlarang, dalam keadaan mabuk, melanggar aturan lalu lintas, mengendarai di luar jalan, dan/ berkendara dalam keadaan yang dapat mengakibatkan kecelakaan atau beresiko bagi keselamatan <b>Penyewa</b>.</li>"+
                        "</ol>"+
                        "<center><h3><b>Hak Menarik Unit kendaraan (sepeda motor/ mobil) </b></h3></center>"+
                        "<ol>"+
                            "<li><b>Mitra Rentalio</b> berhak untuk menarik unit kendaraan (sepedamotor / mobil) dari <b>Penyewa</b> jika di kemudian hari ditemukan bahwa <b>Penyewa</b> telah menggunakan unit kendaraan (sepeda motor/ mobil) untuk tujuan lain dan/ atau kepentingan yang bertentangan dengan hukum/ peraturan.</li>"+
                            "<li>Perjanjian ini dibuat dalam bentuk digital dan disetujui secara digital oleh Penyewa yang dilakukan secara sadar dan memiliki kekuatan hukum yang mengikat.</li>"+
                        "</ol>"+
                    "</font>"+
                "</body>"+
                "</html>";
        // Replaces whatever webView3 held, including a page loaded by LoadWebViewTest.
        webView3.loadData(htmlCode, mimeType, encoding);
        // Long-click is switched off again after each load, as in LoadWebViewWithDriver.
        webView3.setLongClickable(false);
    }
    /**
     * Builds the general terms of use and loads them into the term-of-use section's WebView. It
     * runs when onClickTnc opens that section while termOfUseState is 0, and from
     * onViewStateRestored when that section comes back expanded.
     */
    private void LoadWebviewTermOfUse(){
        String mimeType = "text/html; charset=utf-8";
        String encoding = null;
        // The text cites clauses by number, such as angka 3.3, 9.1, 10.5, 15.2 and 15.9. The
        // nested lists carry no start attributes, so their items render from 1 inside each
        // section, and those dotted numbers are typed into the text rather than produced by the
        // markup. Moving or adding a list item changes what the WebView shows without updating any
        // of those references.
        String htmlCode = "<html>" +
                "<body>" +
                "<font face=\"segoui\" size=\"2\">" +
                "<center><h3><b>SYARAT DAN KETENTUAN UMUM PENGGUNAAN APLIKASI RENTALIO </b></h3></center>" +
                "<div class=\"text-left\">" +
                "Selamat Datang Di Aplikasi Rentalio\n" +
                "                Kami berterima kasih atas kepercayaan Anda terhadap Aplikasi Kami. Syarat dan Ketentuan ini mengatur pemakaian layanan melalui Aplikasi milik Example Corp <b>(\u201cExample Corp atau Kami\u201d)</b> dengan nama komersial RENTALIO <b>(\u201cAplikasi\u201d)</b>. Mohon luangkan waktu Anda untuk membaca keseluruhan Syarat dan Ketentuan Umum Penggunaan Aplikasi RENTALIO <b>(\u201cSyarat dan Ketentuan\u201d)</b> ini. Syarat dan Ketentuan ini merupakan suatu perjanjian antara Anda, sebagai Pengguna, dan Example Corp.<br><br>\n" +
                "                Anda harus memberikan persetujuan Anda atas Syarat dan Ketentuan ini dengan cara mengklik persetujuan Anda secara elektronik pada bagian akhir dari Syarat dan Ketentuan ini agar Anda dapat mendaftarkan diri dan menggunakan Aplikasi. Jika Pengguna tidak menyetujui salah satu, sebagian, atau seluruh isi. Syarat & Ketentuan ini, maka Pengguna diperkenankan untuk tidak melanjutkan penggunaan Aplikasi ini.<br><br>\n" +
                "                Dengan menggunakan Aplikasi ini, maka Pengguna dianggap telah membaca, mengerti, memahami dan menyetujui semua isi dalam Syarat & Ketentuan dan menimbulkan perjanjian yang sah antara Pengguna dan Example Corp sebagai pemilik Aplikasi. Kami berhak sewaktuwaktu mengubah Syarat & Ketentuan ini, oleh karena itu Pengguna dihimbau untuk mengakses secara berkala untuk mengetahui perubahannya (apabila ada).<br><br></div>\n" +
                "                <ol>\n" +
                "                    <li><h4><b>DEFINISI</b></h4> \n" +
                "                        <b>Aplikasi Rentalio</b> adalah suatu aplikasi perangkat lunak yang Kami kembangkan yang merupakan suatu sarana elektronik untuk seperti namun tidak terbatas pada penyediaan fitur layanan sewa menyewa kendaraan yang Kami sediakan dari waktu ke waktu.<br><br>\n" +
                "\n" +
                "                        <b>\u201cKami\u201d, Example Corp</b> adalah Example Corp, sebuah perseroan terbatas yang didirikan dan beroperasi secara sah berdasarkan hukum Republik Indonesia dan berdomisili di DKI Jakarta, Indonesia yang mengembangkan, menyediakan dan mengoperasikan Aplikasi perangkat lunak yang berfungsi sebagai sarana untuk menemukan layanan sewa menyewa kendaraan baik kendaraan bermotor roda dua maupun kendaraan bermotor roda empat dan/atau kendaraan lain yang akan berkembang dari waktu ke waktu yang disediakan oleh pihak ketiga melalui Aplikasi Rentalio.<br><br>\n" +
                "\n" +
                "                        <b>Pengguna atau \u201cAnda\u201d</b> adalah pihak yang telah mendaftarkan dirinya untuk menggunakan Aplikasi Rentalio dan layanan-layanan yang tercakup di dalamnya dengan cara yang ditentukan dalam Syarat dan Ketentuan ini dan telah menyetujui Syarat dan Ketentuan ini.<br><br>\n" +
                "\n" +
                "                        <b>Penyedia Layanan</b> adalah pihak ketiga yang memiliki hubungan kemitraan dengan Rentalio yang telah mendaftarkan dirinya pada Aplikasi Rentalio sebagai penyedia layanan yang tersedia dalam Aplikasi Rentalio yang menyediakan layanan kepada Pengguna.<br><br>\n" +
                "\n" +
                "                        <b>Pihak Lainnya</b> adalah Pihak yang memiliki hubungan kemitraan dengan Penyedia Layanan dan/atau yang dikuasakan oleh Penyedia Layanan untuk mengantar dan/atau mengambil kembali kendaraan yang dipesan oleh Pengguna.<br><br>\n" +
                "\n" +
                "                        <b>Ponsel Pintar</b> adalah telepon atau perangkat selular genggam dengan sistem operasi Android, iOS dan/atau sistem operasi lainnya yang dapat digunakan untuk menjalankan Aplikasi Rentalio.\n" +
                "                    </li><br><br>\n" +
                "                    <li><h4><b>APLIKASI RENTALIO</b></h4>\n" +
                "                        <ol>\n" +
                "                            <li>\n" +
                "                                Aplikasi Rentalio merupakan aplikasi perangkat lunak yang berfungsi sebagai sarana untuk mempermudah Pengguna untuk menemukan layanan sewa/menyewa kendaraan roda dua maupun kendaraan roda empat yang disediakan oleh Penyedia Layanan (\u201d<b>Layanan</b>\u201d).<br><br>\n" +
                "\n" +
                "                                Untuk menghindari keraguan, fitur Layanan di dalam Aplikasi Rentalio dapat Kami tambah dari waktu ke  waktu sesuai dengan kebijakan Kami sepenuhnya.<br><br>\n" +
                "\n" +
                "                                Istilah \u201cAplikasi Rentalio\u201d ketika dipergunakan dalam Syarat dan Ketentuan ini mencakup seluruh fitur Layanan yang tersedia saat ini maupun yang akan datang dari waktu ke waktu.\n" +
                "                            </li>\n" +
                "                            <li>\n" +
                "                                Aplikasi Rentalio memungkinkan Anda untuk mengirimkan permintaan untuk suatu Layanan kepada Penyedia Layanan. Penerima GPS, yang harus dipasang pada Ponsel Pintar dimana Anda telah mengunduh Aplikasi Rentalio, akan mendeteksi lokasi Anda dan mengirimkan informasi lokasi Anda ke Penyedia Layanan terkait. Penyedia Layanan memiliki kebijakan sendiri dan sepenuhnya untuk menerima atau menolak setiap permintaan Layanan Anda. Jika Penyedia Layanan menerima permintaan Anda, Aplikasi Rentalio akan memberitahu Anda dan memberikan informasi mengenai Penyedia Layanan, termasuk (sebagaimana berlaku) nama dan nomor telepon Penyedia Layanan, nomor polisi kendaraannya, perkiraan tarif yang berlaku untuk Layanan dan penilaian pelayanan pelanggan.\n" +
                "                            </li>\n" +
                "                            <li>\n" +
                "                                Kami akan melakukan semua upaya wajar untuk menghubungkan Anda dengan Penyedia Layanan untuk mendapatkan Layanan, tergantung pada lokasi dimana Anda melakukan pemesanan pada Aplikasi Kami.\n" +
                "                            </li>\n" +
                "                            <li>\n" +
                "                                UNTUK MENGHINDARI KERAGU-RAGUAN, KAMI ADALAH PERUSAHAAN TEKNOLOGI, BUKAN PERUSAHAAN TRANSPORTASI, KAMI TIDAK MEMBERIKAN LAYANAN TRANSPORTASI. Kami hanya menyediakan aplikasi perangkat lunak yang berfungsi sebagai sarana untuk menghubungkan Pengguna dengan Penyedia Layanan. Kami tidak mempekerjakan Penyedia Layanan dan Kami tidak bertanggung-jawab atas setiap tindakan dan/atau kelalaian Penyedia Layanan. Aplikasi Rentalio hanya merupakan sarana untuk memudahkan pencarian Layanan.\n" +
                "                            </li>\n" +
                "                        </ol></li><br>\n" +
                "                        <li><h4><b>KETENTUAN PENGGUNAAN APLIKASI</b></h4>\n" +
                "                            <ol>\n" +
                "                                <li>\n" +
                "                                    Anda hanya dapat memiliki satu akun yang Anda daftarkan pada Aplikasi Rentalio. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda hanya dapat menggunakan Layanan setelah Anda mengunduh Aplikasi ke Ponsel Pintar milik Anda melalui pasar aplikasi digital resmi seperti App Store atau Google Play dan mendaftar pada Aplikasi Rentalio. Setelah Anda berhasil mendaftarkan diri, Aplikasi Rentalio akan memberikan suatu akun pribadi untuk Anda yang dapat diakses dengan kata sandi yang Anda pilih. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda menyatakan dan menjamin bahwa Anda telah berusia minimal 18 tahun dan telah memiliki Surat Izin Mengemudi (SIM) yang merupakan suatu peraturan yang telah ditetapkan oleh perundang-undang untuk dapat menggunakan dan/atau mengendarai sebuah kendaraan bermotor roda dua dan kendaraan roda empat. Jika Anda tidak memenuhi ketentuan tersebut namun tetap mengakses, maka Anda menyatakan dan menjamin bahwa pembukaan akun Anda dan aktivitas lain dalam Aplikasi Rentalio telah disetujui oleh orang tua atau wali Anda dan apabila Anda tetap menggunakan layanan pada Aplikasi Rentalio maka Kami memiliki kewenangan penuh untuk dapat menolak dan/atau membatalkan pesanan Anda. Dengan ini Anda menyatakan bahawa Anda secara penuh melepaskan Kami, pejabat, direktur, komisaris, karyawan dan agen Kami dari kerugian atau konsekuensi yang timbul sehubungan dengan pelanggaran pernyataan dan jaminan yang Anda berikan dalam angka  3.3 ini\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Hanya Anda yang dapat menggunakan akun Anda sendiri dan Anda berjanji untuk tidak memberikan wewenang kepada orang lain untuk menggunakan identitas Anda atau menggunakan akun Anda. Anda tidak dapat menyerahkan atau mengalihkan akun Anda kepada pihak lain dengan bentuk dan cara apapun.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda diwajibkan untuk tetap menjaga keamanan dan kerahasiaan kata sandi akun Anda dan setiap identifikasi yang Kami berikan kepada Anda. Dalam hal terjadi pengungkapan atas kata sandi Anda, dengan cara apapun, yang mengakibatkan setiap penggunaan yang tidak sah atau tanpa kewenangan atas akun atau identitas Anda, pesanan yang diterima dari penggunaan yang tidak sah atau tanpa kewenangan tersebut masih akan dianggap sebagai pesanan yang sah, kecuali Anda memberitahu Kami mengenai hal tersebut sebelum Penyedia Layanan memberikan Layanan yang diminta.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Kami membebaskan Anda untuk memilih apakah Anda untuk menggunakan atau tidak menggunakan Layanan Kami, keputusan untuk menggunakan Penyedia Layanan lainnya sepenuhnya berada di tangan Anda.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda memahami bahwa selain tunduk pada Syarat dan Ketentuan ini, penggunaan masing-masing fitur Layanan dalam Aplikasi Rentalio juga tunduk pada syarat dan ketentuan penggunaan khusus yang mungkin tersedia dan berlaku untuk fitur lainya yang mungkin akan dikembangkan dan/atau disediakan oleh Kami dari waktu kewaktu. \n" +
                "                                </li>\n" +
                "                            </ol>\n" +
                "                        </li><br>\n" +
                "                        <li><h4><b>ATURAN KEANGGOTAAN</b></h4>\n" +
                "                            <ol>\n" +
                "                                <li>\n" +
                "                                    Sebelum menjadi Anggota (atau disebut dengan Pengguna Terdaftar), Anda diwajibkan membuat akun untuk diri Anda. Proses pembuatan akun dapat dilakukan secara online melalui Aplikasi Rentalio.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Sebelum menjadi Pengguna Terdaftar, Anda diwajibkan membaca, memahami, dan mematuhi Syarat dan Ketentuan serta Kebijakan Privasi yang berlaku di Aplikasi ini.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda diharuskan memberi data informasi pribadi yang sebenarnya dan tidak memberikan informasi menyimpang, palsu dan/atau informasi yang tidak relevan dalam melakukan proses registrasi menjadi Pengguna Terdaftar. Selain itu Anda juga diharuskan memberi kontak detail yang benar dan valid.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Kami berhak untuk tidak memproses dan/atau membatalkan registrasi Pengguna yang tidak memenuhi persyaratan atau tidak memberikan informasi yang benar dan valid, dan Kami berhak juga mengeluarkan Pengguna Terdaftar dari keanggotaan jika di kemudian hari ditemukan hal-hal yang melanggar ketentuan dari Kami.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Pengguna yang telah sukses melakukan proses registrasi, dan menjadi Pengguna Terdaftar, dapat menggunakan Layanan yang telah Kami sediakan dalam Aplikasi. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Semua Pengguna Terdaftar wajib mematuhi Syarat dan Ketentuan yang berlaku di Aplikasi ini, dan tidak diperkenankan melakukan tindakan-tindakan yang melanggar hukum dan dapat merugikan pihak lain. \n" +
                "                                </li>\n" +
                "                            </ol>\n" +
                "                        </li><br>\n" +
                "                        <li><h4><b>TANGGUNG JAWAB DAN KEWAJIBAN PENGGUNA</b></h4>\n" +
                "                            <ol>\n" +
                "                                <li>\n" +
                "                                    Anda bertanggung-jawab atas setiap transaksi yang Anda lakukan melalui Aplikasi Rentalio. Anda wajib untuk berhati-hati dalam mengikuti setiap panduan dalam menggunakan Aplikasi Rentalio atau dalam melakukan setiap transaksi sesuai dengan panduan  yang berlaku untuk fitur Layanan yang berhubungan dengan transaksi tersebut.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda dilarang untuk membahayakan, mengubah atau memodifikasi Aplikasi Rentalio atau mencoba untuk membahayakan, mengubah atau memodifikasi Aplikasi Rentalio dengan cara yang tidak sah atau melanggar hukum atau dengan cara apapun. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda harus memiliki Ponsel Pintar yang sesuai untuk Aplikasi Rentalio. Kami tidak bertanggung-jawab jika Anda tidak memiliki Ponsel Pintar yang sesuai atau jika Anda telah mengunduh versi Aplikasi Rentalio yang salah untuk Ponsel Pintar Anda. Kami berhak untuk melarang Anda untuk menggunakan Aplikasi Rentalio lebih lanjut jika Anda menggunakan Aplikasi Rentalio dengan Ponsel Pintar yang tidak kompatibel/cocok atau tidak sah atau untuk tujuan lain selain daripada tujuan yang dimaksud untuk penggunaan Aplikasi Rentalio \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda bertanggung-jawab atas keamanan Ponsel Pintar Anda yang digunakan untuk mengakses Aplikasi Rentalio dengan secara wajar menjaga dan menyediakan memori penyimpanan yang cukup untuk mencegah setiap kegagalan atau gangguan atas setiap proses Layanan yang tersedia dalam Aplikasi Rentalio yang disebabkan oleh kegagalan fungsi Ponsel Pintar. Kami tidak bertanggung jawab apabila terjadi kegagalan dalam mengunggah dan/atau menggunakan Aplikasi yang disebabkan oleh kegagalan pada fungsi Ponsel Pintar Anda. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda akan menjaga kerahasiaan dan tidak akan menyalahgunakan informasi termasuk namun tidak terbatas pada informasi dari Penyedia Layanan yang Anda terima selama penggunaan Aplikasi Rentalio. Anda akan menjaga kerahasiaan dan tidak akan menyalahgunakan informasi termasuk namun tidak terbatas pada informasi dari Penyedia Layanan yang Anda terima selama penggunaan Aplikasi Rentalio. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda akan memperlakukan Penyedia Layanan dengan hormat dan tidak akan terlibat dalam perilaku atau tindakan yang tidak sah, melanggar hukum, mengancam atau melecehkan ketika menggunakan Layanan yang disediakan oleh Penyedia Layanan melalui Aplikasi Rentalio \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda juga akan menjaga kendaraan yang anda sewa dengan sebaik-baiknya dan Anda akan mengambil tindakan yang wajar untuk senantiasa mengembalikan kendaraan tepat pada waktunya sesuai dengan jangka waktu pemesanan Anda pada Aplikasi Rentalio dengan kondisi dan/atau keadaan yang sama dengan pada saat anda menyawa atau memesan pada Aplikasi Rentalio. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Apabila Anda ingin memperpanjang masa sewa kendaraan maka Anda wajib memberitahukan kepada Penyedia Layanan sekurang-kurangnya dalam kurun waktu 1x24 jam sebelum masa sewa sebelumnya habis. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Dalam hal Anda telah melakukan hal-hal yang tidak wajar, melanggar hukum atau menyimpang atas kendaraan yang Anda sewa pada Aplikasi Kami dan terbukti (dengan bukti yang sah) melakukan hal-hal yang dapat merugikan Penyedia Layanan seperti namun tidak terbatas pada tidak dikembalikannya kendaraan setelah lewatnya masa sewa tanpa pemberitahuan kepada Penyedia Layanan, hilangnya kendaraan, kerusakan pada kendaraan roda dua/roda empat, hilangnya barang-barang yang melekat pada kendaraan, dan hilangnya dan/atau terjadi kerusakan baik seluruh maupun sebagian dari komponen-komponen lain yang terdapat pada kendaraan yang Anda sewa, maka Kami berhak dengan menyertakan bukti-bukti yang dianggap sah dan cukup secara hukum untuk meminta pertanggung jawaban dan ganti kerugian yang diderita oleh Penyedia Layanan baik secara materiil maupun imateriil.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Penyedia Layanan berhak untuk dapat membatalkan sewa atas kendaraan roda dua dan/atau roda empat yang di pesan oleh Pengguna apabila Penyedia Layanan menggap dan/atau menilai Pengguna tidak kooperatif, tidak cakap menurut hukum, dan dapat membahayakan Penyedia Layanan seperti namun tiadk terbatas pada dianggap belum mencapai batas usia dewasa sebagaimana yang ditentukan pada syarat dan ketentuan ini, menggunakan kendaraan untuk melakukan tindakan pencurian, narkoba, dan kegiatan-kegiatan lain yang melanggar hukum.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda diwajibkan untuk menggunakan Identitas sesuai dengan Identitas yang telah terdaftar pada Aplikasi Rentalio. Anda tidak diperkenankan untuk menggunakan identitas orang lain diluar dari yang telah didaftarkan pada Aplikasi.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda DILARANG KERAS untuk memberikan dan mengalihkan kendaraan bermotor roda dua dan/atau roda empat sesuai dengan yang anda pesan pada Aplikasi Rentalio kepada pihak ketiga dengan alasan apapun. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda bertanggung jawab sepenuhnya untuk melakukan pembayaran dan.atau melunasi pembayaran atas penyewaan kendaraan bermotor roda dua dan/atau kendaraan roda empat (sesuai dengan pemesanan Anda pada Aplikasi Rentalio) tepat pada saat jatuh temponya kewajiban pembayaran atas pemesanan Anda pada Aplikasi. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda berjanji bahwa Anda akan menggunakan Aplikasi Rentalio hanya untuk tujuan yang dimaksud untuk mendapatkan Layanan. Anda tidak diperbolehkan untuk menyalahgunakan atau menggunakan Aplikasi Rentalio untuk tujuan penipuan, menyebabkan ketidaknyamanan kepada orang lain, melakukan pemesanan palsu atau yang lainnya yang menimbulkan kerugian dalam bentuk apapun kepada orang lain.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda bertanggung-jawab secara penuh atas setiap kerugian dan/atau klaim yang timbul dari penyalahgunaan dan/atau pelanggaran dan/atau tindakan kriminal yang dilakukan dengan akun Anda dan/atau melalui fitur Layanan yang tersedia dalam Aplikasi Rentalio, termasuk namun tidak terbatas pada kerusakan yang timbul akibat setiap kesalahan, ketidakhati-hatian dalam bertindak, atau kecerobohan atau penyalahgunaan akun Anda atau pihak ketiga lainnya menggunakan akun Anda.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda dilarang untuk (i) mengirim spam atau pesan yang bersifat duplikasi atau tidak diminta yang melanggar hukum berlaku; (ii) mengirim atau menyimpan materi yang melanggar, cabul, mengancam, memfitnah, atau melanggar hukum atau bersifat sadis, termasuk namun tidak terbatas pada bahan berbahaya bagi anak-anak atau yang melanggar hak privasi pihak ketiga; (iii) mengirim bahan yang mengandung virus piranti lunak, worm, trojan horses atau kode komputer berbahaya lainnya, dokumen/file, script, agen atau program; (iv) mengganggu atau mengacaukan integritas atau kinerja Aplikasi Rentalio atau data di dalamnya; (v) mencoba untuk mendapatkan akses yang tidak sah ke Aplikasi Rentalio atau sistem atau jaringan terkait; (vi) berkedok sebagai orang atau badan lain atau menggambarkan diri Anda sebagai afiliasi seseorang atau suatu badan; dan (vii) akan menahan diri untuk tidak terlibat dalam tindakan terhadap Aplikasi Rentalio, yang mungkin bisa merusak reputasi Kami atau dianggap dapat merusak reputasi Kami.\n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Kami memiliki hak untuk menyelidiki dan mengambil tindakan (termasuk proses hukum yang sesuai dengan peraturan perundang-undangan yang berlaku) atas setiap pelanggaran yang Anda lakukan terhadap Syarat dan Ketentuan ini, Kami dapat melibatkan dan bekerja sama dengan pihak penegak hukum dalam menuntut Pengguna yang melanggar Syarat dan Ketentuan ini dan/atau syarat dan ketentuan khusus yang berlaku fitur Layanan yang akan dikembangkan oleh Aplikasi Rentalio drai waktu ke waktu. \n" +
                "                                </li>\n" +
                "                                <li>\n" +
                "                                    Anda memahami bahwa Kami tidak memiliki kewajiban untuk memonitor akses Anda ke atau penggunaan Aplikasi. Namun Kami memiliki hak untuk melakukannya untuk tujuan pengoperasian Aplikasi untuk memastikan kepatuhan dengan Syarat dan Ketentuan ini, atau untuk mematuhi peraturan yang berlaku atau perintah atau persyaratan dari pengadilan, lembaga administratif atau badan pemerintahan lainnya.\n" +
                "                                </li>\n" +
                "                            </ol>\n" +
                "                            <li><h4><b>JAMINAN DAN TANGGUNG JAWAB KAMI</b></h4>\n" +
                "                                <ol>\n" +
                "                                    <li>\n" +
                "                                        Kami tidak memberikan pernyataan, jaminan atau garansi mengenai dapat diandalkannya, ketepatan waktu, kualitas, kesesuaian, ketersediaan, akurasi atau kelengkapan dari Layanan, dan/atau perangkat lunak Aplikasi Rentalio, termasuk namun tidak terbatas pada Layanan yang diperoleh atau berasal dari Penyedia Layanan melalui penggunaan Aplikasi Rentalio. \n" +
                "                                    </li>\n" +
                "                                    <li>\n" +
                "                                        Kami tidak memberikan pernyataan, jaminan atau garansi mengenai dapat diandalkannya, ketepatan waktu, kualitas, kesesuaian, ketersediaan, akurasi atau kelengkapan dari Layanan, dan/atau perangkat lunak Aplikasi Rentalio, termasuk namun tidak terbatas pada Layanan yang diperoleh atau berasal dari Penyedia Layanan melalui penggunaan Aplikasi Rentalio. \n" +
                "                                    </li>\n" +
                "                                    <li>\n" +
                "                                        Tidak menutup kemungkinan bahwa Aplikasi akan mengalami keterbatasan, penundaan, dan masalah-masalah lain yang terdapat dalam penggunaan internet dan komunikasi elektronik, termasuk Ponsel Pintar yang digunakan oleh Anda atau Penyedia Layanan rusak, tidak terhubung dengan internet, berada di luar jangkauan, dimatikan atau tidak berfungsi. Kami tidak bertanggung-jawab atas keterlambatan, kegagalan pengiriman, kerusakan atau kerugian yang diakibatkan oleh masalahmasalah tersebut.\n" +
                "                                    </li>\n" +
                "                                    <li>\n" +
                "                                        Kami tidak menyatakan dan menjamin bahwa segala kerugian, kerusakan kelalaian,kealpaan dan kondisi lainnya yang disebabkan, dilakukan atau ditimbulan oleh Pihak Lainnya yang dapat merugikan Anda sebagai Pengguna Layanan. Segala kerugian, kerusakan kelalaian,kealpaan dan kondisi lainnya yang disebabkan, dilakukan atau ditimbulan oleh Pihak Lainnya sepenuhnya tanggung jawab Penyadia layanan dalam hal Penyedia Layanan telah memberikan kuasanya untuk mengelola, mengantar, dan mengambil kembali kendaraan bermotor roda dua dan/atau roda empat yang telah anda pesan melalui Aplikasi Rentalio. \n" +
                "                                    </li>\n" +
                "                                    <li>\n" +
                "                                        Layanan pada Aplikasi Rentalio disediakan untuk Anda terbatas hanya pada dasar \"sebagaimana adanya\". Semua kondisi, pernyataan dan jaminan, baik tersurat, tersirat, yang diwajibkan oleh undang-undang atau sebaliknya, termasuk, namun tidak terbatas pada, jaminan yang tersirat mengenai sewa menyewa, kesesuaian untuk tujuan tertentu, atau tidak adanya pelanggaran hak pihak ketiga, dengan ini dikecualikan dan dikesampingkan dengan batas tertinggi dan maksimum. Anda mengakui dan menyetujui bahwa seluruh risiko yang timbul dari penggunaan Layanan oleh Anda tetap semata-mata dan sepenuhnya ada pada Anda dan Anda tidak akan memiliki hak untuk meminta ganti rugi apapun dari Kami.\n" +
                "                                    </li>\n" +
                "                                </ol>\n" +
                "                                <li><h4><b>BATASAN TANGGUNG JAWAB KAMI</b></h4>\n" +
                "                                    <ol>\n" +
                "                                        <li>\n" +
                "                                            Tidak ada peristiwa yang dapat mengakibatkan Kami bertanggung-jawab kepada Anda atau pihak lainnya atau orang lain untuk biaya, bunga, kerusakan atau kerugian dalam bentuk atau jenis apapun (termasuk cidera pribadi, tekanan emosional dan hilangnya data, barang, pendapatan, laba, penggunaan atau keuntungan ekonomis lainnya), kecuali untuk kerugian langsung, yang timbul, atau sehubungan dengan akun Anda dalam Aplikasi Rentalio, yang dapat dibuktikan terjadi karena kelalaian berat atau pelanggaran Kami atas Syarat dan Ketentuan ini. Setiap tuntutan yang diajukan terhadap Kami oleh Anda (atau perwakilan Anda) baik berdasarkan Syarat dan Ketentuan ini atau lainnya akan dibatasi sebesar jumlah keseluruhan yang senyatanya dibayar oleh dan/atau timbul karena Penggunaan Aplikasi Rentalio yang melatarbelakangi tuntutan tersebut.  \n" +
                "                                        </li>\n" +
                "                                        <li>\n" +
                "                                            Kami tidak bertanggung-jawab atas kerugian, kerusakan atau cidera dalam bentuk apapun yang mungkin diderita atau ditanggung oleh Anda atau orang untuk siapa Anda telah memesan Layanan melalui Aplikasi Rentalio yang terjadi karena atau disebabkan oleh kelalaian Anda atau orang untuk siapa Anda telah memesan Layanan tersebut. \n" +
                "                                        </li>\n" +
                "                                        <li>\n" +
                "                                            Anda secara tegas melepaskan Kami dari setiap dan semua kewajiban, tuntutan atau kerusakan  dan ganti rugi yang timbul dari atau dengan cara apapun sehubungan dengan Penyedia Layanan. Kami tidak akan menjadi pihak dalam sengketa, negosiasi sengketa antara Anda dan Penyedia Layanan.\n" +
                "                                        </li>\n" +
                "                                        <li>\n" +
                "                                            Tanggung jawab untuk keputusan yang Anda buat untuk menggunakan suatu fitur Layanan melalui Aplikasi Rentalio merupakan tanggung-jawab Anda dan melekat seutuhnya pada Anda. Anda secara tegas mengesampingkan dan melepaskan Kami dari setiap dan semua kewajiban, ganti rugi, tuntutan, penyebab tindakan, atau kerusakan yang timbul dari penggunaan Layanan, Aplikasi Rentalio, atau dengan cara apapun terkait dengan Penyedia Layanan yang dipertemukan dengan Anda melalui Aplikasi Rentalio. \n" +
                "                                        </li>\n" +
                "                                        <li>\n" +
                "                                            Kualitas pemberian Layanan yang diperoleh melalui penggunaan Aplikasi Rentalio sepenuhnya menjadi tanggung-jawab Penyedia Layanan yang pada akhirnya memberikan Layanan untuk Anda. \n" +
                "                                        </li>                                                                               \n" +
                "                                    </ol>\n" +
                "                                    <li><h4><b>TARIF YANG BERLAKU DAN PEMBAYARAN</b></h4>\n" +
                "                                        <ol>\n" +
                "                                            <li>\n" +
                "                                                Pengunduhan dan/atau penggunaan Aplikasi Rentalio adalah bebas biaya. Namun demikian, koneksi internet yang dibutuhkan untuk menggunakan Layanan, dan setiap biaya lainnya (misalnya biaya data ponsel yang dikenakan oleh operator seluler yang terkait) yang ditimbulkan oleh penggunaan Layanan tersebut sepenuhnya menjadi tanggung-jawab eksklusif dari dan akan dibebankan kepada Pengguna.\n" +
                "                                            </li>\n" +
                "                                            <li>\n" +
                "                                                Pada saat Anda menggunakan Layanan pada Aplikasi Rentalio, Anda akan dikenakan biaya pada setiap pemesanan yang Anda pilih. Anda memahami bahwa Kami dapat mengubah dan/atau memperbaharui tarif dari waktu ke waktu.  Pada saat Anda menggunakan Layanan pada Aplikasi Rentalio, Anda akan dikenakan biaya pada setiap pemesanan yang Anda pilih. Anda memahami bahwa Kami dapat mengubah dan/atau memperbaharui tarif dari waktu ke waktu.\n" +
                "                                            </li>\n" +
                "                                            <li>\n" +
                "                                                Kami akan membantu Penyedia Layanan untuk menghitung tarif berdasarkan pesanan yang Anda pilih dan memberitahu Anda tentang tarif yang berlaku. Ketentuan lebih lanjut tentang tarif yang berlaku dapat ditemukan dalam syarat dan ketentuan khusus dari fitur Layanan yang Anda pilih. \n" +
                "                                            </li>\n" +
                "                                            <li>\n" +
                "                                                Pembayaran tarif dan biaya lain tersebut dapat dilakukan secara tunai yang dibayarkan langsung melalui Bank transfer kepada Penyedia Layanan, maupun menggunakan Kartu Kredit yang telah Anda daftarkan pada Aplikasi Kami, atau denganmenggunakan metode lain yang akan dikembangkan dari waktu kewaktu oleh Aplikasi Kami. Semua pembayaran tunai harus dilakukan dalam Rupiah.   \n" +
                "                                            </li>\n" +
                "                                            <li>\n" +
                "                                                Apabila melewati batas waktu pemakaian, maka Anda juga dapat melakukan pembayaran langsung kepada Penyedia Layanan atas selisih waktu yang tertera pada Aplikasi Kami.  \n" +
                "                                            </li>\n" +
                "                                            <li>\n" +
                "                                                Dengan memberikan konfirmasi atas pesanan Anda melalui suatu fitur Layanan dalam Aplikasi Rentalio, Anda menyatakan persetujuan Anda untuk membayar secara penuh tarif serta biaya lain yang mungkin ditimbulkan terkait dengan Layanan yang diberikan kepada Anda oleh Penyedia Layanan. \n" +
                "                                            </li>\n" +
                "                                            <li>\n" +
                "                                                Tarif Layanan sudah termasuk pajak-pajak yang berlaku sesuai dengan peraturan perundang-undangan yang berlaku di Indonesia.\n" +
                "                                            </li>\n" +
                "                                            <li>\n" +
                "                                                Tidak menutup kemungkinan untuk di masa yang akan datang Kami dapat mengenakan biaya untuk penggunaan Aplikasi Rentalio dan tidak menutup kemungkinan pula akan terjadi perubahan harga pada Layanan yang anda gunakan dalam Aplikasi Kami dari waktu ke waktu. Dalam hal Kami memutuskan demikian, Kami akan memberitahu Anda dalam bentuk dan/atau melalui saluran apapun. \n" +
                "                                            </li>\n" +
                "                                        </ol>\n" +
                "                                        <li><h4><b>PEMBLOKIRAN AKUN</b></h4>\n" +
                "                                            <ol>\n" +
                "                                                <li>\n" +
                "                                                    Kami dapat, berdasarkan pertimbangan Kami sepenuhnya atau berdasarkan permintaan Anda, memblokir akun Rentalio Anda dan menghentikan baik permanen atau sementara atas penggunaan fitur-fitur Layanan yang tersedia didalamnya sebagai akibat terjadinya hal-hal yang menurut pandangan Kami telah atau dapat merugikan Kami, Anda atau Penyedia Layanan. Hal-hal tersebut termasuk namun tidak terbatas pada hal-hal berikut ini: Kami dapat, berdasarkan pertimbangan Kami sepenuhnya atau berdasarkan permintaan Anda, memblokir akun Rentalio Anda dan menghentikan baik permanen atau sementara atas penggunaan fitur-fitur Layanan yang tersedia didalamnya sebagai akibat terjadinya hal-hal yang menurut pandangan Kami telah atau dapat merugikan Kami, Anda atau Penyedia Layanan. Hal-hal tersebut termasuk namun tidak terbatas pada hal-hal berikut ini: \n" +
                "                                                <ol class=\"a\">\n" +
                "                                                        <li>\n" +
                "                                                            penggunaan Aplikasi Rentalio dan setiap fitur Layanan didalamnya oleh Anda atau pihak lain (yang menggunakan akun Anda) dengan cara yang bertentangan dengan Syarat dan Ketentuan ini, syarat dan ketentuan untuk setiap fitur Layanan yang terdapat di Aplikasi Rentalio, termasuk namun tidak terbatas untuk tujuan anti pencucian uang, anti pendanaan terorisme, aktivitas kriminal, penipuan dalam bentuk apapun (termasuk namun tidak terbatas pada kegiatan phishing dan/atau social engineering) dan/atau aktivitas lain yang merugikan publik dan/atau pihak lain manapun; \n" +
                "                                                        </li>\n" +
                "                                                        <li>\n" +
                "                                                            laporan Anda bahwa Ponsel Pintar Anda hilang, dicuri atau diretas; dan/atau \n" +
                "                                                        </li>\n" +
                "                                                        <li>\n" +
                "                                                            perintah untuk blokir yang diterbitkan oleh institusi pemerintah atau moneter manapun yang terkait atau berdasarkan perintah pengadilan yang diterbitkan berdasarkan hukum dan peraturan perundang-undangan yang berlaku. \n" +
                "                                                        </li>\n" +
                "                                                    </ol>\n" +
                "                                                    Dalam hal tersebut, Kami akan memberitahukan Anda baik dengan atau tanpa disertai dengan alasan pemblokiran.\n" +
                "                                                </li>\n" +
                "                                                <li>\n" +
                "                                                    Jika akun Rentalio Anda diblokir dan Anda memiliki bukti yang kuat bahwa tidak ada hal-hal sebagaimana dimaksud dalam angka  9.1 huruf a, b atau c diatas yang terjadi atau bahwa akun Anda seharusnya tidak diblokir, Anda dapat mengajukan keluhan Anda dengan cara sebagaimana ditentukan dalam angka 10.5 dibawah ini. Setelah memeriksa keluhan Anda, Kami akan, atas kebijakan Kami sendiri dan sepenuhnya, menentukan untuk mengakhiri atau melanjutkan pemblokiran akun.\n" +
                "                                                </li>\n" +
                "                                            </ol>\n" +
                "                                            <li><h4><b>PERMASALAHAN DAN KELUHAN</b></h4>\n" +
                "                                                <ol>\n" +
                "                                                    <li>\n" +
                "                                                        <b>Akun Tidak Aktif.</b> Jika akun Anda tidak aktif yang disebabkan karena pemblokiran akun sebagaimana yang disebutkan pada angka 8 diatas, maka untuk mengaktifkan kembali akun tersebut, Anda dapat mengajukan keluhan sesuai dengan cara yang diatur dalam angka  10.5 dibawah ini. Setelah melakukan verifikasi atas informasi pribadi Anda, Kami dapat, atas kebijakan Kami sendiri dan sepenuhnya, menentukan untuk mengakhiri atau melanjutkan pemblokiran akun. \n" +
                "                                                    </li>\n" +
                "                                                    <li>\n" +
                "                                                        <b>Virus, Kerusakan, Gangguan dan Bentuk Lain dari Gangguan Sistem.</b> Keselamatan dan keamanan data pribadi Anda merupakan hal terpenting bagi Kami. Kami memberlakukan standar pengoperasian serta pengamanan yang wajar untuk menjaga kualitas, keandalan, dan keamanan dari Aplikasi Rentalio agar berfungsi dengan maksimal sebagaimana yang diharapkan. Meskipun demikian, Kami perlu menekankan bahwa tidak ada sistem teknologi informasi yang tidak dapat diretas atau ditembus, hal mana membahayakan keamanan dan kerahasiaan data pribadi dan penggunaan akun Anda dalam Aplikasi Rentalio. Oleh karenanya, sejauh dimungkinkan berdasarkan hukum dan peraturan perundang-undangan yang berlaku, Anda memahami dan menyetujui bahwa seluruh resiko yang timbul dari penggunaan Aplikasi Rentalio sepenuhnya menjadi tanggung jawab Anda dan Anda dengan ini setuju untuk melepaskan Kami dari segala tuntutan apapun sehubungan dengan virus, kerusakan, gangguan, atau bentuk lain dari gangguan sistem yang disebabkan oleh akses tanpa otorisasi oleh pihak ketiga. Kami menganjurkan Anda untuk segera memberitahu Kami jika Anda mengalami suatu gangguan sistem dalam menggunakan Aplikasi Rentalio, termasuk namun tidak terbatas pada hal-hal sebagaimana disebutkan diatas sehingga Kami dapat mengambil langkah yang diperlukan untuk memperbaiki gangguan tersebut.\n" +
                "                                                    </li>\n" +
                "                                                    <li>\n" +
                "                                                        <b>Barang yang Tertinggal.</b> Kami tidak menyediakan layanan penitipan dalam bentuk apapun bagi Pengguna. Oleh karena itu, barang-barang milik Pengguna yang tertinggal maupun hilang didalam kendaraan Penyedia Layanan sepenuhnya bukan merupakan tanggung jawab Kami.\n" +
                "                                                    </li>\n" +
                "                                                    <li>\n" +
                "                                                        <b>Kehilangan, Pencurian atau Peretasan Ponsel Pintar Anda.</b> Mohon diperhatikan bahwa Anda bertanggung-jawab atas penggunaan akun Anda dan Anda mungkin tetap dimintakan pertanggung-jawaban meskipun jika akun Anda tersebut disalahgunakan oleh orang lain. Jika Ponsel Pintar Anda hilang, dicuri dan/atau diretas, mohon beritahu Kami segera tanpa menunda melalui mekanisme penyampaian keluhan dalam angka  10.5 dibawah ini. Untuk keperluan ini, Kami hanya akan menanggapi surat elektronik dari akun surat elektronik yang terdaftar untuk akun Anda. Jika Anda terlambat memberitahukan mengenai kejadian tersebut dan terdapat transaksi Layanan yang dilakukan melalui akun Anda di antara tanggal kejadian dan tanggal pemberitahuan Anda, maka Kami tidak bertanggung-jawab atas kerugian dan pembayaran yang telah terjadi. \n" +
                "                                                    </li>\n" +
                "                                                    <li>\n" +
                "                                                        <b>Pertanyaan, Permintaan dan Keluhan.</b> Jika Anda memiliki pertanyaan, permintaan atau keluhan apapun terkait Aplikasi Rentalio, Anda dapat menyampaikannya melalui surat elektronik ke alamat support@mail.example atau ke Nomor 081200000000(Whatsapp) \n" +
                "                                                        <br><br>\n" +
                "                                                        Untuk menanggapi pertanyaan atau keluhan Anda, Kami akan memeriksa atau melakukan verifikasi keluhan Anda dan menyampaikan tanggapan Kami sesuai dengan kebijakan dan prosedur yang berlaku di perusahaan Kami setelah memperoleh penyampaian keluhan yang lengkap dari Anda. Kami berhak untuk menolak pemrosesan pertanyaan atau keluhan, jika data yang Kami peroleh tidak sesuai dengan data Anda yang tertera di sistem Kami.  \n" +
                "                                                    </li>\n" +
                "                                                </ol>\n" +
                "                                                <li><h4><b>DATA PRIBADI</b></h4>\n" +
                "                                                    Data pribadi Anda, seperti nama, alamat surat elektronik, dan nomor telepon seluler Anda ketika Anda mendaftar di Aplikasi, tunduk pada ketentuan-ketentuan dalam Kebijakan Privasi Kami. Kebijakan Privasi merupakan bagian yang tidak terpisahkan dari Ketentuan Penggunaan ini dan persetujuan Anda atas Ketentuan Penggunaan ini merupakan penerimaan Anda atas Kebijakan Privasi dan berlaku juga sebaliknya. \n" +
                "                                                </li>\n" +
                "                                                <li><h4><b>GANTI RUGI</b></h4></li>\n" +
                "                                                    <ol>\n" +
                "                                                        <li>\n" +
                "                                                            Dengan mendaftarkan diri dan menggunakan Aplikasi Rentalio, Anda setuju bahwa Anda akan mengganti-rugi dan membebaskan Kami, pemberi lisensi, afiliasi, dan masing-masing dari pejabat, direktur, komisaris, karyawan, pengacara dan agen Kami dari dan terhadap setiap dan semua klaim, biaya, kerusakan, kerugian, kewajiban dan biaya (termasuk biaya advokat) yang timbul dari atau sehubungan dengan:\n" +
                "                                                            <ol class=\"a\">\n" +
                "                                                                <li>\n" +
                "                                                                    pelanggaran Anda atas Syarat dan Ketentuan, Kebijakan Privasi, syarat dan ketentuan khusus yang berlaku pada Aplikasi ini dan/atau ketentuan hukum dan peraturan perundang-undangan yang berlaku, baik yang dirujuk dalam Syarat dan Ketentuan ini atau tidak;\n" +
                "                                                                </li>\n" +
                "                                                                <li>\n" +
                "                                                                    pelanggaran Anda terhadap hak-hak pihak ketiga, termasuk Penyedia Layanan pihak ketiga yang diatur melalui Aplikasi; \n" +
                "                                                                </li>\n" +
                "                                                                <li>\n" +
                "                                                                    penggunaan atau penyalahgunaan Aplikasi oleh Anda atau pihak lain yang menggunakan akun Anda; atau \n" +
                "                                                                </li>\n" +
                "                                                                <li>\n" +
                "                                                                    pemblokiran akun Anda berdasarkan hal-hal yang diatur dalam angka 9 diatas.\n" +
                "                                                                </li>\n" +
                "                                                            </ol>\n" +
                "                                                            Ketentuan ganti rugi ini akan tetap berlaku terlepas dari penutupan akun Rentalio Anda.\n" +
                "                                                        </li>\n" +
                "                                                    </ol>\n" +
                "                                                    <li><h4><b>HAK ATAS KEKAYAAN INTELEKTUAL</b></h4>\n" +
                "                                                        <ol>\n" +
                "                                                            <li>\n" +
                "                                                                Semua Hak Kekayaan Intelektual yang ada di dalam Aplikasi ini adalah kepunyaan dari Kami dan/atau pihak ketiga lain yang bekerjasama dengan Kami. Setiap atau keseluruhan informasi dan fitur termasuk tetapi tidak terbatas pada, tulisan, perangkat lunak, teks, data, grafik, gambar, audio, logo, ikon atau kode-kode komputer dan kode-kode lain yang ada di Aplikasi ini dilarang dipublikasikan, dimodifikasi, disalin, digandakan atau diubah dengan cara apapun di luar area Aplikasi ini tanpa izin dari Kami. Pelanggaran terhadap hak-hak Aplikasi ini dapat ditindak sesuai dengan peraturan yang berlaku. Tunduk pada kepatuhan Anda pada Syarat dan Ketentuan ini serta syarat dan ketentuan dari masing-masing fitur Layanan yang Anda gunakan, Kami memberikan kepada Anda lisensi terbatas, non-eksklusif, yang tidak dapat dipindahtangankan, tidak dapat dialihkan, dan tidak dapat disublisensikan dan yang dapat ditarik kembali untuk mengunduh dan menggunakan perangkat lunak yang digunakan dalam Aplikasi Rentalio pada satu Ponsel Pintar yang Anda miliki atau kontrol untuk kebutuhan Anda.\n" +
                "                                                            </li>\n" +
                "                                                            <li>\n" +
                "                                                                Anda tidak diperkenankan (i) menyalin, memodifikasi, mengadaptasi, menerjemahkan, membuat karya turunan dari, mendistribusikan, memberikan lisensi, menjual, mengalihkan, menampilkan di muka umum, membuat ulang, mentransmisikan, memindahkan, menyiarkan, menguraikan, atau membongkar bagian manapun dari atau dengan cara lain mengeksploitasi Aplikasi Rentalio (termasuk fitur-fitur Layanan didalamnya) yang dilisensikan kepada Anda, kecuali sebagaimana diperbolehkan dalam Syarat dan Ketentuan ini, (ii) memberikan lisensi, mensublisensikan, menjual, menjual kembali, memindahkan, mengalihkan, mendistribusikan atau mengeksploitasi secara komersial atau membuat tersedia kepada pihak ketiga Aplikasi Rentalio dan / atau perangkat lunak dengan cara apapun; (iii) merekayasa ulang atau mengakses perangkat lunak Kami untuk (a) membangun produk atau layanan tandingan, (b) membangun produk dengan menggunakan ide, fitur, fungsi atau grafis sejenis Aplikasi Rentalio, atau (c) menyalin ide, fitur , fungsi atau grafis Aplikasi Rentalio, (vii) menerbitkan, mendistribusikan atau memperbanyak dengan cara apapun materi yang dilindungi hak cipta, merek dagang, atau informasi yang Kami miliki lainnya tanpa memperoleh persetujuan terlebih dahulu dari Kami atau pemilik hak yang melisensikan hak-nya kepada Kami, (viii) menghapus setiap hak cipta, merek dagang atau pemberitahuan hak milik lainnya yang terkandung dalam Aplikasi Rentalio.\n" +
                "                                                            </li>\n" +
                "                                                        </ol>\n" +
                "                                                        <li><h4><b>PENUTUPAN AKUN</b></h4>\n" +
                "                                                            <ol>\n" +
                "                                                                <li>\n" +
                "                                                                    Anda tidak berkewajiban untuk menggunakan Aplikasi Rentalio dan dapat memilih untuk berhenti menggunakannya setiap saat dengan menutup akun Anda dan secara permanen menghapus Aplikasi Rentalio dari Ponsel Pintar Anda\n" +
                "                                                                </li>\n" +
                "                                                                <li>\n" +
                "                                                                    Akun Rentalio dapat ditutup karena hal-hal sebagai berikut: \n" +
                "                                                                    <ol class=\"a\">\n" +
                "                                                                        <li>\n" +
                "                                                                            atas permintaan Anda; \n" +
                "                                                                        </li>\n" +
                "                                                                        <li>\n" +
                "                                                                            atas kebijakan Kami sepenuhnya berdasarkan peraturan perundang-undangan yang berlaku;\n" +
                "                                                                        </li>\n" +
                "                                                                        <li>\n" +
                "                                                                            terjadi Keadaan Kahar selama 3 (tiga) bulan atau lebih secara berturut-turut sebagaimana diatur dalam angka  15.2 dibawah;\n" +
                "                                                                        </li>\n" +
                "                                                                        <li>\n" +
                "                                                                            terjadinya pelanggaran oleh Anda atas Syarat dan Ketentuan ini, Kebijakan Privasi, syarat dan ketentuan yang berlaku untuk Layanan dan/atau ketentuan hukum dan peratuan perundang-undangan yang berlaku, baik yang dirujuk dalam Syarat dan Ketentuan ini atau tidak;\n" +
                "                                                                        </li>\n" +
                "                                                                        <li>\n" +
                "                                                                            terjadinya hal-hal sehubungan dengan pemblokiran akun dalam angka 9 diatas; dan/atau \n" +
                "                                                                        </li>\n" +
                "                                                                        <li>\n" +
                "                                                                            Anda meninggal dunia, ditempatkan dibawah perwalian atau pengampuan atau mengalami ketidakmampuan lainnya yang menjadikan Anda tidak cakap berdasarkan peraturan perundang-undangan yang berlaku. \n" +
                "                                                                        </li>\n" +
                "                                                                    </ol>\n" +
                "                                                                    <li>\n" +
                "                                                                        Sejak tanggal ditutupnya akun Rentalio Anda, Kami dan Anda tidak lagi memiliki kewajiban apapun terhadap satu dan lainnya yang timbul setelah tanggal penutupan akun Rentalio Anda namun Anda tetap bertanggung-jawab untuk menyelesaikan kewajiban-kewajiban Anda yang telah timbul sebelum tanggal penutupan akun. Seluruh saldo yang masih tersisa dalam akun Anda, termasuk akun dalam setiap fitur Layanan yang berada dalam Aplikasi Rentalio, akan dikembalikan kepada Anda sesuai dengan syarat dan ketentuan yang berlaku untuk fitur Layanan terkait. \n" +
                "                                                                    </li>\n" +
                "                                                                </li>\n" +
                "                                                            </ol>\n" +
                "                                                            <li><h4><b>LAIN LAIN</b></h4>\n" +
                "                                                                <ol>\n" +
                "                                                                    <li>\n" +
                "                                                                        <b>Kontrak Elektronik.</b> Anda memahami dan menyetujui bahwa: (a) Syarat dan Ketentuan ini dibuat dalam bentuk Kontrak Elektronik dan tindakan mengklik persetujuan atau menandatangani secara elektronik merupakan bentuk pernyataan persetujuan atas ketentuan Syarat dan Ketentuan ini sehingga Syarat dan Ketentuan ini sah, mengikat Anda dan Kami dan dapat diberlakukan; (b) tidak satupun diantara Kami atau Anda yang akan memulai atau melakukan tuntutan atau keberatan apapun sehubungan dibuatnya maupun keabsahan Syarat dan Ketentuan ini berikut amandemen atau perubahannya dalam bentuk Kontrak Elektronik; dan (c) Kami dapat melakukan perubahan, amandemen atas Syarat dan Ketentuan ini atas dasar pertimbangan Kami sendiri dan tunduk pada ketentuan angka 15.9 dibawah ini. \n" +
                "                                                                    </li>\n" +
                "                                                                    <li>\n" +
                "                                                                        <b>Keadaan Kahar.</b> Aplikasi Kami dapat diinterupsi oleh kejadian atau hal tertentu di luar kewenangan dan kontrol Kami (\u201cKeadaan Kahar\u201d), termasuk namun tidak terbatas pada bencana alam, gangguan listrik, gangguan telekomunikasi, kebijakan pemerintah, dan hal-hal lainnya yang berada di luar kewenangan dan kendali Kami. Anda setuju untuk melepaskan Kami dari setiap tuntutan, jika Kami tidak dapat memberikan Layanan, termasuk memenuhi instruksi Anda yang diberikan melalui Aplikasi, baik sebagian maupun seluruhnya, karena suatu Keadaan Kahar.\n" +
                "                                                                    </li>\n" +
                "                                                                    <li>\n" +
                "                                                                        <b>Tidak Ada Pengesampingan.</b> Pengesampingan oleh Kami atau penundaan atau kegagalan oleh pihak Kami untuk mengajukan suatu tuntutan kepada Anda terkait dengan suatu pelanggaran ketentuan manapun dalam Syarat dan Ketentuan ini atau untuk melaksanakan setiap hak ganti rugi yang tersedia bagi Kami dalam Syarat dan Ketentuan ini tidak akan dianggap sebagai pengesampingan oleh Kami sehubungan dengan pelanggaran-pelanggaran selanjutnya atas ketentuan yang sama maupun ketentuan yang lainnya yang diatur dalam Syarat dan Ketentuan ini. \n" +
                "                                                                    </li>\n" +
                "                                                                    <li>\n" +
                "                                                                        <b>Bahasa.</b> Syarat dan Ketentuan ini dibuat dalam Bahasa Inggris dan Bahasa Indonesia, yang keduanya merupakan versi yang mengikat bagi Anda dan Kami. Dalam hal terdapat ketidaksesuaian antara versi Bahasa Inggris dan versi Bahasa Indonesia, versi Bahasa Indonesia yang akan berlaku. \n" +
                "                                                                    </li>\n" +
                "                                                                    <li>\n" +
                "                                                                        <b>Pengalihan.</b> Anda tidak dapat mengalihkan hak Anda berdasarkan Syarat dan Ketentuan ini tanpa persetujuan tertulis terlebih dahulu dari Kami. Kami dapat mengalihkan hak Kami berdasarkan Syarat dan Ketentuan ini pada setiap saat kepada pihak ketiga lain manapun atas kebijakan mutlak Kami sepenuhnya tanpa perlu mendapatkan persetujuan atau memberikan pemberitahuan terlebih dahulu kepada Anda.\n" +
                "                                                                    </li>\n" +
                "                                                                    <li>\n" +
                "                                                                        <b>Keterpisahan.</b> Jika suatu ketentuan dalam Syarat dan Ketentuan ini dinyatakan sebagai tidak sah, tidak berlaku atau tidak dapat dilaksanakan berdasarkan suatu putusan pengadilan, peraturan atau prinsip hukum yang berlaku, maka ketentuan tersebut baik seluruhnya atau sebagian daripadanya yang dinyatakan tidak sah, tidak berlaku atau tidak dapat dilaksanakan tersebut akan dianggap bukan merupakan bagian dari Syarat dan Ketentuan ini dan keabsahan, keberlakuan dan keterlaksanaan dari ketentuan lain atau bagian dari ketentuan tersebut yang tidak dinyatakan tidak sah, tidak berlaku atau tidak dapat dilaksanakan tidak akan terpengaruh. \n" +
                "                                                                    </li>\n" +
                "                                                                    <li>\n" +
                "                                                                        <b>Keberlakuan.</b> Ketentuan-ketentuan yang termuat dalam Syarat dan Ketentuan ini dapat diberlakukan secara independen satu sama lainnya dan keberlakuannya tidak akan terpengaruh apabila yang lainnya menjadi tidak sah atau tidak berlaku. Apabila salah satu ketentuan menjadi tidak sah atau tidak berlaku namun akan berlaku apabila suatu bagian dari ketentuan tersebut dihapus, maka ketentuan yang dimaksud akan berlaku dengan modifikasi tersebut sebagaimana diperlukan untuk menjadikannya sah dan berlaku. \n" +
                "                                                                    </li>\n" +
                "                                                                    <li>\n" +
                "                                                                        <b>Hukum yang Berlaku.</b> Syarat dan Ketentuan ini diatur berdasarkan hukum Republik Indonesia. Setiap dan seluruh perselisihan yang timbul dari penggunaan layanan Kami akan tunduk pada yurisdiksi eksklusif di Pengadilan Negeri Jakarta Selatan.\n" +
                "                                                                    </li>\n" +
                "                                                                    <li>\n" +
                "                                                                        <b>Perubahan.</b> Syarat dan Ketentuan ini dapat dimodifikasi, ditambahkan, atau diubah dari waktu ke waktu berdasarkan kebijakan Kami sendiri dengan atau tanpa pemberitahuan kepada Anda. Penggunaan Anda secara berkelanjutan atas Aplikasi Rentalio setelah modifikasi, variasi dan/atau perubahan atas Syarat dan Ketentuan merupakan persetujuan dan penerimaan Anda atas modifikasi, variasi dan/atau perubahan tersebut. APABILA ANDA TIDAK MENYETUJUI MODIFIKASI, VARIASI DAN/ATAU PERUBAHAN, MOHON UNTUK BERHENTI MENGGUNAKAN APLIKASI RENTALIO.\n" +
                "                                                                    </li>\n" +
                "                                                                </ol>\n" +
                "                                                            </li>\n" +
                "                                                        </li>\n" +
                "                                                    </li>\n" +
                "                                                \n" +
                "                                            </li>\n" +
                "                                        </li>\n" +
                "                                        \n" +
                "                                    </li>\n" +
                "                                </li>\n" +
                "                            </li>\n" +
                "                            \n" +
                "                        </li>\n" +
                "                    </li>\n" +
                "                </ol><br><br>" +
                "</body>" +
                "</html>";

        // Fills the WebView bound as web_view1. Each expand of the term-of-use section runs this
        // again and rebuilds the whole string.
        webView.loadData(htmlCode, mimeType, encoding);
    }

    /**
     * DialogFragment builds its Dialog with the theme this method returns. Overriding it makes
     * every instance use FullScreenDialog, whatever theme setStyle may have stored.
     */
    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }
}
