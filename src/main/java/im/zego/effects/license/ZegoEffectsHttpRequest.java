/*
 * Fetches a license over HTTP GET on a background thread and reports the outcome through an
 * IAsyncGetCallback. syncGet2 opens the connection, reads the body on a 200 response and hands it
 * to parseLicenseResponse. That method parses the JSON, translates the server's Code into one of
 * this class's error constants and passes the callback the message and a ZegoEffectsLicense
 * wrapping Data.License. Transport failures and non-200 responses go through reportError instead,
 * which calls the callback with a code and a null result. A null callback suppresses all
 * reporting.
 */
package im.zego.effects.license;

import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * ZegoEffectsHttpRequest is a utility class that makes HTTP requests with Get methods.
 */
public class ZegoEffectsHttpRequest {
    /**
     * Result codes handed to the callback: 0 for success, 51000xx otherwise; the license-request
     * constants below reuse 5100001 and 5100002, so parameter-invalid and JSON-format-invalid, and
     * the two network failures, cannot be told apart by number.
     */
    public static final int HttpRequestSuccess = 0;
    public static final int HttpRequestErrorJSONFormatInvalid = 5100001;
    public static final int HttpRequestErrorFailNetwork = 5100002;
    public static final int HttpRequestErrorFailException = 5100003;

    public static final int ZE_LICENSE_REQUEST_PARAM_INVALID = 5100001;
    public static final int ZE_LICENSE_REQUEST_NETWORK_ERROR = 5100002;
    public static final int ZE_LICENSE_REQUEST_TOKEN_INVALID = 5100004;
    public static final int ZE_LICENSE_REQUEST_SERVER_ERROR = 5100005;
    public static final int ZE_LICENSE_REQUEST_BUNDLE_ID_INVILID = 5100006;

    private static final String TAG = "HttpRequest";
    private static ZegoEffectsLicense mZegoEffectsLicense;

    /**
     * Report error calling the httpRequest method.
     *
     * @param nativeCode the error code.
     */
    public static void reportError(int nativeCode, IAsyncGetCallback reqCallback) {
        onError(nativeCode, reqCallback);
    }

    /**
     * Parses the license response and passes the result to the callback.
     *
     * @param jsonStr the response body.
     * @return the parsed license.
     */
    public static ZegoEffectsLicense parseLicenseResponse(String jsonStr, IAsyncGetCallback reqCallback) {
        return responseAction(jsonStr, reqCallback);
    }

    private static <T> void onError(int code, IAsyncGetCallback<T> reqCallback) {
        if (reqCallback != null) {
            // Delivers the code with a generated message and a null result, e.g. a non-200 reply
            // yields onResponse(5100002, "onFailure: responseCode = 5100002", null).
            reqCallback.onResponse(code, "onFailure: responseCode = " + code, null);
        }
    }

    /**
     * Returns the callback's result object when a callback is given, otherwise the license built
     * from Data, which stays null when Data is absent or null.
     */
    private static <T> ZegoEffectsLicense responseAction(String responseStr, IAsyncGetCallback<T> reqCallback) {
        int code = 0;
        String message = "";
        ZegoEffectsLicense license = null;
        String jsonData = "";
        try {
            JSONObject respJson = new JSONObject(responseStr);
            try {
                code = respJson.getInt("Code");
            } catch (JSONException e) {
                Log.e(TAG, "jsonObject get Code JSONException");
                // A missing or non-integer Code becomes 5100003, which the mapping below leaves
                // unchanged through its default branch.
                code = ZegoEffectsHttpRequest.HttpRequestErrorFailException;
            }
            try {
                message = respJson.getString("Message");
            } catch (JSONException e) {
                Log.e(TAG, "jsonObject get Message JSONException");
            }
            try {
                // Null or absent Data leaves jsonData empty; a Data object without License also
                // gives an empty string, via optString.
                if (!respJson.isNull("Data")) {
                    jsonData = respJson.getJSONObject("Data").optString("License", "");
                    license = new ZegoEffectsLicense(jsonData);
                }
            } catch (Exception e) {
                Log.e(TAG, "jsonObject get Data License JSONException");
            }
            if (reqCallback != null) {
                // The callback receives a fresh license object holding jsonData, so when Data
                // could not be read it gets an empty license string rather than null.
                ZegoEffectsLicense result = new ZegoEffectsLicense();
                result.setLicense(jsonData);
                try {
                    T realResult = (T) result;
                    // Server codes are translated first, e.g. Code 2 becomes 5100004 and Code 0
                    // becomes 0.
                    reqCallback.onResponse(getSyncTurnToIdentifyCode(code), message, realResult);
                } catch (Exception e) {
                    Log.e(TAG, "License to result T error");
                    // Reached when anything in the try throws, including an exception from the
                    // callback itself, so the callback can be invoked a second time, now with
                    // 5100003.
                    reqCallback.onResponse(ZegoEffectsHttpRequest.HttpRequestErrorFailException, "License to result T error." + message, null);
                }
                return result;
            }
        } catch (Exception e) {
            // Input that is not a JSON object lands here, because the field reads above catch
            // their own errors; the callback gets 5100001 and the raw body in its message.
            Log.e(TAG, "request license failed, http response:" + responseStr);
            e.printStackTrace();
            if (reqCallback != null) {
                reqCallback.onResponse(ZegoEffectsHttpRequest.ZE_LICENSE_REQUEST_PARAM_INVALID,
                        "json error, http response:" + responseStr, null);
            }
        }
        return license;
    }


