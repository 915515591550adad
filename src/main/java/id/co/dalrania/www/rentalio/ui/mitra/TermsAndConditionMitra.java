/*
 * Shows a terms screen with a toolbar and one expandable terms-of-use section, whose body is a
 * long Indonesian agreement rendered as HTML in a WebView. onCreate inflates the layout and lets
 * ButterKnife fill the view fields and attach click handling. initLayout then sets up the toolbar
 * and hides the rental, cancellation and privacy sections. Taps reach onClickTnc, which either
 * goes back or toggles a section; for terms of use it expands or collapses the ExpandableLayout,
 * turns its arrow, calls LoadWebView1 when opening and keeps the int field bantuan in step as the
 * open flag. When the activity is recreated, onRestoreInstanceState reads the restored expanded
 * state and reloads the page and the flag to match.
 */
package id.co.dalrania.www.rentalio.ui.mitra;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import id.co.dalrania.www.rentalio.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Extends AppCompatActivity, so the activity needs an AppCompat theme or it throws during
 * creation. Its only state besides the bound views is the bantuan flag, and everything on screen
 * is rebuilt from the layout in each onCreate.
 */
public class TermsAndConditionMitra extends AppCompatActivity {
    @BindView(R.id.layout_main_mitra_top)
    LinearLayout layoutMainTop;
    @BindView(R.id.mitra_toolbar_top_left_logo_1)
    ImageView mitraToolbarTopLeftLogo1;
    /**
     * Right toolbar icon. This class sets neither an image nor a listener on it, so it shows
     * whatever the layout gives it.
     */
    @BindView(R.id.mitra_toolbar_top_right_logo_1)
    ImageView mitraToolbarTopRightLogo1;
    @BindView(R.id.mitra_toolbar_top_right_logo_2)
    ImageView mitraToolbarTopRightLogo2;
    /**
     * Declared as a TextView, so the view with this id in the layout has to be a TextView or a
     * subclass for the cast during binding to succeed.
     */
    @BindView(R.id.mitra_toolbar_top_right_logo_3)
    TextView mitraToolbarTopRightLogo3;
    /**
     * Toolbar title view. initLayout writes fixed text into it on every creation, replacing any
     * text the layout declares.
     */
    @BindView(R.id.title_toolbar_mitra)
    TextView titleToolbarMitra;
    /**
     * Container made visible by the terms-of-use open branch and again by onRestoreInstanceState.
     * None of these methods sets it back to GONE, so once shown it stays shown for the life of
     * this activity instance.
     */
    @BindView(R.id.ll_tou)
    LinearLayout llTou;
    /**
     * Bound alongside llTou. No method here changes it, so its visibility is whatever the layout
     * declares.
     */
    @BindView(R.id.ll_tnc)
    LinearLayout llTnc;

    // TOU and Privacy
    @BindView(R.id.title_term_of_use)
    LinearLayout titleTermOfUse;
    /**
     * ExpandableLayout that holds the terms-of-use page. Only the title_term_of_use case expands
     * or collapses it, and onRestoreInstanceState reads its isExpanded() value after the framework
     * has restored view state.
     */
    @BindView(R.id.dasboard_term_of_use)
    ExpandableLayout dasboardTermOfUse;
    /**
     * Arrow beside the terms-of-use title. Only the two branches of the title_term_of_use case
     * rotate it.
     */
    @BindView(R.id.dasboard_tou_iv_arrow_1)
    ImageView dasboardTouIvArrow1;
    /**
     * The only WebView that receives content. Every call to LoadWebView1 targets it, whichever
     * section triggered the call.
     */
    @BindView(R.id.web_view1)
    WebView webView1;

    // Mitra TNC
    @BindView(R.id.title_term_of_rental_key_off)
    LinearLayout titleTermOfRentalKeyOff;
    @BindView(R.id.dasboard_tna_iv_arrow_2)
    ImageView dasboardTnaIvArrow2;
    /**
     * initLayout hides this block with GONE together with its title, so neither the block nor its
     * space appears on screen.
     */
    @BindView(R.id.dasboard_terms_of_rental_key_off)
    ExpandableLayout dasboardTermsOfRentalKeyOff;
    @BindView(R.id.web_view2)
    WebView webView2;

    @BindView(R.id.title_term_rental_with_driver)
    LinearLayout titleTermRentalWithDriver;
    @BindView(R.id.dasboard_tna_iv_arrow_3)
    ImageView dasboardTnaIvArrow3;
    /**
     * Set to GONE in initLayout. Unlike INVISIBLE, GONE removes the view from layout, so the views
     * after it close up the gap.
     */
    @BindView(R.id.dasboard_terms_of_rental_with_driver)
    ExpandableLayout dasboardTermsOfRentalWithDriver;
    @BindView(R.id.web_view3)
    WebView webView3;

    @BindView(R.id.title_cancelation_and_overtime)
    LinearLayout titleCancelationAndOvertime;
    @BindView(R.id.dasboard_tna_iv_arrow_4)
    ImageView dasboardTnaIvArrow4;
    /**
     * Hidden by initLayout together with the two rental blocks above it.
     */
    @BindView(R.id.dasboard_cancelation_and_overtime)
    ExpandableLayout dasboardCancelationAndOvertime;
    @BindView(R.id.web_view4)
    WebView webView4;

    @BindView(R.id.title_privacy_and_policy)
    LinearLayout titlePrivacyAndPolicy;
    @BindView(R.id.dasboard_tna_iv_arrow_5)
    ImageView dasboardTnaIvArrow5;
    /**
     * ExpandableLayout toggled by the privacy case, which chooses between expand and collapse from
     * isExpanded() itself rather than from a separate flag. initLayout hides only its title, not
     * this layout.
     */
    @BindView(R.id.dasboard_privacy_and_policy)
    ExpandableLayout dasboardPrivacyAndPolicy;
    @BindView(R.id.web_view5)
    WebView webView5;

