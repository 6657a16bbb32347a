/*
 * Static helpers that build OkHttp request bodies for Retrofit calls. They cover JSON from a
 * String map or from any object via Gson, URL-encoded forms, and multipart image uploads. They
 * also include a pass-through map helper and a Gson parse of a JSON string into a map. Null maps
 * or objects are replaced with empty ones, so each body builder still sends an empty payload.
 */
package com.fennono.lib_network.utils;

import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class RequestBodyUtil {

    public static RequestBody getRequestBody(Map<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        // A null map was replaced with an empty one above, so the body is then the empty JSON
        // object {}.
        JSONObject obj = new JSONObject(map);
        return RequestBody.create(obj.toString(), MediaType.parse("application/json"));
    }

    public static RequestBody getRequestBody(Object object) {
        if (object == null) {
            // Gson serializes a bare Object as {}, matching the empty-map case above.
            object = new Object();
        }
        return RequestBody.create(new Gson().toJson(object), MediaType.parse("application/json"));
    }

    public static Map<String, String> getSecretBody() {
        return getSecretBody(new HashMap<String, String>());
    }

    /**
     * The map is returned as given; only null is replaced with a new empty HashMap.
     */
    public static Map<String, String> getSecretBody(Map<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        return map;
    }

    public static MultipartBody getMultipartBody(String filePath, String behief) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        // The second argument is sent under the form field name email.
        builder.addFormDataPart("email", behief);
        return builder.build();
    }

    /**
     * OkHttp's MultipartBody.Builder.build throws IllegalStateException when no parts were added,
     * so an empty list fails here. Each file becomes one part under the shared name files.
     */
    public static List<MultipartBody.Part> getMultipartBody(List<String> filePath) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String file : filePath) {
            File f = new File(file);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), f);
            builder.addFormDataPart("files", f.getName(), requestBody);
        }
        // Only the parts are returned, so a caller can pass them as a list of individual multipart
        // parts.
        return builder.build().parts();
    }

    public static FormBody getFormBody(Map<String, String> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        FormBody.Builder builder = new FormBody.Builder();
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            // Fields are added in the map's key iteration order.
            builder.add(key, map.get(key));
        }
        FormBody formBody = builder.build();
        return formBody;
    }


    public static Map<String, String> getSecretJson(String plainText) {
        Map<String, String> decrypMap = new HashMap<>();
        // Gson receives only the raw HashMap class as the target type, so it fills a HashMap from
        // the JSON object's fields.
        return new Gson().fromJson(plainText, decrypMap.getClass());
    }



}
