/*
 * OkHttp interceptor that rewrites form-encoded POST requests into JSON bodies carrying the
 * original fields plus common app, device and time parameters drawn from the SDK config and local
 * cache. Requests that are not POST, or whose body is absent or not a FormBody, pass through
 * unchanged.
 */
package network;

import android.os.Build;

import com.google.gson.Gson;
import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import provider.StringProvider;

import app.adinit.AdSdkInit;

import kotlin.jvm.internal.Intrinsics;

public final class SignParamsInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        if (Intrinsics.areEqual(request.method(), "POST")) {
            RequestBody body = request.body();
            if (body != null && (body instanceof FormBody)) {
                // Re-send the form fields as JSON, together with the common request parameters
                HashMap map = new HashMap<String, String>();
                FormBody formBody = (FormBody) body;
                int size = formBody.size();
                for (int i = 0; i < size; i++) {
                    // Names and values are copied in their encoded form, as they sit in the form
                    // body.
                    map.put(formBody.encodedName(i), formBody.encodedValue(i));
                }
                AdSdkInit sdk = AdSdkInit.INSTANCE;
                // Common parameters are put after the form fields, so a form field with the same
                // name is overwritten.
                map.put("channel", ((StringProvider) AdSdkInit.getConfig().channelProvider).channel());
                map.put("realChannel", ((StringProvider) AdSdkInit.getConfig().channelProvider).realChannel());
                map.put("version", "1.0.6");
                map.put("appClient", AdSdkInit.getConfig().appInfo.appClient);
                map.put("projectId", AdSdkInit.getConfig().appInfo.projectId);
                AdLocalCache adLocalCache = AdLocalCache.INSTANCE;
                map.put("deviceStartTime", String.valueOf(adLocalCache.getDeviceStartTime()));
                map.put("model", Build.MODEL);
                map.put("registerTime", String.valueOf(adLocalCache.getRegisterTime()));
                // Seconds since the epoch, by integer division of milliseconds.
                map.put("currentTime", String.valueOf(System.currentTimeMillis() / 1000));
                RequestBody.Companion companion = RequestBody.Companion;

                Gson gson = JsonConfig.gson;
                String strJson = gson.toJson(map);
                RequestBody body2 = companion.create(strJson, MediaType.Companion.parse("application/json;charset=utf-8"));
                Request.Builder builderNewBuilder = request.newBuilder();

                // newBuilder carries over the URL and headers, and post swaps in the JSON body
                // while keeping the method POST.
                request = builderNewBuilder.post(body2).build();
            }
        }
        return chain.proceed(request);
    }
}