    /**
     * Open/closed flag for the terms of use section: 0 means closed and 1 means open. It starts at
     * 0, so the first tap on the title expands the section. Only the title_term_of_use branch
     * and onRestoreInstanceState write it. If the layout is expanded or collapsed anywhere else,
     * the flag and the view disagree, and the next tap does the opposite of what the screen shows.
     * It is not saved in a Bundle; a recreated activity takes it from the restored layout.
     */
    int bantuan = 0;
    /**
     * The order matters. The content view must exist before ButterKnife.bind can look views up by
     * id, and initLayout must follow bind because it uses the bound fields, which are null until
     * then. No page is loaded here; webView1 stays empty until the section is opened or restored
     * open, so a visit that never expands it never parses the long HTML.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called first so AppCompat can set up its delegate before the layout is inflated through
        // it.
        super.onCreate(savedInstanceState);
        // Inflates activity_terms_and_condition_mitra, which must contain every id named in this
        // class's @BindView and @OnClick annotations.
        setContentView(R.layout.activity_terms_and_condition_mitra);
        // Assigns each @BindView field and attaches one click listener covering the three ids in
        // the @OnClick list. A missing required view throws here rather than surfacing later as a
        // null field.
        ButterKnife.bind(this);
        // Runs on every creation, including recreation after a configuration change, so the extra
        // sections are hidden again before onRestoreInstanceState runs.
        initLayout();
    }

    /**
     * Called after onStart and only when a saved Bundle exists, so a first launch never reaches it
     * and bantuan keeps its initial 0. It rebuilds what view state does not carry: the open flag,
     * llTou's visibility and the page in the new WebView.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // super restores the saved state of the view hierarchy, which is where dasboardTermOfUse
        // gets its expanded state back. Reading isExpanded() before this call would see the
        // freshly inflated default instead.
        super.onRestoreInstanceState(savedInstanceState);
        // The ExpandableLayout restores its own expanded state, so the flag and the page follow it.
        if (dasboardTermOfUse.isExpanded()) {
            // View visibility is not part of saved view state, so the container comes back as the
            // layout declares it. It is shown again here to match the open section.
            llTou.setVisibility(View.VISIBLE);
            // The recreated activity has a new WebView that has never been given data, so the page
            // is loaded again. Without this call the open section would show an empty area.
            LoadWebView1();
            // Trace: the user opens the section (bantuan 1) and rotates the device. The new
            // instance starts with bantuan 0, the layout restores as expanded, and this line sets
            // the flag to 1, so the next tap takes the collapse branch. Without it, that tap would
            // take the open branch, re-expand an already open layout and reload the page, and a
            // second tap would be needed to close it.
            bantuan = 1;
        }
    }

    /**
     * Hides every section except terms of use with GONE, so the hidden ones take no room and the
     * remaining title sits at the top. It only changes visibility and never expands or collapses
     * an ExpandableLayout.
     */
    private void initLayout() {
        // Fixed text, written on each creation.
        titleToolbarMitra.setText("Terms of Service");
        // The back arrow goes on the same view whose id onClickTnc maps to onBackPressed, so the
        // icon matches what a tap does.
        mitraToolbarTopLeftLogo1.setImageDrawable(getResources().getDrawable(R.drawable.ic_back_black));

        // Mitra TNC
        titleTermOfRentalKeyOff.setVisibility(View.GONE);
        // Second of the three rental titles to be hidden; its body is hidden a few calls later.
        titleTermRentalWithDriver.setVisibility(View.GONE);
        // Third rental title to be hidden. With all three gone, no rental section header remains.
        titleCancelationAndOvertime.setVisibility(View.GONE);
        // Each body is hidden in its own call, because GONE on a title affects only the title and
        // the views inside it.
        dasboardTermsOfRentalKeyOff.setVisibility(View.GONE);
        // Body of the with-driver section, hidden to match its title.
        dasboardTermsOfRentalWithDriver.setVisibility(View.GONE);
        // Body of the cancellation and overtime section, hidden to match its title.
        dasboardCancelationAndOvertime.setVisibility(View.GONE);

        // Privacy
        titlePrivacyAndPolicy.setVisibility(View.GONE);
    }

    /**
     * One handler serves all three ids. ButterKnife attaches it during bind and passes in the
     * tapped view, and that view's id selects the case. Each id is required, so removing one of
     * these views from the layout makes bind throw.
     */
    @OnClick({R.id.mitra_toolbar_top_left_logo_1, R.id.title_privacy_and_policy, R.id.title_term_of_use})
    public void onClickTnc(View view) {
        // There is no default case. Only the three listed ids are bound to this method, so no
        // other view reaches the switch.
        switch (view.getId()){
            case R.id.mitra_toolbar_top_left_logo_1:
                // Uses the normal back handling, which finishes this activity unless a fragment or
                // a registered back callback consumes the press.
                onBackPressed();
                // Without this break, a back tap would fall through into the privacy case and
                // toggle a section on a screen that is closing.
                break;
            // This case reads isExpanded() on dasboardPrivacyAndPolicy instead of keeping a flag,
            // so its choice always follows the view's current state.
            case R.id.title_privacy_and_policy:
                if (dasboardPrivacyAndPolicy.isExpanded()) {
                    // Collapsing clears nothing; the WebView keeps whatever was last loaded.
                    dasboardPrivacyAndPolicy.collapse();
                    dasboardTnaIvArrow2.setRotation(90);
                } else {
                    // After expand(), isExpanded() reports true, so the next tap on this title
                    // takes the collapse branch.
                    dasboardPrivacyAndPolicy.expand();
                    // Loads the same fixed HTML into webView1 that the terms-of-use case loads.
                    LoadWebView1();
                }
                // Without this break, a privacy tap would fall through into the terms-of-use case
                // and toggle that section as well.
                break;
            // Trace from a fresh start: the first tap sees bantuan 0, opens the section, turns the
            // arrow to 180, loads the page and sets the flag to 1. The second tap sees 1, clears
            // the flag, collapses and turns the arrow to 90. The third tap repeats the first.
            case R.id.title_term_of_use:
                // bantuan tracks whether the terms of use section is currently open
                if (bantuan==0) {
                    // Set on every opening. Since nothing hides it again, after the first open it
                    // stays visible while only the ExpandableLayout opens and closes.
                    llTou.setVisibility(View.VISIBLE);
                    // expand() animates the layout open, and isExpanded() reports true from then
                    // on, which is the value onRestoreInstanceState relies on after recreation.
                    dasboardTermOfUse.expand();
                    // setRotation sets an absolute angle, not an increment, so repeated taps swing
                    // between 180 and 90 instead of adding up. Ten opens still leave the arrow at
                    // 180.
                    dasboardTouIvArrow1.setRotation(180);
                    // Runs on every opening, not just the first, so each open re-parses the whole
                    // agreement and shows the page fresh.
                    LoadWebView1();
                    // With the flag at 1, the next tap on this title takes the collapse branch.
                    bantuan = 1;
                } else {
                    // The flag is cleared and the layout collapsed within the same call, so no
                    // other code can see them disagree in between.
                    bantuan = 0;
                    // Collapsing leaves webView1's content in place; the next opening replaces it
                    // anyway through LoadWebView1.
                    dasboardTermOfUse.collapse();
                    // 90 is the closed angle paired with 180 for open. Before the first tap the
                    // arrow has whatever angle the layout gives it.
                    dasboardTouIvArrow1.setRotation(90);
                }
                // This is the last case, so no fall-through is possible now, but the break keeps
                // any case added below from being entered by a terms-of-use tap.
                break;
        }
    }

