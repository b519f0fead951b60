/*
 * Declares the client's HTTP endpoints as a Retrofit service interface: Retrofit generates the
 * implementation, and each method only returns a Call, which sends nothing until execute or
 * enqueue runs it, once per Call. All methods except authenticate, forgotPassword, register and
 * checkLicense take the Authorization header value as their first argument, so the caller keeps
 * the token and passes it on every request. Most creates and edits send a converter-serialised
 * @Body, uploads use multipart form parts, and every delete method POSTs to a path ending in the
 * id. Several methods take an encoded api_path, so one declaration serves whatever route the
 * caller names, resolved against the base URL.
 */
package net.pelrelin.pelrelin_features.client

import java.util.HashMap

import net.pelrelin.pelrelin_features.client.models.features.EntityDto
import net.pelrelin.pelrelin_features.client.models.features.FeatureApi
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme
import net.pelrelin.pelrelin_features.client.models.payments.CreatePaymentRequest
import net.pelrelin.pelrelin_features.client.models.payments.CreatePaymentResponse
import net.pelrelin.pelrelin_features.client.models.templates.TemplateApi

import retrofit2.Call

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Body
import retrofit2.http.Query
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Streaming

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

interface IApi {

    /**
     * Sends one multipart/form-data request in which each RequestBody becomes a form part named by
     * its annotation, written in parameter order, with that body's media type as the part's
     * Content-Type. audioFile carries its own name and filename headers inside the
     * MultipartBody.Part, and Retrofit leaves out a null part, so the metadata can be posted
     * without any audio. Values such as fileSize, duration or favorite are whatever text the
     * caller put into their RequestBody; nothing here converts them.
     */
    @Multipart
    @POST("api/audiofiles/create")
    fun createAudioFile(
            @Header("Authorization") authorization: String,
            @Part("contactPhone") contactPhone: RequestBody,
            @Part("contactName") contactName: RequestBody,
            @Part("userPhone") userPhone: RequestBody,
            @Part("userName") userName: RequestBody,
            @Part("callDirection") callDirection: RequestBody,
            @Part("fileName") fileName: RequestBody,
            @Part("fileSize") fileSize: RequestBody,
            @Part("duration") duration: RequestBody,
            @Part("dateTime") dateTime: RequestBody,
            @Part("favorite") favorite: RequestBody,
            @Part("isHide") isHide: RequestBody,
            @Part("softDeleted") softDeleted: RequestBody,
            @Part("comment") comment: RequestBody,
            @Part audioFile: MultipartBody.Part?
    ): Call<CreateAudioFileResponse>

    /**
     * Each entry of parts is added as an extra form part named by its key, written after eMail and
     * before the address parts; a HashMap gives those entries no fixed order among themselves. The
     * address fields are flat parts with dotted names such as addressDto.city, and the client
     * builds no nested object.
     */
    @Multipart
    @POST("api/profiles/edit")
    fun updateProfile(
            @Header("Authorization") authorization: String,
            @Part("id") id: RequestBody,
            @Part("name") name: RequestBody,
            @Part("description") description: RequestBody,
            @Part("phoneNumber") phoneNumber: RequestBody,
            @Part("eMail") eMail: RequestBody,
            @PartMap parts: HashMap<String, RequestBody?>,
            @Part("addressDto.country") addressCountry: RequestBody,
            @Part("addressDto.region") addressRegion: RequestBody,
            @Part("addressDto.city") addressCity: RequestBody,
            @Part("addressDto.street") addressStreet: RequestBody,
            @Part("addressDto.house") addressHouse: RequestBody,
            @Part("addressDto.room") addressRoom: RequestBody,
            @Part("addressDto.level") addressLevel: RequestBody
    ): Call<ResponseBody>


    /**
     * Uses the same multipart scheme as createAudioFile without the call fields; the part name
     * FileNameInStorage keeps its capital F, and that exact name goes on the wire.
     */
    @Multipart
    @POST("api/files/create")
    fun createFile(
            @Header("Authorization") authorization: String,
            @Part("fileName") fileName: RequestBody,
            @Part("FileNameInStorage") FileNameInStorage: RequestBody,
            @Part("fileSize") fileSize: RequestBody,
            @Part("dateTime") dateTime: RequestBody,
            @Part("favorite") favorite: RequestBody,
            @Part("isHide") isHide: RequestBody,
            @Part("softDeleted") softDeleted: RequestBody,
            @Part("comment") comment: RequestBody,
            @Part file: MultipartBody.Part?

    ): Call<CreateFileResponse>


