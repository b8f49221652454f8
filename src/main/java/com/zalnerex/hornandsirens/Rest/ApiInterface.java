/*
 * Declares two Retrofit GET requests to the same more-apps web service, each taking a category
 * query parameter. One parses the reply as an AppResult and the other as an AppDetail. The leading
 * slash makes the first path resolve from the host root, while the second resolves relative to the
 * base URL's path.
 */
package com.zalnerex.hornandsirens.Rest;

import com.zalnerex.hornandsirens.Model.AppDetail;
import com.zalnerex.hornandsirens.Model.AppResult;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiInterface {


   @GET("/AndroidApps/webservices/WS_moreApps.php")
   Call<AppResult> getAppResult(@Query("category") String category);

   @GET("AndroidApps/webservices/WS_moreApps.php")
   Call<AppDetail> getAppDetail(@Query("category") String category);


}
