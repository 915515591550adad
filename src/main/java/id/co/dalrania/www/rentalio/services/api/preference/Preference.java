/*
 * Stores and reads the app's small persistent values in Android SharedPreferences: the login
 * token, member and partner profile fields, first-run and guide flags, two integer fees, the
 * account type, the version name, switch states and notification toggles. Each stored key has a
 * matching get, delete and add method. Each method opens its named preferences file from the given
 * Context, then either reads the key with a fixed default or writes or removes it and commits. No
 * method needs another to have run first, so calls can come in any order. Several groups share one
 * file: token, member and partner fields all live in LOGIN, and the welcoming flag and both fees
 * live in WELCOMINGPAGE.
 */
package id.co.dalrania.www.rentalio.services.api.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Only static methods are shown, and each takes the Context it reads from, so callers never build
 * an instance.
 */
public class Preference {
    /**
     * Reassigned at the start of every token method, so no method depends on a value left here by
     * an earlier call.
     */
    private static SharedPreferences PrefToken;
    /**
     * Holds the LOGIN file for the member and partner methods and is reassigned on each call, like
     * PrefToken.
     */
    private static SharedPreferences prefMember;
    /**
     * Shared by every add method. Each add method takes a fresh editor from its own file before
     * putting and committing, so a write never lands in another method's file.
     */
    private static SharedPreferences.Editor editPref;
    /**
     * prefWelcoming serves the welcoming and both guide-line files. prefAccount serves the account
     * type, both switch files and both notification files, being pointed at a different file on
     * each call.
     */
    private static SharedPreferences prefWelcoming, prefAddminFee, prefAccount;
    private static SharedPreferences versionName;
    /**
     * Neither this field nor the VERSION_CODE key below is read or written by any method shown
     * here.
     */
    private static SharedPreferences versionCode;

    /**
     * These strings are the keys on disk. Changing one makes values saved under the old key
     * unreachable, because reads fall back to their defaults.
     */
    private static final String MEMBER_ID = "MEMBER_ID";
    private static final String TOKEN = "TOKEN";
    private static final String MEMBER_EMAIL = "MEMBER_EMAIL";
    private static final String MEMBER_PHONE = "MEMBER_PHONE";
    private static final String MEMBER_NAME = "MEMBER_NAME";
    /**
     * The stored key is "USERID", without the underscore the constant's name suggests. Existing
     * data depends on that exact string.
     */
    private static final String USER_ID = "USERID";
    private static final String MEMBER_STATUS = "MEMBER_STATUS";
    private static final String MEMBER_ADDRESS = "MEMBER_ADDRESS";
    /**
     * Partner keys use a PARTNER_ prefix, so they can share the LOGIN file with the member keys
     * without clashing.
     */
    private static final String MEMBER_ID_PARTNER = "PARTNER_ID";
    private static final String MEMBER_EMAIL_PARTNER = "PARTNER_EMAIL";
    private static final String MEMBER_PHONE_PARTNER = "PARTNER_PHONE";
    private static final String MEMBER_NAME_PARTNER = "PARTNER_NAME";
    private static final String MEMBER_ADDRESS_PARTNER = "PARTNER_ADDRESS";
    /**
     * The key string is "DONE". The first-run state is kept under it as a string, not a boolean.
     */
    private static final String WELCOMING_PAGE = "DONE";
    private static final String GUIDE_LINE_DIRECT = "GUIDE_LINE_DIRECT";
    private static final String GUIDE_LINE_GENERAL = "GUIDE_LINE_GENERAL";
    private static final String ADMIN_FEE = "ADMIN_FEE";
    private static final String RENTALIO_FEE = "RENTALIO_FEE";
    private static final String ACCOUNT_TYPE = "ACCOUNT_TYPE";
    private static final String VERSION_NAME = "VERSION_NAME";
    private static final String VERSION_CODE = "VERSION_CODE";

    private static final String SWITCH_PARTNER_ON_OFF = "SWITCH_PARTNER_ON_OFF";
    private static final String SWITCH_DRIVER_ON_OFF = "SWITCH_DRIVER_ON_OFF";
    private static final String NOTIF_MEMBER_ON_OFF = "NOTIF_MEMBER_ON_OFF";
    /**
     * Holds the same key string as NOTIF_MEMBER_ON_OFF. The member and partner notification flags
     * stay separate only because getNotifMember and getNotifPartner open different files,
     * NOTIF_MEMBER and NOTIF_PARTNER.
     */
    private static final String NOTIF_PARTNER_ON_OFF = "NOTIF_MEMBER_ON_OFF";

