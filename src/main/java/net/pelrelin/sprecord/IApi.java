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

/**
 * Retrofit endpoints for the records and accounts service; every call returns a RequestResponse
 * envelope.
 */
public interface IApi {
    /**
     * Sends only the JSON-serialised partner and user fields of the body object.
     */
    @POST("/records")
    Call<RequestResponse> sendRecord(@Body net.pelrelin.sprecord.RequestBody body);

    /**
     * Form-encoded variant of the same endpoint; all values travel as strings, so duration and
     * start must be formatted by the caller.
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

    @GET("/accounts/token")
    Call<RequestResponse> getTokenByEMail(@Query(value = "partner") String partner,
            @Query(value = "email") String eMail);

    /**
     * Checks whether the given user exists for the partner; the answer comes back in
     * RequestData.isset.
     */
    @GET("/accounts/isset")
    Call<RequestResponse> validityOfToken(@Query(value = "partner") String partner,
            @Query(value = "user") String eMail);

    /**
     * Multipart upload carrying the recording file plus its metadata, each field as its own part
     * under the names given here.
     */
    @Multipart
    @POST("/records")
    Call<RequestResponse> sendRecord3(@Part(value = "partner") net.pelrelin.sprecord.RequestBody partner,
            @Part(value = "user") net.pelrelin.sprecord.RequestBody user,
            @Part(value = "source") net.pelrelin.sprecord.RequestBody source,
            @Part(value = "channel") net.pelrelin.sprecord.RequestBody channel,
            @Part(value = "start") net.pelrelin.sprecord.RequestBody start,
            @Part(value = "duration") net.pelrelin.sprecord.RequestBody duration,
            @Part(value = "call_dir") net.pelrelin.sprecord.RequestBody dir,
            @Part(value = "phonefrom") net.pelrelin.sprecord.RequestBody phonefrom,
            @Part(value = "phoneto") net.pelrelin.sprecord.RequestBody phoneto,
            @Part(value = "namefrom") net.pelrelin.sprecord.RequestBody namefrom,
            @Part(value = "nameto") net.pelrelin.sprecord.RequestBody nameto,
            @Part(value = "note") net.pelrelin.sprecord.RequestBody body,
            @Part MultipartBody.Part file);
}
