/*
 * Retrofit interface with one GET request that checks a license. All three arguments are sent as
 * query parameters, and the JSON reply is parsed into LicenseResponse.
 */
package net.pelrelin.money.infrastructure.remote.services.pelrelin;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IApi {
    @GET("payments/checkLicense")
    Call<LicenseResponse> checkLicense(@Query("apiKey") String apiKey, @Query("email") String email, @Query("productId") String productId);
}
