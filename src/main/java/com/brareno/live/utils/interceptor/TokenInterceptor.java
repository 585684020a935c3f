package com.brareno.live.utils.interceptor;

import android.text.TextUtils;

import com.brareno.mvvm.utils.CacheUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Carries the sign-in token: sends the cached token as the "Authorization" request header and
 * caches the token the server returns in the "Authorization" response header (after login,
 * SMS-code login and refreshToken).
 */
public class TokenInterceptor implements Interceptor {

    public static final String AUTHORIZATION = "Authorization";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = CacheUtils.authStr();
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header(AUTHORIZATION, token).build();
        }

        Response response = chain.proceed(request);

        String newToken = response.header(AUTHORIZATION);
        if (!TextUtils.isEmpty(newToken)) {
            CacheUtils.setAuthStr(newToken);
        }
        return response;
    }
}