    /**
     * Builds the whole agreement as one HTML string and hands it to webView1.loadData, which
     * replaces whatever the view showed before. It has three callers: the terms-of-use and privacy
     * cases of onClickTnc, and onRestoreInstanceState. All three run on the main thread, which
     * WebView calls require. Nothing is read from the network or from a file, so changing the
     * terms means editing this string. The empty anchor elements and the anchors without href
     * render as plain text and change nothing on screen.
     */
    private void LoadWebView1() {
        String LongSentences = "<html><body><div class=col-sm-12><font face=\"segoui\" size=\"2\"><p>\n" +
                "    <strong>\n" +
                "        DIMOHON UNTUK MEMBACA PERJANJIAN KERJASAMA KEMITRAAN INI DENGAN TELITI\n" +
                "        DAN SEKSAMA SEBELUM MENDAFTARKAN DIRI SEBAGAI MITRA, MENGAKSES DAN\n" +
                "        MENGGUNAKAN APLIKASI RENTALIO.\n" +
                "    </strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>1. KETENTUAN UMUM</strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    Persyaratan yang tertera dalam Perjanjian Kerjasama Kemitraan ini\n" +
                "    (selanjutnya disebut \u201c<strong>Perjanjian\u201d</strong>) mengatur hubungan\n" +
                "    antara anda, perorangan (selanjutnya disebut \u201c<strong>Mitra\u201d</strong>), dan\n" +
                "    PT Contoh Digital, yang beralamat di Jl. Contoh No. 1\n" +
                "Kota Contoh 00000 <a></a>    <a>XXX</a>(selanjutnya disebut <strong>\u201cContoh/Rentalio/Kami\u201d</strong>),\n" +
                "    dengan ketentuan-ketentuan sebagai tertera dibawah ini yang dituangkan\n" +
                "    dalam bentuk Kontrak Elektronik.\n" +
                "</p>\n" +
                "<p>\n" +
                "    Definisi-definisi sebagaimana disebutkan dibawah ini berlaku dalam\n" +
                "    Perjanjian ini,\n" +
                "</p>\n" +
                "<p>\n" +
                "    a) Aplikasi Rentalio adalah aplikasi elektronik yang dapat dimanfaatkan\n" +
                "    setiap orang untuk memperoleh jasa layanan maupun pihak-pihak ketiga yang\n" +
                "    bekerja sama dengan Contoh sebagai wadah untuk menyalurkan jasa sewa\n" +
                "    menyewa kendaraan bermotor roda dua maupun roda empat;\n" +
                "</p>\n" +
                "<p>\n" +
                "    b) Contoh adalah pemilik dan pengembang Aplikasi Rentalio yang\n" +
                "    dimanfaatkan konsumen untuk memperoleh jasa sewa menyewa kendaraan bermotor\n" +
                "    roda dua maupun roda empat sebagaimana dimaksud dalam ayat (1);\n" +
                "</p>\n" +
                "<p>\n" +
                "    c) Akun adalah akun yang didapatkan dan atas nama Mitra setelah Mitra\n" +
                "    mendaftarkan diri melalui Aplikasi Rentalio;\n" +
                "</p>\n" +
                "<p>\n" +
                "    d) Mitra adalah pihak yang menyewakan kendaraan bermotor roda dua yang\n" +
                "    dimiliki oleh Mitra sendiri untuk dapat di pesan dan/atau digunakan oleh\n" +
                "    setiap orang yang telah mendaftarkan dirinya pada Aplikasi Rentalio;\n" +
                "</p>\n" +
                "<p>\n" +
                "    e) Ponsel Pintar adalah telepon selular yang dapat terhubung dengan\n" +
                "    Aplikasi Rentalio;\n" +
                "</p>\n" +
                "<p>\n" +
                "    f) Kontrak Elektronik adalah perjanjian para pihak yang dibuat melalui\n" +
                "    sistem elektronik sebagaimana diatur dalam Undang-undang No. 11 Tahun 2008\n" +
                "    tentang Informasi dan Transaksi Elektronik dan Peraturan Pemerintah No. 82\n" +
                "    Tahun 2012 tentang Penyelenggaraan Sistem dan Transaksi Elektronik.\n" +
                "</p>\n" +
                "<p>\n" +
                "    g) Persyaratan adalah syarat dan ketentuan Perjanjian ini atau syarat dan\n" +
                "    ketentuan penggunaan Aplikasi Rentalio maupun fitur didalam Aplikasi\n" +
                "    Rentalio;\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>2. KERJASAMA</strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    a) Perjanjian kerjasama ini berlaku efektif sejak ditandatanganinya\n" +
                "    Perjanjian ini Dengan ini Mitra memberikan persetujuannya atas syarat dan\n" +
                "    ketentuan yang tercantum di dalam perjanjian kerjasama ini dengan cara\n" +
                "    melakukan tindakan mengklik persetujuan secara elektronik atas Perjanjian\n" +
                "    ini, mengakses dan menggunakan Aplikasi Rentalio, Mitra dianggap telah\n" +
                "    setuju untuk terikat oleh Persyaratan, yang merupakan sebuah hubungan\n" +
                "    kontraktual kerja-sama antara Mitra dan Contoh sebagai pemiliki dan\n" +
                "    pengembang Aplikasi Rentalio. Mitra mempunyai kewajiban untuk mentaati\n" +
                "    setiap kebijakan dalam Persyaratan dalam penggunaan dan pemanfaatan\n" +
                "    Aplikasi Rentalio. Dengan memberikan persetujuan atas perjanjian kerjasama\n" +
                "    ini, Mitra juga memberikan persetujuan atas setiap syarat dan ketentuan\n" +
                "    yang diberlakukan oleh Contoh, sebagaimana dapat dirubah atau\n" +
                "    ditambahkan dari waktu ke waktu.\n" +
                "</p>\n" +
                "<p>\n" +
                "    Dalam hal Mitra tidak setuju dengan Persyaratan ini, Mitra dapat memilih\n" +
                "    untuk tidak mengakses atau menggunakan Aplikasi Rentalio. Mitra setuju\n" +
                "    bahwa Contoh dapat secara langsung menghentikan penggunaan Aplikasi\n" +
                "    Rentalio oleh Mitra, atau secara umum berhenti menawarkan atau menolak\n" +
                "    akses Mitra kedalam Aplikasi Rentalio, kapan pun untuk alasan apa pun.\n" +
                "</p>\n" +
                "<p>\n" +
                "    b) Atas dasar pertimbangannya sendiri dan dari waktu ke waktu Persyaratan\n" +
                "    dapat diubah ataupun ditambahkan oleh Contoh sebagai pemilik dan\n" +
                "    pengembang dari Aplikasi Rentalio. Perubahan atau penambahan atas\n" +
                "    Persyaratan tersebut akan diberitahu dan/atau diumumkan oleh Contoh\n" +
                "    melalui media elektronik ataupun media komunikasi lain yang dipilih oleh\n" +
                "    Contoh dan akan berlaku pada saat diumumkannya atas perubahan atau\n" +
                "    penambahan tersebut. Atas perubahan atau penambahan Persyaratan tersebut,\n" +
                "    Mitra menyetujui bahwa akses atau penggunaan Mitra yang berkelanjutan atas\n" +
                "    Aplikasi Rentalio maupun kelanjutan kerjasama Mitra setelah tanggal\n" +
                "    pengumuman atas perubahan Persyaratan akan diartikan bahwa Mitra setuju\n" +
                "    untuk terikat oleh Persyaratan, sebagaimana telah diubah atau ditambahkan.\n" +
                "</p>\n" +
                "<p>\n" +
                "    c) Perjanjian kerjasama ini tidak menciptakan hubungan ketenagakerjaan,\n" +
                "    outsourcing atau keagenan diantara Contoh dan Mitra.\n" +
                "</p>\n" +
                "<p>\n" +
                "    d) Contoh, melalui hubungan kontraktual kerja-sama ini, memberi Mitra\n" +
                "    lisensi terbatas, non-eksklusif, tidak dapat disublisensikan, tidak dapat\n" +
                "    dicabut, dan tidak dapat dialihkan untuk: (i) mengakses dan menggunakan\n" +
                "    Aplikasi Rentalio pada perangkat Ponsel Pintar yang dimiliki atau dikuasai\n" +
                "    oleh Mitra semata-mata terkait dengan penggunaan Mitra atas Aplikasi\n" +
                "    Rentalio; dan (ii) mengakses dan menggunakan konten/isi, informasi dan\n" +
                "    materi terkait yang dapat disediakan melalui Aplikasi Rentalio, dan\n" +
                "    semata-mata untuk Mitra sebagai penggunaan pribadi.\n" +
                "</p>\n" +
                "<p>\n" +
                "    Aplikasi Rentalio sepenuhnya merupakan Hak Milik Contoh. Segala Hak apa\n" +
                "    pun yang tidak diberikan secara tegas dalam Perjanjian ini merupakan hak\n" +
                "    Contoh sebagai pemilik dari Aplikasi Rentalio. Penggunaan Mitra atas\n" +
                "    Aplikasi Rentalio maupun pemberian hak oleh Rentalio kepada Mitra atas\n" +
                "    penggunaan Aplikasi Rentalio, tidak dapat diartikan menyatakan atau memberi\n" +
                "    Mitra hak kepemilikan apa pun atas Aplikasi Rentalio.\n" +
                "</p>\n" +
                "<p>\n" +
                "    e) Untuk dapat disetujui menjadi Mitra, Mitra diwajibkan untuk memenuhi\n" +
                "    persyaratan yang ditentukan oleh Rentalio sebagai berikut:\n" +
                "</p>\n" +
                "<p>\n" +
                "    1. Memastikan kondisi kendaraan bermotor roda dua ataupun roda empat dalam\n" +
                "    keadaan yang aman dan terdaftar secara legal menurut hukum yang berlaku dan\n" +
                "    diasuransikan, dan dalam kondisi mekanis yang baik, stabil, dan layak untuk\n" +
                "    digunakan;\n" +
                "</p>\n" +
                "<p>\n" +
                "    2. Memiliki atau menguasai kendaraan bermotor roda dua ataupun roda empat\n" +
                "    dengan disertai Surat Izin Mengemudi dan dokumen-dokumen lain yang\n" +
                "    ditentukan oleh hukum;\n" +
                "</p>\n" +
                "<p>\n" +
                "    3. Memiliki rekening pada Bank yang direkomendasikan oleh Contoh;\n" +
                "</p>\n" +
                "<p>\n" +
                "    4. Mempunyai catatan <a></a><a>prestasi</a> yang baik dan tidak pernah\n" +
                "    masuk dalam daftar hitam Kepolisian Republik Indonesia;\n" +
                "</p>\n" +
                "<p>\n" +
                "    5. Berjanji untuk, pada setiap saat, memenuhi semua syarat dan ketentuan\n" +
                "    sebagaimana dinyatakan dalam bagian \"<a></a><a>Kode </a>Etik dan Kewajiban\n" +
                "    Mitra\" dalam Perjanjian ini dan kualifikasi minimum Contoh yang akan\n" +
                "    dijelaskan secara terpisah namun tetap menjadi kesatuan yang tidak\n" +
                "    terpisahkan dalam perjanjian ini.\n" +
                "</p>\n" +
                "<p>\n" +
                "    Mitra menyetujui bahwa Rentalio, atas dasar pertimbangannya sendiri,\n" +
                "    mempunyai hak untuk memberlakukan syarat-syarat tambahan selain yang\n" +
                "    disebutkan diatas, termasuk namun tidak terbatas kepada meminta Mitra untuk\n" +
                "    menyerahkan barang atau dokumen tambahan yang ditentukan oleh Rentalio\n" +
                "    selama Perjanjian ini berlaku, memeriksa keadan fisik maupun surat-surat\n" +
                "    pendaftaran (Surat Tanda Nomor Kendaraan maupun Bukti Pemilik Kendaraan\n" +
                "    atau dokumen lainnya) atas kendaraan yang dimiliki atau dikuasai Mitra,\n" +
                "    meminta Mitra untuk memproses ataupun mendapatkan perizinan lainnya atas\n" +
                "    nama Mitra pribadi sebagaimana diharuskan berdasarkan peraturan\n" +
                "    perundang-undangan yang berlaku.\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>3. PENGGUNAAN APLIKASI </strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>3.1 </strong>\n" +
                "    <strong><u>Pendaftaran</u></strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    a) Untuk tujuan penggunaan Aplikasi Rentalio, Mitra harus\n" +
                "</p>\n" +
                "<p>\n" +
                "    1. membaca syarat dan ketentuan kerja-sama dengan Contoh berdasarkan\n" +
                "    Persyaratan;\n" +
                "</p>\n" +
                "<p>\n" +
                "    2. memenuhi syarat-syarat sebagaimana dinyatakan dalam Pasal 2(e) diatas;\n" +
                "</p>\n" +
                "<p>\n" +
                "    3. memberikan persetujuannya atas syarat dan ketentuan yang tercantum di\n" +
                "    dalam Perjanjian ini dengan cara melakukan tindakan mengklik persetujuan\n" +
                "    secara elektronik atas Perjanjian ini sebagaimana tertera pada akhir dari\n" +
                "    Perjanjian ini; dan\n" +
                "</p>\n" +
                "<p>\n" +
                "4. mendaftar dan memelihara akun pada Aplikasi sebagai pengguna aktif (\u201c    <strong><em>Akun</em></strong>\u201d).\n" +
                "</p>\n" +
                "<p>\n" +
                "    b) Untuk tujuan pendaftaran, Mitra diwajibkan untuk menyerahkan informasi\n" +
                "    pribadi tertentu kepada Contoh, termasuk namun tidak terbatas kepada\n" +
                "    nama, alamat, nomor telepon, dan informasi mengenai rekening Mitra pada\n" +
                "    Bank yang direkomendasikan oleh Contoh. Mitra menjamin bahwa segala\n" +
                "    informasi pribadi tertentu yang diberikan kepada Contoh adalah benar dan\n" +
                "    Mitra bertanggung jawab penuh atas kebenaran informasi tersebut. Mitra\n" +
                "    bertanggung jawab atas semua kegiatan yang terjadi pada Akun yang\n" +
                "    dipelihara oleh Mitra. Kecuali diizinkan lain oleh Contoh secara\n" +
                "    tertulis, Mitra hanya dapat memiliki dan memelihara satu Akun.\n" +
                "</p>\n" +
                "<p>\n" +
                "    c) Mitra setuju untuk memberikan pemberitahuan kepada Contoh secara\n" +
                "    tertulis dalam halnya ada perubahan atas data-data Mitra yang telah\n" +
                "diberikan kepada Contoh, termasuk namun tidak terbatas kepada nama,    <a></a><a></a><a>alamat</a> , nomor telepon, dan informasi mengenai\n" +
                "    rekening Mitra pada Bank yang direkomendasikan oleh Contoh.\n" +
                "</p>\n" +
                "<p>\n" +
                "    d) Mitra menyetujui bahwa Mitra dilarang untuk memberian akses kepada pihak\n" +
                "    ketiga manapun atas Akunnya, termasuk mengalihkan atau memindahkan Akun dan\n" +
                "    informasi atas Akun yang dimiliki dan dikelola oleh Mitra kepada pihak\n" +
                "    ketiga siapa pun. Mitra setuju untuk mematuhi semua hukum yang berlaku\n" +
                "    maupun Persyaratan saat menggunakan Aplikasi Rentalio, dan Mitra menyetujui\n" +
                "    bahwa Mitra akan hanya menggunakan Aplikasi Rentalio untuk tujuan yang\n" +
                "    dibenarkan oleh hukum (<em>misalnya</em>, tidak membantu perbuatan atau\n" +
                "    tindakan apapun yang yang dilarang oleh hukum). Mitra tidak boleh, dalam\n" +
                "    menggunakan Aplikasi Rentalio, menimbulkan gangguan, ketidaknyamanan, atau\n" +
                "    kerusakan properti terhadap pihak lain mana pun.\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>3.2 </strong>\n" +
                "    <strong><u>Penggunaan Aplikasi</u></strong>\n" +
                "    <strong></strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    a) Penggunaan Aplikasi Rentalio dilakukan oleh Mitra melalui Ponsel Pintar.\n" +
                "    Mitra tidak dapat menggunakan Aplikasi Rentalio melalui sarana elektronik\n" +
                "    lainnya selain Ponsel Pintar. Mitra dilarang untuk meretas atau melakukan\n" +
                "    modifikasi Ponsel Pintar atau Aplikasi Rentalio untuk tujuan lain apapun\n" +
                "    termasuk menggunakannya untuk segala macam aplikasi dan layanan yang\n" +
                "    dilarang oleh Rentalio atau Contoh.\n" +
                "</p>\n" +
                "<p>\n" +
                "    b) Pengadaan dan penggunaan Ponsel Pintar adalah tanggung-jawab Mitra\n" +
                "    sendiri termasuk namun tidak terbatas pada pembelian dari Ponsel Pintar\n" +
                "    tersebut, pembayaran semua biaya yang dikenakan oleh penyedia layanan\n" +
                "    telekomunikasi, termasuk namun tidak terbatas pada biaya telepon, SMS,\n" +
                "    paket data internet.\n" +
                "</p>\n" +
                "<p>\n" +
                "    c) Apabila Ponsel Pintar yang dimiliki atau dikuasai oleh Mitra hilang,\n" +
                "    dicuri, rusak dan/atau peristiwa lain yang menyebabkan Ponsel Pintar tidak\n" +
                "    lagi dalam kuasa Mitra, Mitra akan segera memberitahukan Kami dan mematuhi\n" +
                "    prosedur yang telah ditetapkan oleh Kami. Dalam peristiwa ini, Mitra setuju\n" +
                "    bahwa Kami, mempunyai hak untuk menutup akses Mitra pada Akun yang\n" +
                "    dimilikinya dalam Aplikasi Rentalio.\n" +
                "</p>\n" +
                "<p>\n" +
                "    d) Mitra mengerti dan menyetujui bahwa hanya Mitra yang diperbolehkan untuk\n" +
                "    mengakses Akun yang dimiliki dan didaftarkan atas nama Mitra dalam Aplikasi\n" +
                "    Rentalio melalui Ponsel Pintar yang menggunakan nomor telefon yang telah\n" +
                "    diberikan kepada Rentalio pada saat melakukan pendaftaran Akun termasuk\n" +
                "    untuk melakukan pelayanan kepada Konsumen. Mitra secara tegas dilarang\n" +
                "    untuk meminjamkan, menyewakan maupun mengalihkan Ponsel Pintar untuk tujuan\n" +
                "    akses Akun yang dimiliki Mitra dalam Aplikasi Rentalio termasuk untuk\n" +
                "    pelayanan kepada Konsumen tanpa persetujuan tertulis terlebih dahulu dari\n" +
                "    Rentalio.\n" +
                "</p>\n" +
                "<p>\n" +
                "    e) Kami mempunyai hak untuk menutup ataupun tidak memberikan Mitra akses\n" +
                "    kepada Akun Mitra dalam Aplikasi Rentalio apabila Kami menganggap Mitra\n" +
                "    melanggar salah satu ketentuan dalam Persyaratan maupun ketentuan lain yang\n" +
                "    berlaku kepada Mitra dalam kerjasamanya dengan Contoh.\n" +
                "</p>\n" +
                "<p>\n" +
                "    Dalam hal pelanggaran Persyaratan oleh Mitra, Mitra menyetujui bahwa Kami\n" +
                "    mempunyai hak untuk mengambil segala macam tindakan yang dianggap perlu\n" +
                "    untuk menyikapi pelanggaran yang dilakukan oleh Mitra atas Persyaratan atau\n" +
                "    syarat ketentuan lain yang berlaku maupun pelanggaran yang dicurigai oleh\n" +
                "    Kami yang telah dilakukan oleh Mitra (termasuk namun tidak terbatas kepada\n" +
                "    melakukan pengumpulan bukti atas pelanggaran yang dilakukan oleh Mitra,\n" +
                "    pemberian surat peringatan, pemutusan akses Mitra atas Aplikasi Rentalio\n" +
                "    baik secara permanen maupun sementara, pengakhiran Perjanjian ini maupun\n" +
                "    memproses tindakan Mitra melalui gugatan perdata maupun pidana, berdasarkan\n" +
                "    ketentuan perundang-undangan yang berlaku).\n" +
                "</p>\n" +
                "<p>\n" +
                "    f) Mitra mengakui bahwa Contoh merupakan pihak yang mengelola penyedia\n" +
                "    jasa pihak ketiga yang disediakan melalui Aplikasi Rentalio dan Kami bukan\n" +
                "    merupakan perusahaan penyedia layanan transportasi dan bahwa semua layanan\n" +
                "    transportasi yang disediakan oleh Mitra kepada konsumen melalui Aplikasi\n" +
                "    Rentalio disediakan oleh Mitra sebagai pihak ketiga independen yang tidak\n" +
                "    dipekerjakan oleh Kami.\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>3.3 <u>Pembayaran Oleh Konsumen</u></strong>\n" +
                "    <strong><u></u></strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    a) Mitra menyetujui bahwa harga dan struktur pembayaran oleh penerima jasa\n" +
                "    atas jasa yang disediakan oleh Mitra dengan menggunakan Aplikasi Rentalio\n" +
                "    (\"<strong>Konsumen</strong>\"), termasuk biaya pembatalan pemesanan oleh\n" +
                "    Konsumen adalah harga yang ditunjukan melalui Aplikasi Rentalio\n" +
                "</p>\n" +
                "<p>\n" +
                "    b) Mitra Menyetujui bahwa segala bentuk pembayaran akan tetap mengacu pada\n" +
                "    metode/mekanisme pembayaran yang telah ditentukan oleh Kami.\n" +
                "</p>\n" +
                "<p>\n" +
                "    c) Mitra menyetujui bahwa Kami dapat:\n" +
                "</p>\n" +
                "<p>\n" +
                "    1. menentukan harga yang harus dibayarkan oleh Konsumen sesuai dengan\n" +
                "    ketentuan perundang-undangan yang berlaku. Segala perubahan akan\n" +
                "    diberitahukan kepada Mitra secara tertulis ataupun melalui media lain yang\n" +
                "    dipilih oleh Kami;\n" +
                "</p>\n" +
                "<p>\n" +
                "    <a>\n" +
                "        2. mengambil bagian dari setiap pembayaran yang diterima oleh Mitra\n" +
                "        dari Konsumen atas jasa yang disediakan oleh Mitra kepada Konsumen\n" +
                "        untuk penggunaaan Aplikasi\n" +
                "    </a>\n" +
                "    Rentalio, dimana jumlah pembagian hasil adalah berdasarkan persentase\n" +
                "    tertentu atas jumlah yang diterima dari Konsumen (yang sudah termasuk pajak\n" +
                "    pertambahan nilai) dan dapat diberlakukan sewaktu waktu oleh Kami dan akan\n" +
                "    diberitahukan kepada Mitra secara tertulis ataupun melalui media lain yang\n" +
                "    dipilih oleh Kami; dan\n" +
                "</p>\n" +
                "<p>\n" +
                "    d) Dalam masa promosi untuk meningkatkan penggunaan Aplikasi Rentalio, Kami\n" +
                "    dapat melakukan kegiatan promosi dimana biaya atas kegiatan promosi\n" +
                "    tersebut akan dibebankan kepada oleh Kami yang mana ketentuan atas kegiatan\n" +
                "    promosi tersebut akan diatur secara terpisah dari Perjanjian ini dan dapat\n" +
                "    berubah dari waktu ke waktu.\n" +
                "</p>\n" +
                "<p>\n" +
                "    e) Bila di kemudian hari ada ketidaksepahaman atau perseteruan antara\n" +
                "Rentalio ataupun Contoh dan Mitra mengenai pembagian hasil <a></a>    <a></a><a>maka </a>hal tersebut dapat diselesaikan dengan musyawarah selama\n" +
                "    30 (tiga puluh) hari, maka salah satu Pihak atau Para Pihak sepakat untuk\n" +
                "    mengajukan perselisihan atau sengketa tersebut kepada Pengadilan Negeri\n" +
                "    Jakarta Selatan.\n" +
                "</p>\n" +
                "<p>\n" +
                "    f) Setiap Pihak dalam Perjanjian ini bertanggung jawab atas kewajiban pajak\n" +
                "    yang timbul kepada masing-masing Pihak berdasarkan peraturan\n" +
                "    perundang-undangan yang berlaku.\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>3.4 </strong>\n" +
                "    <strong><u>Kode Etik dan Kewajiban Mitra</u></strong>\n" +
                "    <strong></strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    a) Dalam menyediakan jasa melalui Aplikasi Rentalio, Mitra setuju untuk\n" +
                "    mematuhi kode etik yang ditetapkan oleh Kami sebagai berikut:\n" +
                "</p>\n" +
                "<p>\n" +
                "    1. Mitra wajib untuk mematuhi setiap peraturan lalu lintas, undang-undang\n" +
                "    dan peraturan hukum yang berlaku;\n" +
                "</p>\n" +
                "<p>\n" +
                "    2. Mitra wajib untuk menjaga kebersihan kendaraan yang akan disewakan, dan\n" +
                "    memastikan mekanis kenadaraan dalam keadaan baik dan aman untuk digunakan;\n" +
                "</p>\n" +
                "<p>\n" +
                "    3. Mitra dilarang minum minuman keras, mabuk, madat, memakai narkotika\n" +
                "    ataupun berada dalam keadaan dimana Mitra tidak mempunyai kesadaran penuh;\n" +
                "</p>\n" +
                "<p>\n" +
                "    4. Mitra dilarang melakukan perbuatan asusila, penganiayan, penghinaan,\n" +
                "    penipuan atau pengancaman pihak ketiga baik Konsumen, mitra kerja lainnya\n" +
                "    ataupun pihak ketiga lainnya;\n" +
                "</p>\n" +
                "<p>\n" +
                "    5. Mitra dilarang membujuk mitra kerja lain melakukan tindakan yang dapat\n" +
                "    diancam hukuman pidana;\n" +
                "</p>\n" +
                "<p>\n" +
                "    6. Mitra dilarang, baik dengan sengaja atau karena kelalaiannya, melakukan\n" +
                "    perbuatan atau membiarkan diri sendiri, Konsumen, dan/atau mitra kerja\n" +
                "    lainnya berada dalam keadaan yang dapat menimbulkan bahaya ke masing-masing\n" +
                "    pihak;\n" +
                "</p>\n" +
                "<p>\n" +
                "    7. Mitra dilarang melakukan kegiatan, baik dengan sengaja atau karena\n" +
                "    kelalaiannya, yang dapat menghasilkan pencemaran nama baik Rentalio atapun\n" +
                "    Contoh maupun Konsumen, dan karyawan;\n" +
                "</p>\n" +
                "<p>\n" +
                "    8. Mitra dilarang untuk menentukan harga untuk jasa yang diberikan kepada\n" +
                "    Konsumen melalui Aplikasi Rentalio selain dari harga yang telah ditentukan\n" +
                "    dan disetujui oleh Kami;\n" +
                "</p>\n" +
                "<p>\n" +
                "    9. Mitra dilarang untuk membongkar atau menyebarluaskan informasi yang\n" +
                "    diberikan oleh Rentalio ataupun Contoh, baik melalui Aplikasi Rentalio\n" +
                "    maupun melalui cara lainnya;\n" +
                "</p>\n" +
                "<p>\n" +
                "    10. Mitra dilarang untuk meminta uang tambahan dalam bentuk apapun,\n" +
                "    termasuk namun tidak terbatas kepada dalam bentuk 'tips' kepada Konsumen\n" +
                "    selain dari harga maupun biaya jasa yang diberikan oleh Mitra yang akan\n" +
                "    ditentukan melalui Aplikasi Rentalio;\n" +
                "</p>\n" +
                "<p>\n" +
                "    11. Mitra dilarang melakukan setiap tindakan yang dilarang oleh hukum\n" +
                "    ataupun dapat dianggap sebagai pelanggaran hukum yang berlaku;\n" +
                "</p>\n" +
                "<p>\n" +
                "    12. Mitra dilarang melakukan setiap tindakan yang dapat melanggar\n" +
                "    Persyaratan, kebijakan maupun kode etik yang telah diinformasikan kepada\n" +
                "    Mitra oleh Kami melalui media elektronik (<a>http</a>\n" +
                "    //www.sewa-kendaraan.example) ataupun medai komunikasi lainnya yang dipilih oleh\n" +
                "    Kami.\n" +
                "</p>\n" +
                "<p>\n" +
                "    b) Mitra menyetujui (i) untuk melaporkan kepada Kami dengan segera apabila\n" +
                "    Mitra melakukan pelanggaran atas Perjanjian ini dan/atau kode etik yang\n" +
                "    telah ditentukan ataupun mengetahui bahwa adanya pelanggaran Perjanjian ini\n" +
                "    dan/atau kode etik yang dilakukan oleh mitra Kami lainnya dan (ii) untuk\n" +
                "    menerima dan menjalankan setiap sanksi yang diberlakukan oleh Kami yang\n" +
                "    telah diinformasikan oleh Kami kepada Mitra sebelumnya melalui media\n" +
                "elektronik (<a>http</a>    <a id=\"_anchor_18\" href=\"%23_msocom_18\" name=\"_msoanchor_18\">[RR18]</a>\n" +
                "    //www.sewa-kendaraan.example) dan media komunikasi lainnya yang dipilih Kami.\n" +
                "</p>\n" +
                "<p>\n" +
                "    c) Mitra menyetujui bahwa semua risiko maupun kewajiban yang disebabkan\n" +
                "    oleh kelalaian Mitra, yang termasuk namun tidak terbatas kepada\n" +
                "    keterlambatan Mitra dalam menyediakan jasa kepada Konsumen, kecelakaan dan\n" +
                "    kejadian lainnya, yang mungkin timbul dari maupun sehubungan dengan\n" +
                "    penyediaan jasa oleh Mitra kepada Konsumen merupakan tanggung jawab Mitra.\n" +
                "</p>\n" +
                "<p>\n" +
                "    d) Mitra menyetujui bahwa Kami tidak bertanggung jawab atas setiap\n" +
                "    kerugian, termasuk kerugian tidak langsung yang meliputi kerugian\n" +
                "    keuntungan, kehilangan data, cedera pribadi atau kerusakan properti\n" +
                "    sehubungan dengan, atau diakibatkan oleh penggunaan Aplikasi Rentalio,\n" +
                "    maupun penyediaan jasa oleh Mitra kepada Konsumen. Mitra menyetujui bahwa\n" +
                "    Kami tidak bertanggung jawab atas kerusakan, kewajiban, atau kerugian yang\n" +
                "    timbul karena penggunaan atau atau ketidakmampuan Mitra mengakses atau\n" +
                "    menggunakan Aplikasi Rentalio.\n" +
                "</p>\n" +
                "<p>\n" +
                "    Mitra dengan ini berjanji untuk membebaskan dan memberikan ganti rugi\n" +
                "    (apabila ada kerugian) kepada Kami dari semua tuntutan maupun kewajiban\n" +
                "    yang mungkin timbul dikarenakan kelalaian Mitra sebagaimana dinyatakan\n" +
                "    dalam pasal ini maupun yang mungkin timbul dikarenakan pelanggaran Mitra\n" +
                "    atas Persyaratan.\n" +
                "</p>\n" +
                "<p>\n" +
                "    e) Mitra menyetujui bahwa apabila Mitra melanggar ketentuan dalam\n" +
                "    Perjanjian ini maupun kode etik yang ditetapkan oleh Kami maupun dalam hal\n" +
                "    Mitra tidak memenuhi ketentuan-ketentuan yang ditentukan oleh Kami, Kamu\n" +
                "    berhak untuk memberikan sanksi kepada Mitra dalam bentuk yang ditentukan\n" +
                "    oleh Kami, termasuk, namun tidak terbatas kepada, pemberian peringatan\n" +
                "    tertulis, pembatasan atau penolakan akses Mitra kedalam Akun Mitra dalam\n" +
                "    Aplikasi Rentalio, pengakhiran Perjanjian ini maupun memproses tindakan\n" +
                "    Mitra melalui gugatan perdata (termasuk untuk ganti rugi) maupun pidana,\n" +
                "    sebagaimana berlaku.\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>4. INFORMASI TAMBAHAN</strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong></strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    Selain hal-hal sebagaimana disebutkan pada angka 2 huruf e diatas, terdapat\n" +
                "    informasi tambahan yang menjadi memungkinkan menjadi pilihan untuk\n" +
                "    melindungi dan mempermudah Mitra sebagai Penyedia Layanan pada Aplikasi\n" +
                "    Rentalio, yaitu sebagi berikut :\n" +
                "</p>\n" +
                "<p>\n" +
                "    1. Mitra disarankan untuk memiliki asuransi (<em>all risk</em>) terhadap\n" +
                "    kendaraan roda dua maupun roda empat yang akan disewakan;\n" +
                "</p>\n" +
                "<p>\n" +
                "    Dalam hal ini, Kami memberikan kepada Mitra yang berkeinginan untuk\n" +
                "    memiliki asuransi (<em>All Risk</em>) terhadap kendaraan yang akan\n" +
                "    disewakan melalui Aplikasi Rentalio dengan syarat dan ketentuan yang\n" +
                "    ditentukan oleh Kami; dan\n" +
                "</p>\n" +
                "<p>\n" +
                "    2. Mitra disarankan untuk memasang device <a>GPS</a> pada kendaraan roda\n" +
                "dua maupun roda empat yang dilengkapi dengan Aplikasi    <em>tracking vehicle</em> yang akan terhubung langsung pada device GPS yang\n" +
                "    terpasang pada kendaraan guna keamanan atas kendaraan tersebut;\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>4. KEBERLAKUKAN PERJANJIAN</strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    a) Perjanjian ini berlaku selama Mitra menjadi pengguna aktif sampai dengan\n" +
                "    adanya Perubahan dan/atau adanya permintaan penghentian dan/atau\n" +
                "    pengakhiran dari salah satu Pihak atas Perjanjian ini.\n" +
                "</p>\n" +
                "<p>\n" +
                "    b) Rentalio ataupun Contoh maupun Mitra berhak untuk mengakhiri\n" +
                "    Perjanjian ini secara sepihak sewaktu-waktu sebelum berakhirnya masa\n" +
                "    berlaku Perjanjian dengan mengesampingkan ketentuan pasal 1266 Kitab\n" +
                "    Undang-Undang Hukum Perdata.\n" +
                "</p>\n" +
                "<p>\n" +
                "    c) Dalam hal pengakhiran Perjanjian ini, paling lambat 15 (lima belas) hari\n" +
                "    hari sejak berakhirnya Perjanjian, Mitra wajib melunasi setiap\n" +
                "    jumlah-jumlah yang masih terhutang kepada Kami maupun pihak ketiga lainnya\n" +
                "    yang terkait, Kami akan memusnahkan dan menghilangkan data yang telah anda\n" +
                "    unduh pada waktu pendaftaran Aplikasi Rentalio maupun data-data lainnya\n" +
                "    yang mungkin diminta oleh Kami dari waktu ke waktu. <a></a><a></a>\n" +
                "    <a>\n" +
                "        Kami mempunyai hak untuk menahan barang atau dokumen lainnya yang\n" +
                "        dimintakan oleh dalam halnya Mitra dianggap mempunyai dan/atau\n" +
                "        mempunyai kewajiban, dalam bentuk apapun, kepada Kami yang belum\n" +
                "        dipenuhi oleh Mitra\n" +
                "    </a>\n" +
                "    .\n" +
                "</p>\n" +
                "<p>\n" +
                "    d) Mitra mengetahui dan menyetujui bahwa Rentalio ataupun Contoh memiliki\n" +
                "    hak untuk menutup akses mitra kepada Akun yang dimilikinya dalam Aplikasi\n" +
                "    Rentalio dalam halnya Perjanjian ini diakhiri.\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>5. KETENTUAN LAIN</strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>5.1 </strong>\n" +
                "    <strong><u>Penyelesaian Sengketa</u></strong>\n" +
                "    <strong></strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    <a></a>\n" +
                "    <a></a>\n" +
                "    <a></a>\n" +
                "    <a>\n" +
                "        a) Mitra dengan ini membebaskan Rentalio ataupun Contoh dari segala\n" +
                "        macam tuntutan, gugatan, atau tindakan hukum lainnya, baik dalam sebuah\n" +
                "        gugatan perdata maupun setiap gugatan pidana yang dialami oleh Mitra,\n" +
                "        dalam bentuk apapun terkait dengan jasa yang ditawarkan, disediakan,\n" +
                "        diselenggarakan atau diselesaikan oleh Mitra melalui Aplikasi Rentalio.\n" +
                "    </a>\n" +
                "</p>\n" +
                "<p>\n" +
                "    b) Apabila timbul perselisihan sehubungan dengan penafsiran dan/atau\n" +
                "    pelaksanaan dari Perjanjian ini maka Rentalio ataupun Contoh dan Mitra\n" +
                "    sepakat untuk menyelesaikan perselisihan dimaksud secara musyawarah.\n" +
                "    Apabila perselisihan tidak dapat diselesaikan secara musyawarah maka\n" +
                "    Rentalio ataupun Contoh dan Mitra sepakat untuk menyelesaikan\n" +
                "    perselisihan dimaksud melalui Pengadilan Negeri Jakarta Selatan, dengan\n" +
                "    tidak mengurangi hak Rentalio ataupun Contoh untuk mengajukan laporan,\n" +
                "    gugatan atau tuntutan baik perdata maupun pidana melalui Pengadilan Negeri,\n" +
                "    Kepolisian dan instansi terkait lainnya dalam wilayah Negara Republik\n" +
                "    Indonesia.\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong></strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>5.2 </strong>\n" +
                "    <strong><u>Kontrak Elektronik</u></strong>\n" +
                "    <strong></strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    a) Para Pihak setuju dan sepakat bahwa Perjanjian ini dibuat dalam bentuk\n" +
                "    Kontrak Elektronik dan tindakan mengklik persetujuan secara elektronik\n" +
                "    merupakan bentuk pernyataan persetujuan atas ketentuan Perjanjian ini\n" +
                "    sehingga Perjanjian ini sah, mengikat para pihak dan dapat diberlakukan.\n" +
                "</p>\n" +
                "<p>\n" +
                "    b) Para Pihak setuju bahwa tidak ada pihak yang akan memulai atau melakukan\n" +
                "    tuntutan atau keberatan apapun sehubungan dibuatnya maupun keabsahan\n" +
                "    Perjanjian ini berikut amandemen atau perubahannya dalam bentuk Kontrak\n" +
                "    Elektronik.\n" +
                "</p>\n" +
                "<p>\n" +
                "    e) Para Pihak setuju dan sepakat bahwa segala perubahan, amandemen atas\n" +
                "    Perjanjian ini dan Persyaratan, perubahan mana dapat dilakukan oleh\n" +
                "    Rentalio ataupun Contoh atas dasar pertimbangannya sendiri, juga dapat\n" +
                "    dibuat secara elektronik salah satunya dalam bentuk Kontrak Elektronik.\n" +
                "    Perubahan atas Perjanjian ini atau Persyaratan akan berlaku setelah\n" +
                "    Rentalio ataupun Contoh mengumumkan perubahan Persyaratan tersebut baik\n" +
                "    melalui Aplikasi Rentalio ataupun melalui media lainnya yang dipilih oleh\n" +
                "    Rentalio ataupun Contoh dan Mitra menyetujui bahwa akses atau penggunaan\n" +
                "    Mitra yang berkelanjutan atas Aplikasi Rentalio maupun kelanjutan kerjasama\n" +
                "    Mitra dengan Rentalio ataupun Contoh setelah tanggal pengumuman atas\n" +
                "    perubahan syarat dan ketentuan dalam Persyaratan akan diartikan bahwa Mitra\n" +
                "    setuju untuk terikat oleh Persyaratan, sebagaimana telah diubah atau\n" +
                "    ditambahkan.\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>5.3 </strong>\n" +
                "    <strong><u>Penggunaan Informasi Pribadi</u></strong>\n" +
                "    <strong></strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    a) Mitra menyetujui bahwa Rentalio ataupun Contoh berhak untuk\n" +
                "    mengumpulkan dan menggunakan setiap informasi yang diberikan maupun\n" +
                "    dihasilkan oleh Mitra, informasi tersebut termasuk namun tidak terbatas\n" +
                "    kepada informasi pribadi yang diberikan oleh Mitra pada saat pendaftaran\n" +
                "    Aplikasi Rentalio (yaitu, nama, alamat, keterangan Surat Izin Mengemudi,\n" +
                "    nomor telefon, rekening bank Mitra dan lainnya), maupun informasi lainnya\n" +
                "    yang tersedia kepada dan dapat di akses oleh Rentalio ataupun Contoh\n" +
                "    melalui pengunduhan, instalasi dan penggunaan Aplikasi Rentalio ataupun\n" +
                "    Contoh oleh Mitra, termasuk namun tidak terbatas kepada memberikan\n" +
                "    ataupun penyebarluasan informasi tersebut kepada Pihak Ketiga manapun,\n" +
                "    termasuk pemberian informasi yang diperlukan kepada apparat yang berwenang\n" +
                "    yang memproses klaim jika terdapat keluhan, perselisihan, atau konflik,\n" +
                "    yang dapat termasuk kecelakaan, yang melibatkan Mitra dan Konsumen dan\n" +
                "    informasi atau data tersebut diperlukan untuk menyelesaikan keluhan,\n" +
                "    perselisihan, atau konflik maupun pemberian informasi untuk keperluan\n" +
                "    komersil Rentalio ataupun Contoh.\n" +
                "</p>\n" +
                "<p>\n" +
                "    b) Mitra dilarang untuk menyebarluaskan atau membagi setiap informasi yang\n" +
                "    didapatkan olehnya melalui penggunaan Aplikasi Rentalio, baik informasi\n" +
                "    mengenai Rentalio ataupun Contoh maupun mengenai Konsumen, kepada pihak\n" +
                "    ketiga manapun tanpa mendapatkan persetujuan tertulis dari Rentalio ataupun\n" +
                "    Contoh sebelumnya.\n" +
                "</p>\n" +
                "<p>\n" +
                "    <em></em>\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>5.4 </strong>\n" +
                "    <strong><u>Pengalihan</u></strong>\n" +
                "    <strong></strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    Tidak ada Pihak yang dapat atau akan mengalihkan, memindahkan, dan/atau\n" +
                "    menovasikan suatu atau seluruh hak dan/atau kewajibannya berdasarkan\n" +
                "    Perjanjian ini kepada pihak lain, atau menyebabkan suatu atau seluruh\n" +
                "    kewajibannya berdasarkan Perjanjian ini ditanggung atau diambilalih oleh\n" +
                "    pihak lain, tanpa persetujuan tertulis terlebih dahulu dari Pihak lainnya.\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>5.5. </strong>\n" +
                "    <strong><u>Keterpisahan</u></strong>\n" +
                "    <strong></strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    Apabila suatu ketentuan dari Perjanjian ini atau bagian darinya dengan\n" +
                "    alasan apapun dinyatakan tidak sah, tidak berlaku, atau tidak dapat\n" +
                "    dilaksanakan pada suatu yurisdiksi, maka ketidakabsahan, ketidakberlakuan,\n" +
                "    atau tidak dapat dilaksanakannya tersebut hanya berlaku terhadap ketentuan\n" +
                "    tersebut atau bagian dari ketentuan itu dan sehubungan dengan yurisdiksi\n" +
                "    yang bersangkutan, dan tidak mempengaruhi keabsahan, keberlakuan, dan\n" +
                "    pelaksanaan bagian lain dari ketentuan tersebut serta seluruh ketentuan\n" +
                "    lainnya dari Perjanjian ini, dan oleh karenanya bagian lain dari ketentuan\n" +
                "    itu serta seluruh ketentuan lainnya dari Perjanjian ini tetap berlaku sah\n" +
                "    sepenuhnya.\n" +
                "</p>\n" +
                "<p>\n" +
                "    Dalam hal demikian, Para Pihak akan menyepakati hal-hal yang diperlukan\n" +
                "    untuk membuat agar ketentuan atau bagian darinya yang tidak sah, tidak\n" +
                "    berlaku, atau tidak dapat dilaksanakan tersebut menjadi sah, berlaku, atau\n" +
                "    dapat dijalankan, atau untuk memberlakukan ketentuan atau\n" +
                "    ketentuan-ketentuan baru yang mengembalikan Perjanjian ini sedekat mungkin\n" +
                "    dengan apa yang diinginkan/dikehendaki oleh Para Pihak dengan atau melalui\n" +
                "    ketentuan yang semula serta maksud/tujuan dari ketentuan tersebut.\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>5.6 </strong>\n" +
                "    <strong><u>Keseluruhan dan Keberlanjutan Perjanjian</u></strong>\n" +
                "    <strong></strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    Perjanjian ini merupakan keseluruhan perjanjian dan pemahaman antara Mitra\n" +
                "    dengan Rentalio ataupun Contoh berkenaan dengan permasalahan pokok serta\n" +
                "    menukar dan menggantikan semua perjanjian atau kesanggupan terdahulu antara\n" +
                "    Mitra dengan Rentalio ataupun Contoh mengenai permasalahan pokok\n" +
                "    tersebut. Dalam hal Mitra sudah sebelumnya menyetujui dan/atau\n" +
                "    menandatangani perjanjian serupa dengan Rentalio atapun Contoh, maka\n" +
                "    perjanjian tersebut akan dilanjutkan dan digantikan dengan Perjanjian ini\n" +
                "    dengan syarat dan ketentuan sebagaimana diatur dalam Perjanjian ini.\n" +
                "</p>\n" +
                "<p>\n" +
                "    <strong>5.7 </strong>\n" +
                "    <strong><u>Persetujuan Para P</u></strong>\n" +
                "    <strong><u>i</u></strong>\n" +
                "    <strong><u>hak</u></strong>\n" +
                "    <strong></strong>\n" +
                "</p>\n" +
                "<p>\n" +
                "    Perjanjian ini dibuat dan diberikannya persetujuan secara elektronik oleh\n" +
                "    Rentalio ataupun Contoh dan Mitra dalam keadaan sadar dan tanpa ada\n" +
                "    paksaan dari pihak manapun juga. Setelah tindakan mengklik persetujuan\n" +
                "    secara elektronik atas Perjanjian ini, maka Rentalio ataupun Contoh dan\n" +
                "    Mitra setuju untuk dianggap bahwa Mitra telah membaca, mengerti serta\n" +
                "    menyetujui setiap dan keseluruhan pasal dalam Perjanjian ini dan akan\n" +
                "    mematuhi dan melaksanakan setiap pasal dalam Perjanjian dengan penuh\n" +
                "    tanggung jawab.\n" +
                "</p>\n" +
                "</font></div></body></html>";
        // The encoding argument is null rather than "base64", so WebView reads the string as
        // URL-encoded text. A '%' in the HTML starts a %xx escape and a '#' starts a fragment
        // rather than showing as a literal character, so keep this in mind whenever the terms text
        // is edited. The MIME type has to stay "text/html" for the markup to be rendered rather
        // than shown as text; its charset makes the curly quotes read as UTF-8.
        webView1.loadData(LongSentences, "text/html; charset=utf-8", null);
    }
}
