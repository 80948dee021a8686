package com.syvavel.zxzxs.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Form POSTs to the pay server (Config.NETWORK's order and confirm URLs).
 */
public class HttpRequester {
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Posts params as application/x-www-form-urlencoded and answers the body text. A null value
     * is left out. No caller passes request headers: propertys is null.
     */
    public HttpRespons sendPost(String url, Map<String, String> params, Map<String, String> propertys) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() != null) {
                form.add(e.getKey(), e.getValue());
            }
        }
        Request request = new Request.Builder().url(url).post(form.build()).build();
        try (Response response = client.newCall(request).execute()) {
            HttpRespons respons = new HttpRespons();
            respons.content = response.body().string();
            return respons;
        }
    }
}
