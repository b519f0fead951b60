/*
 * Declares the Retrofit endpoints of the record service. Every method returns an unstarted
 * Call<RequestResponse>, which the caller runs with execute or enqueue. Records go to the single
 * path /records in three encodings: a body object, URL-encoded form fields, or a multipart
 * request. In the multipart form the file comes last, as a MultipartBody.Part with no name in its
 * annotation because the part carries its own headers. Two GET requests look up account data
 * through query parameters.
 */
package net.pelrelin.sprecord;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface IApi {
    /**
     * The body object is turned into the request body by whichever converter the Retrofit instance
     * was built with.
     */
    @POST("/records")
    Call<RequestResponse> sendRecord(@Body net.pelrelin.sprecord.RequestBody body);

    /**
     * Each argument becomes one form field under the given name, and Retrofit leaves out a field
     * whose value is null.
     */
    @FormUrlEncoded
    @POST("/records")
    Call<RequestResponse> sendRecord2(@Field(value = "partner") String partner,
            @Field(value = "user") String user,
            @Field(value = "source") String source,
            @Field(value = "channel") String channel,
            @Field(value = "start") String start,
            @Field(value = "duration") String duration,
            @Field(value = "call_dir") String dir);

    /**
     * Both arguments go in the query string, and a null argument drops that parameter.
     */
    @GET("/accounts/token")
    Call<RequestResponse> getTokenByEMail(@Query(value = "partner") String partner,
            @Query(value = "email") String eMail);

    /**
     * The second argument is sent as the query parameter user.
     */
    @GET("/accounts/isset")
    Call<RequestResponse> validityOfToken(@Query(value = "partner") String partner,
            @Query(value = "user") String eMail);

    /**
     * Multipart upload carrying the recording file plus its metadata, each field as its own part
     * under the names given here.
     */
    // Each text part is an okhttp3.RequestBody (the package's own RequestBody, the JSON body of sendRecord, stood here by a slip).
    @Multipart
    @POST("/records")
    Call<RequestResponse> sendRecord3(@Part(value = "partner") okhttp3.RequestBody partner,
            @Part(value = "user") okhttp3.RequestBody user,
            @Part(value = "source") okhttp3.RequestBody source,
            @Part(value = "channel") okhttp3.RequestBody channel,
            @Part(value = "start") okhttp3.RequestBody start,
            @Part(value = "duration") okhttp3.RequestBody duration,
            @Part(value = "call_dir") okhttp3.RequestBody dir,
            @Part(value = "phonefrom") okhttp3.RequestBody phonefrom,
            @Part(value = "phoneto") okhttp3.RequestBody phoneto,
            @Part(value = "namefrom") okhttp3.RequestBody namefrom,
            @Part(value = "nameto") okhttp3.RequestBody nameto,
            @Part(value = "note") okhttp3.RequestBody body,
            @Part MultipartBody.Part file);
}
