/*
 * A new Retrofit is built on every call and reads the property at that moment, so setting
 * api.base.url before the call switches servers; Retrofit rejects a base URL that does not end in
 * a slash.
 */
package com.zalnerex.hornandsirens.Rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/*--------------ApiClient(Retrofit with Gson on the base URL of the system property 'api.base.url'.)--------------*/

public class ApiClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "http://localhost:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
