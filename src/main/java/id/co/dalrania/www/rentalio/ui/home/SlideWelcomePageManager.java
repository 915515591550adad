/*
 * Stores and reads one boolean flag, whether the app is launched for the first time, in a named
 * SharedPreferences file that the constructor opens once.
 */
package id.co.dalrania.www.rentalio.ui.home;

import android.content.Context;
import android.content.SharedPreferences;

public class SlideWelcomePageManager {
    Context _context;

    int PRIVATE_MODE = 0;

    private static final String PREF_NAME = "intro_slider-welcome";

    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";

    SharedPreferences pref;

    SharedPreferences.Editor editor;

    public SlideWelcomePageManager(Context _context) {
        this._context = _context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        // commit applies the change before it returns, so isFirstTimeLaunch reflects it at once.
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Until setFirstTimeLaunch stores a value, the default true is returned.
        return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }
}