    /**
     * Sends a GET request to the specified API endpoint on a new thread and passes the parsed license to the callback.
     *
     * @param api the API endpoint to send the request to
     * @param classOfT the class of the object to be returned
     * @param latch a {@link CountDownLatch} object, not used
     * @param reqCallback the {@link IAsyncGetCallback} to be called when the request is complete
     * @param <T> the type of object to be returned
     */
    public static <T> void syncGet2(String api, Class<T> classOfT, CountDownLatch latch, IAsyncGetCallback<T> reqCallback) {
        // The request runs on a new thread, so the callback is invoked on that thread and syncGet2
        // returns before any result exists.
        new Thread() {
            @Override
            public void run() {
                try {
                    URL url = new URL(api);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    // Allows 10 seconds to connect and 15 seconds between reads.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(15000);

                    // Add cache handling
                    connection.setUseCaches(false);
                    connection.setRequestProperty("Cache-Control", "no-cache, no-store, must-revalidate");
                    connection.setRequestProperty("Pragma", "no-cache");
                    connection.setRequestProperty("Expires", "0");
                    connection.connect();

                    int responseCode = connection.getResponseCode();
                    // Only status 200 is parsed; any other status is reported as 5100002 without
                    // reading the body.
                    if (responseCode == 200) {
                        InputStream inputStream = connection.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                        String line;
                        StringBuilder response = new StringBuilder();
                        // readLine drops line breaks, so a multi-line body is joined into one
                        // string; JSON parsing is unaffected by that.
                        while ((line = reader.readLine()) != null) {
                            response.append(line);
                        }
                        reader.close();
                        inputStream.close();
                        connection.disconnect();

                        String respJson = response.toString();
                        Log.d(TAG, "onResponse: response received");
                        parseLicenseResponse(respJson,reqCallback);
                    } else {
                        connection.disconnect();
                        Log.e(TAG, "request license failed: responseCode = " + responseCode);
                        ZegoEffectsHttpRequest.reportError(ZegoEffectsHttpRequest.ZE_LICENSE_REQUEST_NETWORK_ERROR, reqCallback);
                    }
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    ZegoEffectsHttpRequest.reportError(ZegoEffectsHttpRequest.ZE_LICENSE_REQUEST_PARAM_INVALID, reqCallback);
                } catch (ConnectException e) {
                    e.printStackTrace();
                    ZegoEffectsHttpRequest.reportError(ZegoEffectsHttpRequest.ZE_LICENSE_REQUEST_NETWORK_ERROR, reqCallback);
                } catch (Exception e) {
                    ZegoEffectsHttpRequest.reportError(ZegoEffectsHttpRequest.HttpRequestErrorFailException, reqCallback);
                }
            }
        }.start();
    }


    /**
     * Returns the identify code for the given synchronous turn code.
     *
     * @param turnCode the synchronous turn code
     * @return the identify code
     */
    private static int getSyncTurnToIdentifyCode(int turnCode) {
        // Maps the server's Code field onto this class's constants: -1 and 1 both give 5100001, -2
        // and 5 give 5100002, 3 gives 5100006, 4 gives 5100005, and any unlisted value, such as 7,
        // gives 5100003.
        int returnCode;
        switch (turnCode) {
            case 0:
                returnCode = ZegoEffectsHttpRequest.HttpRequestSuccess;
                break;
            case -1:
                returnCode = ZegoEffectsHttpRequest.HttpRequestErrorJSONFormatInvalid;
                break;
            case -2:
                returnCode = ZegoEffectsHttpRequest.HttpRequestErrorFailNetwork;
                break;
            case -3:
                returnCode = ZegoEffectsHttpRequest.HttpRequestErrorFailException;
                break;
            case 1:
                returnCode = ZegoEffectsHttpRequest.HttpRequestErrorJSONFormatInvalid;
                break;
            case 2:
                returnCode = ZegoEffectsHttpRequest.ZE_LICENSE_REQUEST_TOKEN_INVALID;
                break;
            case 3:
                returnCode = ZegoEffectsHttpRequest.ZE_LICENSE_REQUEST_BUNDLE_ID_INVILID;
                break;
            case 4:
                returnCode = ZegoEffectsHttpRequest.ZE_LICENSE_REQUEST_SERVER_ERROR;
                break;
            case 5:
                returnCode = ZegoEffectsHttpRequest.ZE_LICENSE_REQUEST_NETWORK_ERROR;
                break;
            default:
                returnCode = ZegoEffectsHttpRequest.HttpRequestErrorFailException;
                break;
        }
        return returnCode;
    }

}