    public static String getToken(Context context) {
        // Returns null when no token has been saved, or after deleteToken.
        PrefToken = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        return PrefToken.getString(TOKEN, null);
    }

    /**
     * Removing a key that is absent is a no-op, so calling this twice, or on a fresh install, is
     * harmless.
     */
    public static void deleteToken(Context context) {
        PrefToken = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        PrefToken.edit().remove(TOKEN).commit();
    }

    /**
     * commit writes to disk before returning, so a getToken that follows at once sees the new
     * value. Its boolean result is not checked here. A null value acts like deleteToken, because
     * putString with null removes the key.
     */
    public static void addToken(Context context, String value) {
        PrefToken = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        editPref = PrefToken.edit();
        editPref.putString(TOKEN, value);
        editPref.commit();
    }

    /**
     * Member getters return null for a field never saved, so callers must check for null before
     * using the value.
     */
    public static String getMemberEmail(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        return prefMember.getString(MEMBER_EMAIL, null);
    }

    public static void deleteMemberEmail(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        prefMember.edit().remove(MEMBER_EMAIL).commit();
    }

    public static void addMemberEmail(Context context, String value) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        editPref = prefMember.edit();
        editPref.putString(MEMBER_EMAIL, value);
        editPref.commit();
    }

    public static String getMemberPhone(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        return prefMember.getString(MEMBER_PHONE, null);
    }

    public static void deleteMemberPhone(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        prefMember.edit().remove(MEMBER_PHONE).commit();
    }

    public static void addMemberPhone(Context context, String value) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        editPref = prefMember.edit();
        editPref.putString(MEMBER_PHONE, value);
        editPref.commit();
    }

    public static String getMemberId(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        return prefMember.getString(MEMBER_ID, null);
    }

    public static void deleteMemberId(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        prefMember.edit().remove(MEMBER_ID).commit();
    }

    public static void addMemberId(Context context, String value) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        editPref = prefMember.edit();
        editPref.putString(MEMBER_ID, value);
        editPref.commit();
    }

    public static String getMemberName(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        return prefMember.getString(MEMBER_NAME, null);
    }

    public static void deleteMemberName(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        prefMember.edit().remove(MEMBER_NAME).commit();
    }

    public static void addMemberName(Context context, String value) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        editPref = prefMember.edit();
        editPref.putString(MEMBER_NAME, value);
        editPref.commit();
    }

    public static String getUserId(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        return prefMember.getString(USER_ID, null);
    }

    public static void deleteUserId(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        prefMember.edit().remove(USER_ID).commit();
    }

    public static void addUserId(Context context, String value) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        editPref = prefMember.edit();
        editPref.putString(USER_ID, value);
        editPref.commit();
    }

    /**
     * Defaults to 0 when no status has been saved, so a 0 cannot be told apart from "never
     * stored". getInt throws ClassCastException if the key holds a non-int value.
     */
    public static Integer getMemberStatus(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        return prefMember.getInt(MEMBER_STATUS, 0);
    }

    public static void deleteMemberStatus(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        prefMember.edit().remove(MEMBER_STATUS).commit();
    }

    /**
     * value is unboxed by putInt, so passing a null Integer throws NullPointerException before
     * anything is written.
     */
    public static void addMemberStatus(Context context, Integer value) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        editPref = prefMember.edit();
        editPref.putInt(MEMBER_STATUS, value);
        editPref.commit();
    }

    public static String getMemberAddress(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        return prefMember.getString(MEMBER_ADDRESS, null);
    }

    public static void deleteMemberAddress(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        prefMember.edit().remove(MEMBER_ADDRESS).commit();
    }

    public static void addMemberAddress(Context context, String value) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        editPref = prefMember.edit();
        editPref.putString(MEMBER_ADDRESS, value);
        editPref.commit();
    }

    /**
     * Partner fields sit in the same LOGIN file as the member and token fields, but each delete
     * method removes only its own single key. Clearing a full session means calling every delete
     * method needed.
     */
    public static String getPartnerEmail(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        return prefMember.getString(MEMBER_EMAIL_PARTNER, null);
    }

    public static void deletePartnerEmail(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        prefMember.edit().remove(MEMBER_EMAIL_PARTNER).commit();
    }

    public static void addPartnerEmail(Context context, String value) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        editPref = prefMember.edit();
        editPref.putString(MEMBER_EMAIL_PARTNER, value);
        editPref.commit();
    }

    public static String getPartnerPhone(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        return prefMember.getString(MEMBER_PHONE_PARTNER, null);
    }

    public static void deletePartnerPhone(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        prefMember.edit().remove(MEMBER_PHONE_PARTNER).commit();
    }

    public static void addPartnerPhone(Context context, String value) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        editPref = prefMember.edit();
        editPref.putString(MEMBER_PHONE_PARTNER, value);
        editPref.commit();
    }

    /**
     * The partner id is stored under "PARTNER_ID", a separate key from the member's "MEMBER_ID".
     * Both can be set at once.
     */
    public static String getPartnerId(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        return prefMember.getString(MEMBER_ID_PARTNER, null);
    }

    public static void deletePartnerId(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        prefMember.edit().remove(MEMBER_ID_PARTNER).commit();
    }

    public static void addPartnerId(Context context, String value) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        editPref = prefMember.edit();
        editPref.putString(MEMBER_ID_PARTNER, value);
        editPref.commit();
    }

    public static String getPartnerName(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        return prefMember.getString(MEMBER_NAME_PARTNER, null);
    }

    public static void deletePartnerName(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        prefMember.edit().remove(MEMBER_NAME_PARTNER).commit();
    }

    public static void addPartnerName(Context context, String value) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        editPref = prefMember.edit();
        editPref.putString(MEMBER_NAME_PARTNER, value);
        editPref.commit();
    }

    public static String getPartnerAddress(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        return prefMember.getString(MEMBER_ADDRESS_PARTNER, null);
    }

    public static void deletePartnerAddress(Context context) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        prefMember.edit().remove(MEMBER_ADDRESS_PARTNER).commit();
    }

    public static void addPartnerAddress(Context context, String value) {
        prefMember = context.getSharedPreferences("LOGIN", Context.MODE_PRIVATE);
        editPref = prefMember.edit();
        editPref.putString(MEMBER_ADDRESS_PARTNER, value);
        editPref.commit();
    }

    /**
     * Returns "NO" until addWelcomingPage stores something. After deleteWelcomingPage it returns
     * "NO" again. For example, add "YES" then delete gives "NO".
     */
    public static String getWelcomingPage(Context context) {
        prefWelcoming = context.getSharedPreferences("WELCOMINGPAGE", Context.MODE_PRIVATE);
        return prefWelcoming.getString(WELCOMING_PAGE, "NO");
    }

    public static void deleteWelcomingPage(Context context) {
        prefWelcoming = context.getSharedPreferences("WELCOMINGPAGE", Context.MODE_PRIVATE);
        prefWelcoming.edit().remove(WELCOMING_PAGE).commit();
    }

    public static void addWelcomingPage(Context context, String value) {
        prefWelcoming = context.getSharedPreferences("WELCOMINGPAGE", Context.MODE_PRIVATE);
        editPref = prefWelcoming.edit();
        editPref.putString(WELCOMING_PAGE, value);
        editPref.commit();
    }

    /**
     * Each guide-line flag has its own file, GUIDELINEDIRECT or GUIDELINEGENERAL, and reads false
     * until set.
     */
    public static Boolean getGuideLineDirect(Context context) {
        prefWelcoming = context.getSharedPreferences("GUIDELINEDIRECT", Context.MODE_PRIVATE);
        return prefWelcoming.getBoolean(GUIDE_LINE_DIRECT, false);
    }

    public static void deleteGuideLineDirect(Context context) {
        prefWelcoming = context.getSharedPreferences("GUIDELINEDIRECT", Context.MODE_PRIVATE);
        prefWelcoming.edit().remove(GUIDE_LINE_DIRECT).commit();
    }

    /**
     * A null Boolean is unboxed by putBoolean and throws NullPointerException.
     */
    public static void addGuideLineDirect(Context context, Boolean value) {
        prefWelcoming = context.getSharedPreferences("GUIDELINEDIRECT", Context.MODE_PRIVATE);
        editPref = prefWelcoming.edit();
        editPref.putBoolean(GUIDE_LINE_DIRECT, value);
        editPref.commit();
    }

    /**
     * Reads false until addGuideLineGeneral stores true, and false again after
     * deleteGuideLineGeneral.
     */
    public static Boolean getGuideLineGeneral(Context context) {
        prefWelcoming = context.getSharedPreferences("GUIDELINEGENERAL", Context.MODE_PRIVATE);
        return prefWelcoming.getBoolean(GUIDE_LINE_GENERAL, false);
    }

    public static void deleteGuideLineGeneral(Context context) {
        prefWelcoming = context.getSharedPreferences("GUIDELINEGENERAL", Context.MODE_PRIVATE);
        prefWelcoming.edit().remove(GUIDE_LINE_GENERAL).commit();
    }

    public static void addGuideLineGeneral(Context context, Boolean value) {
        prefWelcoming = context.getSharedPreferences("GUIDELINEGENERAL", Context.MODE_PRIVATE);
        editPref = prefWelcoming.edit();
        editPref.putBoolean(GUIDE_LINE_GENERAL, value);
        editPref.commit();
    }

    /**
     * The admin fee is kept in the WELCOMINGPAGE file next to the welcoming flag under its own
     * key, so the two do not overwrite each other. It reads 0 until saved.
     */
    public static Integer getAdminFee(Context context) {
        prefAddminFee = context.getSharedPreferences("WELCOMINGPAGE", Context.MODE_PRIVATE);
        return prefAddminFee.getInt(ADMIN_FEE, 0);
    }

    public static void deleteAdminFee(Context context) {
        prefAddminFee = context.getSharedPreferences("WELCOMINGPAGE", Context.MODE_PRIVATE);
        prefAddminFee.edit().remove(ADMIN_FEE).commit();
    }

    /**
     * Pairs with getAdminFee and deleteAdminFee through the ADMIN_FEE key. A null value throws
     * NullPointerException on unboxing.
     */
    public static void addAddminFee(Context context, Integer value) {
        prefAddminFee = context.getSharedPreferences("WELCOMINGPAGE", Context.MODE_PRIVATE);
        editPref = prefAddminFee.edit();
        editPref.putInt(ADMIN_FEE, value);
        editPref.commit();
    }

    /**
     * Shares the WELCOMINGPAGE file with the admin fee under RENTALIO_FEE and also reads 0 when
     * unset, so a caller adding the two fees gets 0 for each missing one.
     */
    public static Integer getRentalioFee(Context context) {
        prefAddminFee = context.getSharedPreferences("WELCOMINGPAGE", Context.MODE_PRIVATE);
        return prefAddminFee.getInt(RENTALIO_FEE, 0);
    }

    public static void deleteRentalioFee(Context context) {
        prefAddminFee = context.getSharedPreferences("WELCOMINGPAGE", Context.MODE_PRIVATE);
        prefAddminFee.edit().remove(RENTALIO_FEE).commit();
    }

    public static void addRentalioFee(Context context, Integer value) {
        prefAddminFee = context.getSharedPreferences("WELCOMINGPAGE", Context.MODE_PRIVATE);
        editPref = prefAddminFee.edit();
        editPref.putInt(RENTALIO_FEE, value);
        editPref.commit();
    }

    /**
     * Reads from the SWITCH_ACCOUNT_TYPE file and returns null until addAccountType has stored a
     * value.
     */
    public static String getAccountType(Context context){
        prefAccount = context.getSharedPreferences("SWITCH_ACCOUNT_TYPE", Context.MODE_PRIVATE);
        return prefAccount.getString(ACCOUNT_TYPE, null);
    }

    public static void deleteAccountType(Context context){
        prefAccount = context.getSharedPreferences("SWITCH_ACCOUNT_TYPE", Context.MODE_PRIVATE);
        prefAccount.edit().remove(ACCOUNT_TYPE).commit();
    }

    /**
     * commit writes synchronously first. The apply that follows queues an asynchronous write of
     * the same editor state.
     */
    public static void addAccountType(Context context, String value){
        prefAccount = context.getSharedPreferences("SWITCH_ACCOUNT_TYPE", Context.MODE_PRIVATE);
        editPref = prefAccount.edit();
        editPref.putString(ACCOUNT_TYPE, value);
        editPref.commit();
        editPref.apply();
    }

    /**
     * The constant VERSION_NAME holds the same string as the literal "VERSION_NAME" used below, so
     * all three version methods open one file. That file also uses VERSION_NAME as its key.
     */
    public static String getVersionName(Context context){
        versionName = context.getSharedPreferences(VERSION_NAME, Context.MODE_PRIVATE);
        return versionName.getString(VERSION_NAME, null);
    }

    public static void deleteVersionName(Context context){
        versionName = context.getSharedPreferences("VERSION_NAME", Context.MODE_PRIVATE);
        versionName.edit().remove(VERSION_NAME).commit();
    }

    /**
     * Like addAccountType, this commits and then applies the same editor.
     */
    public static void addVersionName(Context context, String value){
        versionName = context.getSharedPreferences("VERSION_NAME", Context.MODE_PRIVATE);
        editPref = versionName.edit();
        editPref.putString(VERSION_NAME, value);
        editPref.commit();
        editPref.apply();
    }

    /**
     * Switch states are strings, not booleans. This returns null when nothing has been stored, so
     * callers must handle null as well as whatever on and off strings they save.
     */
    public static String getSwitchPartner(Context context){
        prefAccount = context.getSharedPreferences("SWITCH_PARTNER", Context.MODE_PRIVATE);
        return prefAccount.getString(SWITCH_PARTNER_ON_OFF, null);
    }

    public static void deleteSwitchPartner(Context context){
        prefAccount = context.getSharedPreferences("SWITCH_PARTNER", Context.MODE_PRIVATE);
        prefAccount.edit().remove(SWITCH_PARTNER_ON_OFF).commit();
    }

    public static void addSwitchPartner(Context context, String value){
        prefAccount = context.getSharedPreferences("SWITCH_PARTNER", Context.MODE_PRIVATE);
        editPref = prefAccount.edit();
        editPref.putString(SWITCH_PARTNER_ON_OFF, value);
        editPref.commit();
    }

    /**
     * Uses its own SWITCH_DRIVER file, so the driver and partner switches never overwrite each
     * other.
     */
    public static String getSwitchDriver(Context context){
        prefAccount = context.getSharedPreferences("SWITCH_DRIVER", Context.MODE_PRIVATE);
        return prefAccount.getString(SWITCH_DRIVER_ON_OFF, null);
    }

    public static void deleteSwitchDriver(Context context){
        prefAccount = context.getSharedPreferences("SWITCH_DRIVER", Context.MODE_PRIVATE);
        prefAccount.edit().remove(SWITCH_DRIVER_ON_OFF).commit();
    }

    public static void addSwitchDriver(Context context, String value){
        prefAccount = context.getSharedPreferences("SWITCH_DRIVER", Context.MODE_PRIVATE);
        editPref = prefAccount.edit();
        editPref.putString(SWITCH_DRIVER_ON_OFF, value);
        editPref.commit();
    }

    /**
     * Returns a primitive boolean that defaults to false. A fresh install therefore reads
     * notifications as off until addNotifMember stores true.
     */
    public static boolean getNotifMember(Context context){
        prefAccount = context.getSharedPreferences("NOTIF_MEMBER", Context.MODE_PRIVATE);
        return prefAccount.getBoolean(NOTIF_MEMBER_ON_OFF, false);
    }

    public static void deleteNotifMember(Context context){
        prefAccount = context.getSharedPreferences("NOTIF_MEMBER", Context.MODE_PRIVATE);
        prefAccount.edit().remove(NOTIF_MEMBER_ON_OFF).commit();
    }

    public static void addNotifMember(Context context, boolean value){
        prefAccount = context.getSharedPreferences("NOTIF_MEMBER", Context.MODE_PRIVATE);
        editPref = prefAccount.edit();
        editPref.putBoolean(NOTIF_MEMBER_ON_OFF, value);
        editPref.commit();
    }

    /**
     * Reads the NOTIF_PARTNER file. The key string matches the member flag's, but the two values
     * stay independent because they live in different files.
     */
    public static boolean getNotifPartner(Context context){
        prefAccount = context.getSharedPreferences("NOTIF_PARTNER", Context.MODE_PRIVATE);
        return prefAccount.getBoolean(NOTIF_PARTNER_ON_OFF, false);
    }

    public static void deleteNotifPartner(Context context){
        prefAccount = context.getSharedPreferences("NOTIF_PARTNER", Context.MODE_PRIVATE);
        prefAccount.edit().remove(NOTIF_PARTNER_ON_OFF).commit();
    }

    /**
     * Takes a primitive boolean, so unlike the guide-line setters it cannot receive null.
     */
    public static void addNotifPartner(Context context, boolean value){
        prefAccount = context.getSharedPreferences("NOTIF_PARTNER", Context.MODE_PRIVATE);
        editPref = prefAccount.edit();
        editPref.putBoolean(NOTIF_PARTNER_ON_OFF, value);
        editPref.commit();
    }

}
