package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.net.Uri;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import id.co.dalrania.www.rentalio.model.constants.Constant;

/**
 * Stand-in for the Facebook SDK's GraphRequest (Facebook sign-in is not rebuilt): a "me" request
 * is a GET of Constant.server("https://graph.facebook.com/me") with the parameters and the access
 * token, made on a background thread; the callback gets the JSON answer (or null and an error) on
 * the main looper. Since no one is signed in here, the app never reaches it.
 */
public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        Uri.Builder uri = Uri.parse(Constant.server("https://graph.facebook.com/me")).buildUpon();
        for (String key : parameters.keySet()) uri.appendQueryParameter(key, String.valueOf(parameters.get(key)));
        if (accessToken != null) uri.appendQueryParameter("access_token", accessToken.getToken());
        String address = uri.build().toString();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            JSONObject object = null;
            FacebookException error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                int code = connection.getResponseCode();
                try (InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    byte[] buffer = new byte[8192];
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    String body = new String(out.toByteArray(), StandardCharsets.UTF_8);
                    if (code < 400) object = new JSONObject(body);
                    else error = new FacebookException("HTTP " + code + ": " + body);
                }
            } catch (Exception e) {
                error = new FacebookException(e.toString());
            }
            JSONObject result = object;
            GraphResponse response = new GraphResponse(object, error);
            main.post(() -> callback.onCompleted(result, response));
        }).start();
    }
}
