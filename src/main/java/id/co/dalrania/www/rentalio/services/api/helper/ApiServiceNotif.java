/*
 * Declares one Retrofit call that posts a Sender as JSON to the relative path fcm/send of the
 * client's base URL and reads a MyResponse back.
 */
package id.co.dalrania.www.rentalio.services.api.helper;

import id.co.dalrania.www.rentalio.model.constants.Constant;
import id.co.dalrania.www.rentalio.model.notification.MyResponse;
import id.co.dalrania.www.rentalio.model.notification.Sender;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The push-notification send call (FCM's legacy HTTP API), made through Client.getClient.
 */
public interface ApiServiceNotif {

    /**
     * Both headers are fixed when the interface is compiled, so every request carries the same key
     * taken from Constant.
     */
    @Headers({"Content-Type:application/json", "Authorization:key=" + Constant.KEY_NOTIF})
    @POST("fcm/send")
    Call<MyResponse> sendNotification(@Body Sender body);
}