    /**
     * The converter serialises TemplateApi into the body, and Retrofit applies the declared
     * Content-type header to it. The result is the raw ResponseBody, which the caller must close
     * after reading; success is judged from the response status, since nothing is parsed here.
     */
    @Headers("Content-type: application/json")
    @POST("api/templates/create")
    fun createTemplate(
            @Header("Authorization") authorization: String,
            @Body request: TemplateApi
    ): Call<ResponseBody>

    /**
     * Create and edit send the same CardItemApi type, and only the URL tells the two operations
     * apart.
     */
    @Headers("Content-type: application/json")
    @POST("api/notes/items/create")
    fun createCardItem(
            @Header("Authorization") authorization: String,
            @Body request: CardItemApi
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/notes/items/edit")
    fun editCardItem(
            @Header("Authorization") authorization: String,
            @Body request: CardItemApi
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/notes/items/delete/{id}")
    fun deleteCardItem(
            @Header("Authorization") authorization: String,
            @Path("id") id: String
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/templates/edit")
    fun editTemplate(
            @Header("Authorization") authorization: String,
            @Body request: TemplateApi
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/templates/delete/{id}")
    fun deleteTemplate(
            @Header("Authorization") authorization: String,
            @Path("id") id: String
    ): Call<ResponseBody>


    /**
     * Orders sit under api/console, and create and edit both send OrderApi, the same type
     * getOrders returns in its list.
     */
    @Headers("Content-type: application/json")
    @POST("api/console/orders/create")
    fun createOrder(
            @Header("Authorization") authorization: String,
            @Body request: OrderApi
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/console/orders/edit")
    fun editOrder(
            @Header("Authorization") authorization: String,
            @Body request: OrderApi
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/products/create")
    fun createProduct(
            @Header("Authorization") authorization: String,
            @Body request: CreateProductRequest
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/products/delete/{id}")
    fun deleteProduct(
            @Header("Authorization") authorization: String,
            @Path("id") id: String
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/products/edit")
    fun editProduct(
            @Header("Authorization") authorization: String,
            @Body request: CreateProductRequest
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/tasks/create")
    fun createTask(
            @Header("Authorization") authorization: String,
            @Body request: CreateTaskRequest
    ): Call<ResponseBody>

    /**
     * updateAttachments defaults to true for Kotlin callers, so editTask(auth, req) posts to
     * api/tasks/edit?updateAttachments=true; passing false sends updateAttachments=false. Java
     * callers get no default and must pass it.
     */
    @Headers("Content-type: application/json")
    @POST("api/tasks/edit")
    fun editTask(
            @Header("Authorization") authorization: String,
            @Body request: CreateTaskRequest,
            @Query("updateAttachments") updateAttachments: Boolean = true
    ): Call<ResponseBody>

    /**
     * The Long id is written with toString, so 42 gives api/tasks/delete/42.
     */
    @Headers("Content-type: application/json")
    @POST("api/tasks/delete/{id}")
    fun deleteTask(
            @Header("Authorization") authorization: String,
            @Path("id") id: Long
    ): Call<ResponseBody>


    /**
     * createPerson and editPerson send PeopleApi, the same type personDetails returns.
     */
    @Headers("Content-type: application/json")
    @POST("api/people/create")
    fun createPerson(
            @Header("Authorization") authorization: String,
            @Body request: PeopleApi
    ): Call<ResponseBody>


    @Headers("Content-type: application/json")
    @POST("api/people/edit")
    fun editPerson(
            @Header("Authorization") authorization: String,
            @Body request: PeopleApi
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/people/delete/{id}")
    fun deletePerson(
            @Header("Authorization") authorization: String,
            @Path("id") id: Long
    ): Call<ResponseBody>


    @Headers("Content-type: application/json")
    @POST("api/sections/create")
    fun createSection(
            @Header("Authorization") authorization: String,
            @Body request: CreateSectionRequest
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/sections/edit")
    fun editSection(
            @Header("Authorization") authorization: String,
            @Body request: CreateSectionRequest
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/sections/delete/{id}")
    fun deleteSection(
            @Header("Authorization") authorization: String,
            @Path("id") id: String
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/labels/create")
    fun createLabel(
            @Header("Authorization") authorization: String,
            @Body request: CreateLabelRequest
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/labels/edit")
    fun updateLabel(
            @Header("Authorization") authorization: String,
            @Body request: CreateLabelRequest
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/labels/delete/{id}")
    fun deleteLabel(
            @Header("Authorization") authorization: String,
            @Path("id") id: String
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/attributes/create")
    fun createAttribute(
            @Header("Authorization") authorization: String,
            @Body request: CreateAttributeDto
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/attributes/edit")
    fun updateAttribute(
            @Header("Authorization") authorization: String,
            @Body request: CreateAttributeDto
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/attributes/delete/{id}")
    fun deleteAttribute(
            @Header("Authorization") authorization: String,
            @Path("id") id: String
    ): Call<ResponseBody>

    /**
     * Custom entities use routes under api/attributes (createentity, updateentity, deleteentity),
     * and getEntities reads them back from api/attributes.
     */
    @Headers("Content-type: application/json")
    @POST("api/attributes/createentity")
    fun createCustomEntity(
            @Header("Authorization") authorization: String,
            @Body request: CreateCustomEntityDto
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/attributes/updateentity")
    fun updateCustomEntity(
            @Header("Authorization") authorization: String,
            @Body request: CreateCustomEntityDto
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/attributes/deleteentity/{id}")
    fun deleteCustomEntity(
            @Header("Authorization") authorization: String,
            @Path("id") id: String
    ): Call<ResponseBody>

    /**
     * Instances are listed by getInstances; create and edit both send CreateInstanceDto.
     */
    @Headers("Content-type: application/json")
    @POST("api/instances/create")
    fun createInstance(
            @Header("Authorization") authorization: String,
            @Body request: CreateInstanceDto
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/instances/edit")
    fun updateInstance(
            @Header("Authorization") authorization: String,
            @Body request: CreateInstanceDto
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/instances/delete/{id}")
    fun deleteInstance(
            @Header("Authorization") authorization: String,
            @Path("id") id: String
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/folders/create")
    fun createFolder(
            @Header("Authorization") authorization: String,
            @Body request: CreateFolderRequest
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/folders/edit")
    fun editFolder(
            @Header("Authorization") authorization: String,
            @Body request: CreateFolderRequest
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/folders/delete/{id}")
    fun deleteFolder(
            @Header("Authorization") authorization: String,
            @Path("id") id: String
    ): Call<ResponseBody>


    /**
     * Because api_path is encoded = true, its slashes stay as segment separators and the caller
     * picks the whole route; id is then appended as an ordinary escaped segment. For example,
     * api_path "x/comments/delete" with id "7" gives POST x/comments/delete/7 under the base URL.
     * A leading slash in api_path would make the URL resolve from the host root.
     */
    @Headers("Content-type: application/json")
    @POST("{api_path}/{id}")
    fun deleteComment(
            @Header("Authorization") authorization: String,
            @Path(value = "api_path", encoded = true) api_path: String,
            @Path("id") id: String
    ): Call<ResponseBody>

    /**
     * createComment has the same shape as editComment, so only the route passed in api_path
     * decides whether a comment is created or edited.
     */
    @Headers("Content-type: application/json")
    @POST("{api_path}")
    fun createComment(
            @Header("Authorization") authorization: String,
            @Body request: CreateCommentApi,
            @Path(value = "api_path", encoded = true) api_path: String
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("{api_path}")
    fun editComment(
            @Header("Authorization") authorization: String,
            @Body request: CreateCommentApi,
            @Path(value = "api_path", encoded = true) api_path: String
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/notes/create")
    fun createNote(
            @Header("Authorization") authorization: String,
            @Body request: CreateNoteRequest
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/notes/delete/{id}")
    fun deleteNote(
            @Header("Authorization") authorization: String,
            @Path("id") id: String
    ): Call<ResponseBody>

    /**
     * As in editTask, updateAttachments defaults to true for Kotlin callers and is always sent as
     * a query parameter.
     */
    @Headers("Content-type: application/json")
    @POST("api/notes/edit")
    fun editNote(
            @Header("Authorization") authorization: String,
            @Body request: EditNoteRequest,
            @Query("updateAttachments") updateAttachments: Boolean = true
    ): Call<ResponseBody>


    /**
     * The leading slash resolves this path from the host root and drops any path part of the base
     * URL, unlike the relative api/ routes.
     */
    @GET("/test/sync")
    fun test(@Header("Authorization") authorization: String): Call<TestResponse>

    @Headers("Content-type: application/json")
    @POST("api/workspace/modules/changestatus")
    fun changeStatusModule(
            @Header("Authorization") authorization: String,
            @Body request: ChangeStatusRequest
    ): Call<ResponseBody>

    /**
     * scheme is sent as a query parameter, and the reply is converted into a NavigationScheme.
     */
    @GET("api/workspace/appnavigation")
    fun activeAppNavigation(
            @Header("Authorization") authorization: String,
            @Query("scheme") scheme: String
    ): Call<NavigationScheme>

    /**
     * This is a generic fetch: the caller supplies the encoded route plus the scheme query, and
     * the reply is read as a BaseResult of FeatureApi.
     */
    @GET("{api_path}")
    fun getFeatures(
            @Header("Authorization") authorization: String,
            @Path(value = "api_path", encoded = true) path: String,
            @Query("scheme") scheme: String
    ): Call<BaseResult<FeatureApi>>

    @GET("api/instances")
    fun getInstances(@Header("Authorization") authorization: String): Call<InstancesDto>

    @GET("api/attributes")
    fun getEntities(@Header("Authorization") authorization: String): Call<EntitiesResult<EntityDto>>

    /**
     * getBaseList, getTemplates and the two profile getters all take a caller-chosen encoded route
     * and differ only in the element type they parse the BaseResult into.
     */
    @GET("{api_path}")
    fun getBaseList(@Header("Authorization") authorization: String, @Path(value = "api_path", encoded = true) path: String): Call<BaseResult<BaseItemApi>>

    @GET("{api_path}")
    fun getTemplates(@Header("Authorization") authorization: String, @Path(value = "api_path", encoded = true) path: String): Call<BaseResult<TemplateApi>>


    /**
     * getProfilesBase and getProfiles build the same request from the same arguments.
     */
    @GET("{api_path}")
    fun getProfilesBase(@Header("Authorization") authorization: String, @Path(value = "api_path", encoded = true) path: String): Call<BaseResult<ProfileApi>>

    @GET("{api_path}")
    fun getProfiles(@Header("Authorization") authorization: String, @Path(value = "api_path", encoded = true) path: String): Call<BaseResult<ProfileApi>>

    @GET("api/labels/index")
    fun getLabels(@Header("Authorization") authorization: String): Call<BaseResult<LabelDto>>

    /**
     * Both flags are required and sent as true or false, so (auth, true, false) gives
     * api/folders/index?includeTasksCompleted=true&includeNotesCompleted=false.
     */
    @GET("api/folders/index")
    fun getFolders(
            @Header("Authorization") authorization: String,
            @Query("includeTasksCompleted") includeTasksCompleted: Boolean,
            @Query("includeNotesCompleted") includeNotesCompleted: Boolean
    ): Call<BaseResult<FolderDetailsResponse>>

    @Streaming
    @GET("api/files/downloadbyfilename/{fileName}")
    fun downloadFileByFileName(@Header("Authorization") authorization: String, @Path("fileName") fileName: String): Call<ResponseBody>

    /**
     * No Authorization header is sent here, because the credentials travel in the LoginRequest
     * body.
     */
    @Headers("Content-type: application/json")
    @POST("api/account/authenticate")
    fun authenticate(@Body request: LoginRequest): Call<AuthenticateResponse>

    @GET("api/account/details")
    fun getAccountDetails(@Header("Authorization") authorization: String): Call<AccountDetails>

    /**
     * forgotPassword and register also send no Authorization header.
     */
    @Headers("Content-type: application/json")
    @POST("api/account/forgotpassword")
    fun forgotPassword(@Body request: ForgotPasswordRequest): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/account/register")
    fun register(@Body request: RegisterRequest): Call<RegisterResponse>


    /**
     * The route is relative to the base URL but outside api/. All three values are URL-encoded
     * into the query string, and no Authorization header is sent.
     */
    @GET("payments/checkLicense")
    fun checkLicense(
            @Query("apiKey") apiKey: String,
            @Query("email") email: String,
            @Query("productId") productId: String
    ): Call<LicenseResponse>

    @GET("api/finance/all")
    fun financeAll(
            @Header("Authorization") authorization: String,
            @Query("q") q: String
    ): Call<FinanceApi>

    /**
     * q and folderGuid are non-null, so both always appear in the query string.
     */
    @GET("api/notes/all")
    fun notesAll(
            @Header("Authorization") authorization: String,
            @Query("q") q: String,
            @Query("folderGuid") folderGuid: String
    ): Call<NotesResponse>

    @GET("api/console/orders")
    fun getOrders(
            @Header("Authorization") authorization: String,
            @Query("q") q: String
    ): Call<List<OrderApi>>

    /**
     * authorization is nullable, and Retrofit omits a header whose value is null, so the request
     * then goes out without Authorization.
     */
    @GET("api/products/all")
    fun getProducts(
            @Header("Authorization") authorization: String?
    ): Call<List<ProductApi>>

    @GET("api/tasks/all")
    fun tasksAll(
            @Header("Authorization") authorization: String,
            @Query("q") q: String,
            @Query("folderGuid") folderGuid: String,
    ): Call<TasksResponse>


    /**
     * Every query parameter defaults to null, and Retrofit drops null queries, so peopleAll(auth)
     * requests api/people/all with no query string. Passing pageNumber 2 and pageSize 20 adds
     * pageNumber=2&pageSize=20.
     */
    @GET("api/people/all")
    fun peopleAll(
            @Header("Authorization") authorization: String,
            @Query("q") q: String? = null,
            @Query("currentFilter") currentFilter: String? = null,
            @Query("sort") sort: String? = null,
            @Query("pageNumber") pageNumber: Int? = null,
            @Query("pageSize") pageSize: Int? = null
    ): Call<PeopleResponse>

    /**
     * A null authorization drops the header, but id fills a path segment, and Retrofit throws
     * while building the request if it is null.
     */
    @GET("api/files/download/{id}")
    @Streaming
    fun downloadFile(
            @Header("Authorization") authorization: String?,
            @Path("id") id: String?
    ): Call<ResponseBody>

    @GET("api/sections/index")
    fun getSections(@Header("Authorization") authorization: String):
            Call<BaseResult<SectionDto>>

    @GET("api/people/details/{id}")
    fun personDetails(
            @Header("Authorization") authorization: String, @Path("id") id: Long
    ): Call<PeopleApi>

    /**
     * Unlike the other JSON posts, this one declares no Content-type header, so the body's media
     * type comes from the converter alone; the reply is parsed into CreatePaymentResponse.
     */
    @POST("api/console/orders/createcallrec")
    fun createPayment(
            @Header("Authorization") authorization: String,
            @Body request: CreatePaymentRequest
    ): Call<CreatePaymentResponse>

    /**
     * The notes toggle takes a NoteSwitchIsDoneRequest, while taskSwitchIsDone takes a
     * SwitchIsDoneRequest.
     */
    @Headers("Content-type: application/json")
    @POST("api/notes/switchisdone")
    fun noteSwitchIsDone(
            @Header("Authorization") authorization: String?,
            @Body request: NoteSwitchIsDoneRequest
    ): Call<ResponseBody>

    /**
     * A null authorization omits the header, but Retrofit needs non-null api_path and request
     * values when it builds the request. switchArchived2 sends the same kind of POST with non-null
     * types and a NoteSwitchIsDoneRequest body.
     */
    @Headers("Content-type: application/json")
    @POST("{api_path}")
    fun switchArchived(
            @Header("Authorization") authorization: String?,
            @Path(value = "api_path", encoded = true) api_path: String?,
            @Body request: SwitchIsDoneRequest?
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("{api_path}")
    fun switchArchived2(
            @Header("Authorization") authorization: String,
            @Path(value = "api_path", encoded = true) api_path: String,
            @Body request: NoteSwitchIsDoneRequest
    ): Call<ResponseBody>

    @Headers("Content-type: application/json")
    @POST("api/tasks/switchisdone")
    fun taskSwitchIsDone(
            @Header("Authorization") authorization: String?,
            @Body request: SwitchIsDoneRequest?
    ): Call<ResponseBody>

    /**
     * The body is converted as given, and a null authorization omits the header.
     */
    @Headers("Content-type: application/json")
    @POST("api/notes/migratemobilenotes")
    fun migrateMobileNotes(
            @Header("Authorization") authorization: String?,
            @Body request: MigrateMobileNotesRequest?
    ): Call<ResponseBody>
}
