/*
 * Extends SQLiteOpenHelper and names a phone-area table with ID, AREA_CODE, AREA_NAME and
 * AREA_TIMESTAMP columns for other code to reference. Both onCreate and onUpgrade have empty
 * bodies, so opening a database through this helper runs no schema statements.
 */
package id.co.dalrania.www.rentalio.services.database;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    //region SQLITE
    private static final String TAG = "DatabaseHelper";


    /*Area & Phone Area Code*/
    public static final String TABLE_PHONE_AREA = "PHONEAREA";
    public static final String COLUMN_PHONE_AREA_ID = "ID";
    public static final String COLUMN_PHONE_AREA_CODE = "AREA_CODE";
    public static final String COLUMN_PHONE_AREA_NAME = "AREA_NAME";
    public static final String COLUMN_PHONE_AREA_TIMESTAMP = "AREA_TIMESTAMP";

    /**
     * Passes every argument straight to SQLiteOpenHelper; the version given here is what decides
     * whether onUpgrade is called on open.
     */
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, DatabaseErrorHandler errorHandler) {
        super(context, name, factory, version, errorHandler);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
    //endregion
}
