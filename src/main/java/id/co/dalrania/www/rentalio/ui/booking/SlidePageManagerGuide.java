/*
 * Keeps one boolean flag for whether the guide is being shown for the first time, stored in a
 * private SharedPreferences file. A single editor, made in the constructor, is reused for every
 * write.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.content.Context;
import android.content.SharedPreferences;

class SlidePageManagerGuide {
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    SharedPreferences pref;

    SharedPreferences.Editor editor;

    Context _context;

    private static final String PREF_NAME = "intro_slider-welcome";
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    public SlidePageManagerGuide(Context context) {
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit() writes to disk synchronously, so the flag is stored before this method returns.
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true, so the guide counts as a first launch until setFirstTimeLaunch stores
        // a value.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
