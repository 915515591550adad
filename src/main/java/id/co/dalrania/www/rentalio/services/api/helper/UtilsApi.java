package id.co.dalrania.www.rentalio.services.api.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import id.co.dalrania.www.rentalio.model.constants.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app's client of its backend: ApiService on Constant.BASE_URL. Calls that answer a plain
 * String (or a number) go through the scalars converter, everything else through Gson.
 */
public class UtilsApi {

    private static ApiService apiService;

    public static synchronized ApiService getApiServices() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(Constant.BASE_URL + "/")
                    // answers reach the callbacks on the main thread, as Retrofit does on a device
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }

    public static ApiService getApiServices(Context context) {
        return getApiServices();
    }
}
