/*
 * Both body directions are forwarded to one GsonConverterFactory built with a default Gson. String
 * converters are not overridden, so Converter.Factory's default of null leaves them to Retrofit's
 * own.
 */
package com.dornetec.dianxincalligraphy.saiz_net.retrofit;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The default converter of ReClient: JSON by Gson. */
public class CustomConverterFactory extends Converter.Factory {
    private final GsonConverterFactory gson = GsonConverterFactory.create();

    public static CustomConverterFactory create() {
        return new CustomConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Gson offers a converter for every type, so a converter factory placed after this one in
        // a Retrofit builder is never asked for response bodies.
        return gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
