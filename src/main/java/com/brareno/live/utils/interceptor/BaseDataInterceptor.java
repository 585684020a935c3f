/*
 * Checks each successful HTTP response that has a body for an app-level status code before passing
 * it on. The body is read once as text and parsed with Gson. Status "-1" saves the version data
 * and shows an update popup. Status "2" logs the user out and opens the login screen from the
 * current activity. The response is then rebuilt around the same text.
 */
package com.brareno.live.utils.interceptor;

import android.content.Intent;

import com.brareno.live.app.App;
import com.brareno.live.ui.login.LoginActivity;
import com.brareno.live.weight.dialog.UpdatePopup;
import com.brareno.mvvm.base.AppManager;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.user.UserManager;
import com.brareno.mvvm.user.Version;
import com.brareno.mvvm.user.VersionManager;
import com.brareno.mvvm.xpopup.XPopup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BaseDataInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder().build();

        Response response = chain.proceed(request);

        ResponseBody responseBody = response.body();

        if (response.isSuccessful() && responseBody != null) {
            // string() consumes the body stream, so this one copy of the text feeds both parses
            // and the rebuilt body returned below.
            String content = responseBody.string();
            BaseResponse baseResponse = new Gson().fromJson(content, BaseResponse.class);

            if (baseResponse.getStatusCode().equals("-1")) {
                // The TypeToken keeps the generic Version argument, so Gson fills getData() with a
                // Version object rather than a plain map.
                Type type = new TypeToken<BaseResponse<Version>>(){}.getType();
                BaseResponse<Version> versionBaseResponse = new Gson().fromJson(content, type);
                VersionManager.saveVersion(versionBaseResponse.getData());
                new XPopup.Builder(App.getInstance())
                        .isDestroyOnDismiss(true)
                        .dismissOnTouchOutside(false)
                        .asCustom(new UpdatePopup())
                        .show();
            }

            if (baseResponse.getStatusCode().equals("2")) {
                UserManager.logout();

                Intent intent = new Intent(AppManager.getAppManager().currentActivity(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppManager.getAppManager().currentActivity().startActivity(intent);
            }

            // A fresh body made from the saved text replaces the consumed one, so later readers
            // still get the content; the media type is always set to JSON UTF-8, whatever the
            // server sent.
            return response.newBuilder()
                    .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), content))
                    .build();
        }

        // Failed responses, and responses without a body, pass through unread.
        return response;
    }
}
