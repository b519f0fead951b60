/*
 * Wraps a Retrofit-generated IApi client in one shared object and offers one method per server
 * operation. Each method takes an async flag, and most also take an access token that is sent as
 * the string "Bearer <token>". Every operation first calls buildApi, which creates the Gson
 * instance and the Retrofit proxy once and caches them in the object's fields, and then gets a
 * Call from IApi. Most methods pass that Call to executeQuery, which either enqueues it and routes
 * the outcome to a success callback or a mapped Error, or runs it on the calling thread and
 * returns the raw Response. In async mode, peopleAll, activeAppNavigation, changeStatusModule,
 * createPayment, getLicense and test use their own inline handlers instead, and these only ever
 * report success.
 */
package net.pelrelin.pelrelin_features.client

import android.util.Log
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import net.pelrelin.pelrelin_features.client.models.features.EntityDto
import net.pelrelin.pelrelin_features.client.models.features.FeatureApi
import net.pelrelin.pelrelin_features.client.models.navigation.NavigationScheme
import net.pelrelin.pelrelin_features.client.models.payments.CreatePaymentRequest
import net.pelrelin.pelrelin_features.client.models.payments.CreatePaymentResponse
import net.pelrelin.pelrelin_features.client.models.templates.TemplateApi
import network.TextRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.formatIso8601
import util.toInt
import java.io.File
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.URLEncoder
import java.util.HashMap

/**
 * Kotlin object, so there is a single instance per class loader. Its fields, including apiUri, are
 * initialized on first access.
 */
object ApiHelper {
    /**
     * Cached Retrofit proxy. It is null until the first buildApi call, and every later request
     * reuses it, so the Retrofit setup runs once.
     */
    private var api: IApi? = null
    /**
     * Gson used by the converter factory. It is assigned only inside buildApi, together with api,
     * so it stays null until the first request is built.
     */
    private var gson: Gson? = null

    /**
     * Resolved once, when the object is first touched. A JVM system property with this key, if
     * set, overrides the value from ConstKt.getAPI_URL(). Changing the property later has no
     * effect, because api is cached with this base.
     */
    private val apiUri: String = System.getProperty("pelrelin.api.url") ?: ConstKt.getAPI_URL()

    /**
     * Lazily creates the client. When api is already set it is returned unchanged, so the
     * GsonBuilder and Retrofit steps run only on the first call. Because the return type is
     * nullable, every caller applies !! to the result.
     */
    private fun buildApi(): IApi? {
        if (api == null) {
            val gsonBuilder: GsonBuilder = GsonBuilder()
            // Gson uses this pattern for java.util.Date fields in both directions, so request
            // bodies are written and response dates are parsed with the same server format.
            gsonBuilder.setDateFormat(DateTimeFormatPelreLinServer)
            gson = gsonBuilder.create()

            // baseUrl parses apiUri here and throws IllegalArgumentException for a malformed URL,
            // so a bad system property surfaces on the first API call of any method in this
            // object.
            val builder: Retrofit.Builder = Retrofit.Builder().baseUrl(apiUri)
            val retrofit: Retrofit =
                builder
                    .addConverterFactory(GsonConverterFactory.create(gson!!))
                    .build()

            // create returns a dynamic proxy that turns IApi's annotated declarations into Call
            // objects. Nothing is sent until a Call is enqueued or executed.
            api = retrofit.create(IApi::class.java)
        }

        return api
    }

    /**
     * Endpoint paths passed to createComment, editComment and deleteComment. Each entity type
     * (people, notes, tasks) has its own create, edit and delete path, and the public comment
     * methods pick the matching one.
     */
    const val PeopleCommentEditPath = "api/people/comments/edit"
    const val PeopleCommentCreatePath = "api/people/comments/create"
    const val PeopleCommentDeletePath = "api/people/comments/delete"

    const val NoteCommentEditPath = "api/notes/comments/edit"
    const val NoteCommentCreatePath = "api/notes/comments/create"
    const val NoteCommentDeletePath = "api/notes/comments/delete"

    const val TaskCommentEditPath = "api/tasks/comments/edit"
    const val TaskCommentCreatePath = "api/tasks/comments/create"
    const val TaskCommentDeletePath = "api/tasks/comments/delete"

    /**
     * Date pattern given to GsonBuilder.setDateFormat in buildApi. Changing it changes how every
     * Date field is written to and read from the server.
     */
    const val DateTimeFormatPelreLinServer: String =
        "yyyy-MM-dd'T'HH:mm:ss.SSSSSZZZZZ"

    /**
     * Signs in with email and password. It is one of the few calls here that send no bearer token.
     * With async=false it blocks and returns the Response; with async=true it returns null and
     * reports through callback or callbackError.
     */
    fun authenticate(
        async: Boolean,
        email: String,
        password: String,
        callbackError: ((Error) -> Unit),
        callback: ((AuthenticateResponse) -> Unit)
    ): Response<AuthenticateResponse>? {
        val request = LoginRequest(
            email = email,
            password = password
        )
        val apiInstance: IApi = buildApi()!!
        // The Call is created here but not sent yet; executeQuery decides whether it is enqueued
        // or executed.
        val call: Call<AuthenticateResponse> = apiInstance.authenticate(request)

        return executeQuery(async, call, callback, callbackError)
    }

    /**
     * Has no error callback. In async mode a network failure is only logged, and a non-success
     * status is dropped without any notice to the caller.
     */
    fun loadAccountDetails(
        async: Boolean,
        accessToken: String,
        callback: ((AccountDetails) -> Unit)
    ): Response<AccountDetails>? {
        val apiInstance: IApi = buildApi()!!
        // The token is interpolated after "Bearer ", so a token "abc" is sent as "Bearer abc". A
        // value that already carries the prefix would end up with it twice.
        val call: Call<AccountDetails> = apiInstance.getAccountDetails("Bearer $accessToken")
        return executeQuery(async, call, callback)
    }
    /**
     * The request string is forwarded unchanged as the deletion argument. Failures reach
     * callbackError through executeQuery's status mapping.
     */
    fun deleteFolder(
        async: Boolean,
        accessToken: String,
        request: String,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.deleteFolder("Bearer $accessToken", request),
            callback, callbackError
        )
    }
    /**
     * createFolder and editFolder send the same CreateFolderRequest type and differ only in which
     * IApi endpoint they call.
     */
    fun createFolder(
        async: Boolean,
        accessToken: String,
        request: CreateFolderRequest,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.createFolder("Bearer $accessToken", request),
            callback, callbackError
        )
    }
    fun editFolder(
        async: Boolean,
        accessToken: String,
        request: CreateFolderRequest,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.editFolder("Bearer $accessToken", request),
            callback, callbackError
        )
    }
    /**
     * Both boolean flags are forwarded as-is to getFolders. There is no error callback, so async
     * failures produce only a log entry.
     */
    fun folders(
        async: Boolean,
        accessToken: String, isSystem: Boolean,
        easyMode: Boolean,
        callback: ((BaseResult<FolderDetailsResponse>) -> Unit)
    ): Response<BaseResult<FolderDetailsResponse>>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.getFolders("Bearer $accessToken", isSystem, easyMode),
            callback
        )
    }
    /**
     * Sync mode returns the Response. Async mode passes the parsed InstancesDto to callback only
     * when the status is in executeQuery's success set and the body is non-null.
     */
    fun getInstances(
        async: Boolean,
        accessToken: String,
        callback: ((InstancesDto) -> Unit)
    ): Response<InstancesDto>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.getInstances("Bearer $accessToken"),
            callback
        )
    }
    fun deleteInstance(
        async: Boolean,
        accessToken: String,
        request: String,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.deleteInstance("Bearer $accessToken", request),
            callback, callbackError
        )
    }
    /**
     * Passing null for the error callback explicitly has the same effect as the default. Async
     * errors from creating and updating instances are therefore not reported to the caller.
     */
    fun createInstance(
        async: Boolean,
        accessToken: String,
        request: CreateInstanceDto,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.createInstance("Bearer $accessToken", request),
            callback, null
        )
    }
    fun updateInstance(
        async: Boolean,
        accessToken: String,
        request: CreateInstanceDto,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.updateInstance("Bearer $accessToken", request),
            callback, null
        )
    }
    /**
     * getLabels, getSections and getEntities share one shape: a list request carrying only the
     * bearer value, with the parsed result passed to callback and no error path.
     */
    fun getLabels(
        async: Boolean,
        accessToken: String,
        callback: ((BaseResult<LabelDto>) -> Unit)
    ): Response<BaseResult<LabelDto>>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.getLabels("Bearer $accessToken"),
            callback
        )
    }
    /**
     * deleteLabel, createLabel and updateLabel all report failures through callbackError. Create
     * and update share the CreateLabelRequest type.
     */
    fun deleteLabel(
        async: Boolean,
        accessToken: String,
        request: String,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.deleteLabel("Bearer $accessToken", request),
            callback, callbackError
        )
    }
    fun createLabel(
        async: Boolean,
        accessToken: String,
        request: CreateLabelRequest,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.createLabel("Bearer $accessToken", request),
            callback, callbackError
        )
    }
    fun updateLabel(
        async: Boolean,
        accessToken: String,
        request: CreateLabelRequest,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.updateLabel("Bearer $accessToken", request),
            callback, callbackError
        )
    }
    fun getSections(
        async: Boolean,
        accessToken: String,
        callback: ((BaseResult<SectionDto>) -> Unit)
    ): Response<BaseResult<SectionDto>>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.getSections("Bearer $accessToken"),
            callback
        )
    }
    /**
     * Section operations mirror the label ones. Deletion takes an identifying string, while create
     * and edit share CreateSectionRequest.
     */
    fun deleteSection(
        async: Boolean,
        accessToken: String,
        request: String,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.deleteSection("Bearer $accessToken", request),
            callback, callbackError
        )
    }
    fun createSection(
        async: Boolean,
        accessToken: String,
        request: CreateSectionRequest,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.createSection("Bearer $accessToken", request),
            callback, callbackError
        )
    }
    fun editSection(
        async: Boolean,
        accessToken: String,
        request: CreateSectionRequest,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.editSection("Bearer $accessToken", request),
            callback, callbackError
        )
    }
    fun getEntities(
        async: Boolean,
        accessToken: String,
        callback: ((EntitiesResult<EntityDto>) -> Unit)
    ): Response<EntitiesResult<EntityDto>>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.getEntities("Bearer $accessToken"),
            callback
        )
    }
    /**
     * Deleting a custom entity reports errors through callbackError. Creating and updating one,
     * below, pass null and so stay silent on failure.
     */
    fun deleteCustomEntity(
        async: Boolean,
        accessToken: String,
        request: String,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.deleteCustomEntity("Bearer $accessToken", request),
            callback, callbackError
        )
    }
    fun createCustomEntity(
        async: Boolean,
        accessToken: String,
        request: CreateCustomEntityDto,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.createCustomEntity("Bearer $accessToken", request),
            callback, null
        )
    }
    fun updateCustomEntity(
        async: Boolean,
        accessToken: String,
        request: CreateCustomEntityDto,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.updateCustomEntity("Bearer $accessToken", request),
            callback, null
        )
    }
    /**
     * Attribute deletion takes callbackError; createAttribute and updateAttribute below do not.
     */
    fun deleteAttribute(
        async: Boolean,
        accessToken: String, request: String,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.deleteAttribute("Bearer $accessToken", request),
            callback, callbackError
        )
    }
    fun createAttribute(
        async: Boolean,
        accessToken: String, request: CreateAttributeDto,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.createAttribute("Bearer $accessToken", request),
            callback, null
        )
    }
    fun updateAttribute(
        async: Boolean,
        accessToken: String, request: CreateAttributeDto,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.updateAttribute("Bearer $accessToken", request),
            callback, null
        )
    }
    /**
     * Both query and folderGuid are forwarded unchanged. executeQuery's default null errorCallback
     * leaves async errors unreported.
     */
    fun notesAll(
        async: Boolean,
        accessToken: String, query: String, folderGuid: String,
        callback: ((NotesResponse) -> Unit)
    ): Response<NotesResponse>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.notesAll("Bearer $accessToken", query, folderGuid), callback)
    }

    /**
     * Does not use executeQuery. The PeopleRequest is unpacked into query, filter, sort, page
     * number and page size arguments, and async results are handled inline.
     */
    fun peopleAll(
        async: Boolean,
        accessToken: String, request: PeopleRequest,
        callback: ((PeopleResponse) -> Unit)
    ): Response<PeopleResponse>? {
        val apiInstance: IApi = buildApi()!!
        val call: Call<PeopleResponse> = apiInstance.peopleAll(
            "Bearer $accessToken",
            request.query,
            request.currentFilter,
            request.sort,
            request.pageNumber,
            request.pageSize
        )
        // Async path. The callback fires only for HTTP 200 with a non-null body. Any other status,
        // including 201, and any network failure produce no callback at all.
        if (async) {
            call.enqueue(object : retrofit2.Callback<PeopleResponse> {
                override fun onFailure(call: Call<PeopleResponse>?, t: Throwable?) {
                    val executed = call?.isExecuted as Boolean
                }

                override fun onResponse(
                    call: Call<PeopleResponse>?,
                    response: Response<PeopleResponse>?
                ) {
                    // Logs the Call's string form under the "LicenseSelf" tag on every response,
                    // before the status check.
                    Log.i("LicenseSelf", "$call")
                    if (call?.isExecuted as Boolean) {
                        if (response != null && response.code() == 200) {
                            val people: PeopleResponse? = response.body()
                            if (people != null) {
                                callback(people)
                            }
                        }
                    }
                }
            })
        } else {
            // Sync path. execute blocks the current thread and returns the Response for any
            // status; the callback is not used here.
            val response: Response<PeopleResponse>? = call.execute()
            return response
        }
        // Reached only after enqueueing, so async callers always receive null and must rely on
        // callback.
        return null
    }

    /**
     * apiPath selects the endpoint to query. getProfiles and getMyProfiles take the same arguments
     * but call different IApi methods: getProfiles and getProfilesBase.
     */
    fun getProfiles(
        async: Boolean,
        accessToken: String, apiPath: String,
        callback: ((BaseResult<ProfileApi>) -> Unit)
    ): Response<BaseResult<ProfileApi>>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.getProfiles("Bearer $accessToken", apiPath), callback)
    }

    fun getBaseList(
        async: Boolean,
        accessToken: String, apiPath: String,
        callback: ((BaseResult<BaseItemApi>) -> Unit)
    ): Response<BaseResult<BaseItemApi>>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.getBaseList("Bearer $accessToken", apiPath), callback)
    }

    /**
     * callback is the last parameter, so a caller can omit appSchemeName and pass callback as a
     * trailing lambda; appSchemeName then takes its default.
     */
    fun getFeatures(
        async: Boolean,
        accessToken: String, apiPath: String, appSchemeName: String = "",
        callback: ((BaseResult<FeatureApi>) -> Unit)
    ): Response<BaseResult<FeatureApi>>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.getFeatures("Bearer $accessToken", apiPath, appSchemeName), callback)
    }

    fun getMyProfiles(
        async: Boolean,
        accessToken: String, apiPath: String,
        callback: ((BaseResult<ProfileApi>) -> Unit)
    ): Response<BaseResult<ProfileApi>>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.getProfilesBase("Bearer $accessToken", apiPath), callback)
    }

    /**
     * Template list request keyed by apiPath. deleteTemplate, createTemplate and editTemplate
     * below pass null for errors, so asynchronously they report only success.
     */
    fun getTemplates(
        async: Boolean,
        accessToken: String, apiPath: String,
        callback: ((BaseResult<TemplateApi>) -> Unit)
    ): Response<BaseResult<TemplateApi>>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.getTemplates("Bearer $accessToken", apiPath), callback)
    }

    fun deleteTemplate(
        async: Boolean,
        accessToken: String, request: String,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.deleteTemplate("Bearer $accessToken", request),
            callback, null
        )
    }

    fun createTemplate(
        async: Boolean,
        accessToken: String, request: TemplateApi,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.createTemplate("Bearer $accessToken", request),
            callback, null
        )
    }

    fun editTemplate(
        async: Boolean,
        accessToken: String, request: TemplateApi,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.editTemplate("Bearer $accessToken", request),
            callback, null
        )
    }

    /**
     * createPerson and editPerson both send a full PeopleApi body, while deletePerson and
     * detailsPerson take a numeric id instead.
     */
    fun createPerson(
        async: Boolean,
        accessToken: String, request: PeopleApi,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.createPerson("Bearer $accessToken", request),
            callback, null
        )
    }

    fun editPerson(
        async: Boolean,
        accessToken: String, request: PeopleApi,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.editPerson("Bearer $accessToken", request),
            callback, null
        )
    }

    fun deletePerson(
        async: Boolean,
        accessToken: String, id: Long,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.deletePerson("Bearer $accessToken", id), callback, null)
    }

    fun deleteTask(
        async: Boolean,
        accessToken: String, id: Long,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.deleteTask("Bearer $accessToken", id), callback, null)
    }

    /**
     * In sync mode the parsed PeopleApi is available through Response.body(). In async mode
     * callback receives it only on a success status with a non-null body.
     */
    fun detailsPerson(
        async: Boolean,
        accessToken: String, id: Long,
        callback: ((PeopleApi) -> Unit)
    ): Response<PeopleApi>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.personDetails("Bearer $accessToken", id), callback, null)
    }

    /**
     * The body is parsed as a JSON array into List<ProductApi>. An empty array yields an empty,
     * non-null list, which still reaches callback.
     */
    fun getProducts(
        async: Boolean,
        accessToken: String,
        callback: ((List<ProductApi>) -> Unit)
    ): Response<List<ProductApi>>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.getProducts("Bearer $accessToken"), callback
        )
    }

    /**
     * Product create, edit and delete all pass callbackError through, so executeQuery maps async
     * failures to Error values.
     */
    fun createProduct(
        async: Boolean,
        accessToken: String,
        request: CreateProductRequest,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.createProduct("Bearer $accessToken", request), callback, callbackError
        )
    }

    fun editProduct(
        async: Boolean,
        accessToken: String,
        request: CreateProductRequest,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.editProduct("Bearer $accessToken", request), callback, callbackError
        )
    }

    fun deleteProduct(
        async: Boolean,
        accessToken: String,
        request: String,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.deleteProduct("Bearer $accessToken", request), callback, callbackError
        )
    }

    /**
     * Orders are created and edited with the same OrderApi type. getOrders, below, filters by a
     * query string and has no error path.
     */
    fun createOrder(
        async: Boolean,
        accessToken: String,
        request: OrderApi,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!

        return executeQuery(
            async,
            apiInstance.createOrder("Bearer $accessToken", request), callback, callbackError
        )
    }

    fun editOrder(
        async: Boolean,
        accessToken: String,
        request: OrderApi,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!

        return executeQuery(
            async,
            apiInstance.editOrder("Bearer $accessToken", request), callback, callbackError
        )
    }

    fun getOrders(
        async: Boolean,
        accessToken: String,
        query: String,
        callback: ((List<OrderApi>) -> Unit)
    ): Response<List<OrderApi>>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.getOrders("Bearer $accessToken", query), callback)
    }

    /**
     * financeAll and tasksAll forward their query arguments unchanged and, like the other list
     * calls, report only success.
     */
    fun financeAll(
        async: Boolean,
        accessToken: String, query: String,
        callback: ((FinanceApi) -> Unit)
    ): Response<FinanceApi>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.financeAll("Bearer $accessToken", query), callback)
    }

    fun tasksAll(
        async: Boolean,
        accessToken: String, query: String, folderGuid: String,
        callback: ((TasksResponse) -> Unit)
    ): Response<TasksResponse>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.tasksAll("Bearer $accessToken", query, folderGuid), callback)
    }

    /**
     * taskSwitchIsDone takes SwitchIsDoneRequest, while noteSwitchIsDone takes
     * NoteSwitchIsDoneRequest. Neither one reports errors.
     */
    fun taskSwitchIsDone(
        async: Boolean,
        accessToken: String, request: SwitchIsDoneRequest,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.taskSwitchIsDone("Bearer $accessToken", request),
            callback, null
        )
    }

    fun noteSwitchIsDone(
        async: Boolean,
        accessToken: String, request: NoteSwitchIsDoneRequest,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.noteSwitchIsDone("Bearer $accessToken", request),
            callback, null
        )
    }

    /**
     * switchArchived and switchArchived2 both take an apiPath and differ only in request type:
     * SwitchIsDoneRequest here, NoteSwitchIsDoneRequest in switchArchived2.
     */
    fun switchArchived(
        async: Boolean,
        accessToken: String, apiPath: String,
        request: SwitchIsDoneRequest,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.switchArchived("Bearer $accessToken", apiPath, request),
            callback, null
        )
    }

    fun switchArchived2(
        async: Boolean,
        accessToken: String, apiPath: String,
        request: NoteSwitchIsDoneRequest,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.switchArchived2("Bearer $accessToken", apiPath, request),
            callback, null
        )
    }

    /**
     * editTask and createTask send CreateTaskRequest with no error callback.
     */
    fun editTask(
        async: Boolean,
        accessToken: String, request: CreateTaskRequest,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.editTask("Bearer $accessToken", request), callback, null)
    }

    /**
     * The task, note and people comment methods differ only in which path constant they pass to
     * editComment, createComment or deleteComment.
     */
    fun editTaskComment(
        async: Boolean,
        accessToken: String, request: CreateCommentApi,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        return editComment(async, accessToken, request, TaskCommentEditPath, callback)
    }

    fun createTaskComment(
        async: Boolean,
        accessToken: String, request: CreateCommentApi,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        return createComment(async, accessToken, request, TaskCommentCreatePath, callback)
    }

    fun deleteTaskComment(
        async: Boolean,
        accessToken: String, request: String,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        return deleteComment(async, accessToken, request, TaskCommentDeletePath, callback)
    }

    fun createTask(
        async: Boolean,
        accessToken: String, request: CreateTaskRequest,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.createTask("Bearer $accessToken", request), callback, null)
    }

    /**
     * Note create, edit and delete all pass callbackError, unlike the comment wrappers, which
     * always pass null.
     */
    fun createNote(
        async: Boolean,
        accessToken: String, request: CreateNoteRequest,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.createNote("Bearer $accessToken", request), callback, callbackError)
    }

    fun editNote(
        async: Boolean,
        accessToken: String, request: EditNoteRequest,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.editNote("Bearer $accessToken", request), callback, callbackError)
    }

    fun deleteNote(
        async: Boolean,
        accessToken: String, request: String,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(async, apiInstance.deleteNote("Bearer $accessToken", request), callback, callbackError)
    }

    fun editNoteComment(
        async: Boolean,
        accessToken: String, request: CreateCommentApi,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        return editComment(async, accessToken, request, NoteCommentEditPath, callback)
    }

    fun createNoteComment(
        async: Boolean,
        accessToken: String, request: CreateCommentApi,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        return createComment(async, accessToken, request, NoteCommentCreatePath, callback)
    }

    fun deleteNoteComment(
        async: Boolean,
        accessToken: String, request: String,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        return deleteComment(async, accessToken, request, NoteCommentDeletePath, callback)
    }

    fun editPeopleComment(
        async: Boolean,
        accessToken: String, request: CreateCommentApi,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        return editComment(async, accessToken, request, PeopleCommentEditPath, callback)
    }

    fun createPeopleComment(
        async: Boolean,
        accessToken: String, request: CreateCommentApi,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        return createComment(async, accessToken, request, PeopleCommentCreatePath, callback)
    }

    fun deletePeopleComment(
        async: Boolean,
        accessToken: String, request: String,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        return deleteComment(async, accessToken, request, PeopleCommentDeletePath, callback)
    }

    /**
     * errorCallback comes after callback and has a default, so a trailing lambda binds to
     * errorCallback, not callback. Callers must pass callback positionally or by name, for example
     * downloadByFileName(true, token, name, callback = { ... }).
     */
    fun downloadByFileName(
        async: Boolean,
        accessToken: String,
        fileName: String,
        callback: ((ResponseBody) -> Unit),
        errorCallback: ((Error) -> Unit)? = null
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.downloadFileByFileName("Bearer $accessToken", fileName), callback, errorCallback
        )
    }

    /**
     * Same shape as downloadByFileName, but the file is identified by fileId. The ResponseBody
     * handed to callback holds an open stream that its receiver has to read and close.
     */
    fun downloadFile(
        async: Boolean,
        accessToken: String,
        fileId: String,
        callback: ((ResponseBody) -> Unit),
        errorCallback: ((Error) -> Unit)? = null
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.downloadFile("Bearer $accessToken", fileId), callback, errorCallback
        )
    }

    /**
     * Like peopleAll, this bypasses executeQuery. The async branch calls callback only for status
     * 200 with a body, and errors are never reported.
     */
    fun activeAppNavigation(
        async: Boolean,
        accessToken: String,
        appSchemeName: String = "",
        callback: ((NavigationScheme) -> Unit)
    ): Response<NavigationScheme>? {
        val apiInstance: IApi = buildApi()!!
        val call: Call<NavigationScheme> = apiInstance.activeAppNavigation("Bearer $accessToken", appSchemeName)
        if (async) {
            call.enqueue(object : retrofit2.Callback<NavigationScheme> {
                override fun onFailure(call: Call<NavigationScheme>?, t: Throwable?) {
                    val executed = call?.isExecuted as Boolean
                }

                override fun onResponse(
                    call: Call<NavigationScheme>?,
                    response: Response<NavigationScheme>?
                ) {
                    Log.i("LicenseSelf", "$call")
                    if (call?.isExecuted as Boolean) {
                        if (response != null && response.code() == 200) {
                            val navigationApp: NavigationScheme? = response.body()
                            if (navigationApp != null) {
                                callback(navigationApp)
                            }
                        }
                    }
                }
            })
        } else {
            val response: Response<NavigationScheme>? = call.execute()
            return response
        }
        return null
    }

    /**
     * Accepts either 200 or 201 as success, unlike the inline handlers in peopleAll and
     * activeAppNavigation, which accept only 200.
     */
    fun changeStatusModule(
        async: Boolean,
        accessToken: String, request: ChangeStatusRequest,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        val call: Call<ResponseBody> = apiInstance.changeStatusModule("Bearer $accessToken", request)
        if (async) {
            call.enqueue(object : retrofit2.Callback<ResponseBody> {
                override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                    val executed = call?.isExecuted as Boolean
                }

                override fun onResponse(
                    call: Call<ResponseBody>?,
                    response: Response<ResponseBody>?
                ) {
                    if (call?.isExecuted as Boolean) {
                        if (response != null && (response.code() == 201 || response.code() == 200)) {
                            val resp: ResponseBody? = response.body()
                            if (resp != null) {
                                callback(resp)
                            }
                        }
                    }
                }
            })
        } else {
            val response: Response<ResponseBody>? = call.execute()
            return response
        }
        return null
    }

    /**
     * Same handling as changeStatusModule: callback runs for 200 or 201 with a non-null
     * CreatePaymentResponse, and every other outcome is dropped.
     */
    fun createPayment(
        async: Boolean,
        accessToken: String, request: CreatePaymentRequest,
        callback: ((CreatePaymentResponse) -> Unit)
    ): Response<CreatePaymentResponse>? {
        val apiInstance: IApi = buildApi()!!
        val call: Call<CreatePaymentResponse> = apiInstance.createPayment("Bearer $accessToken", request)
        if (async) {
            call.enqueue(object : retrofit2.Callback<CreatePaymentResponse> {
                override fun onFailure(call: Call<CreatePaymentResponse>?, t: Throwable?) {
                    val executed = call?.isExecuted as Boolean
                }

                override fun onResponse(
                    call: Call<CreatePaymentResponse>?,
                    response: Response<CreatePaymentResponse>?
                ) {
                    if (call?.isExecuted as Boolean) {
                        if (response != null && (response.code() == 201 || response.code() == 200)) {
                            val payment: CreatePaymentResponse? = response.body()
                            if (payment != null) {
                                callback(payment)
                            }
                        }
                    }
                }
            })
        } else {
            val response: Response<CreatePaymentResponse>? = call.execute()
            return response
        }
        return null
    }

    /**
     * Takes no access token. The authToken value is sent as-is, without the "Bearer " prefix,
     * together with the profile email and the product id.
     */
    fun getLicense(
        async: Boolean,
        emailProfile: String, productId: String,
        callback: ((LicenseResponse) -> Unit)
    ): Response<LicenseResponse>? {
        val apiInstance: IApi = buildApi()!!
        val authToken = "YOUR_LICENSE_API_KEY"
        val call: Call<LicenseResponse> = apiInstance.checkLicense(authToken, emailProfile, productId)
        if (async) {
            call.enqueue(object : retrofit2.Callback<LicenseResponse> {
                override fun onFailure(call: Call<LicenseResponse>?, t: Throwable?) {
                    // In this method only, onFailure also logs the Call under the "LicenseSelf"
                    // tag.
                    Log.i("LicenseSelf", "$call")
                    val executed = call?.isExecuted as Boolean
                }

                override fun onResponse(
                    call: Call<LicenseResponse>?,
                    response: Response<LicenseResponse>?
                ) {
                    Log.i("LicenseSelf", "$call")
                    if (call?.isExecuted as Boolean) {
                        if (response != null && response.code() == 200) {
                            val license: LicenseResponse? = response.body()
                            if (license != null) {
                                callback(license)
                            }
                        }
                    }
                }
            })
        } else {
            val response: Response<LicenseResponse>? = call.execute()
            return response
        }
        return null
    }

    @Throws(IOException::class)
    fun test(
        async: Boolean,
        accessToken: String,
        callback: ((TestResponse) -> Unit)
    ): Response<TestResponse>? {
        val apiInstance: IApi = buildApi()!!
        val call: Call<TestResponse> = apiInstance.test("Bearer $accessToken")
        if (async) {
            call.enqueue(object : retrofit2.Callback<TestResponse> {
                override fun onFailure(call: Call<TestResponse>?, t: Throwable?) {
                    val executed = call?.isExecuted as Boolean
                }

                override fun onResponse(
                    call: Call<TestResponse>?,
                    response: Response<TestResponse>?
                ) {
                    // Logs like peopleAll does, and passes TestResponse to callback only for
                    // status 200 with a non-null body.
                    Log.i("LicenseSelf", "$call")
                    if (call?.isExecuted as Boolean) {
                        if (response != null && response.code() == 200) {
                            val test: TestResponse? = response.body()
                            if (test != null) {
                                callback(test)
                            }
                        }
                    }
                }
            })
        } else {
            val response: Response<TestResponse>? = call.execute()
            return response
        }
        return null
    }

    /**
     * Builds a multipart upload. The file at request.pathFile becomes the "audioFile" part, each
     * other field becomes its own text/plain part, and all of them go to IApi.createAudioFile in
     * that order.
     */
    @Throws(UnsupportedEncodingException::class)
    fun createAudioFile(
        async: Boolean,
        accessToken: String,
        request: CreateAudioFileRequest,
        callback: ((CreateAudioFileResponse) -> Unit)
    ): Response<CreateAudioFileResponse>? {
        // File only wraps the path; OkHttp reads the contents when it writes the body. A missing
        // file therefore fails at send time: in async mode it reaches onFailure, where it is only
        // logged because no errorCallback is passed, and in sync mode execute throws.
        val uploadStream = File(request.pathFile)
        val requestFile: RequestBody =
            uploadStream.asRequestBody(
                "audio/*".toMediaTypeOrNull()
            )
        // The file name is URL-encoded as UTF-8 before it is used as the part's filename, so "call
        // 1.m4a" becomes "call+1.m4a". This call is why the method declares
        // UnsupportedEncodingException.
        val body = MultipartBody.Part.createFormData(
            "audioFile", URLEncoder.encode(uploadStream.name, "UTF-8"),
            requestFile
        )
        val apiInstance: IApi = buildApi()!!
        // Numeric and flag values are turned into text with string templates, and dateTime is
        // formatted with formatIso8601 before it becomes a part. The argument order must match the
        // parameters of IApi.createAudioFile.
        return executeQuery(
            async,
            apiInstance.createAudioFile(
                "Bearer $accessToken",
                request.contactPhone.toRequestBody("text/plain".toMediaTypeOrNull()),
                request.contactName.toRequestBody("text/plain".toMediaTypeOrNull()),
                request.userPhone.toRequestBody("text/plain".toMediaTypeOrNull()),
                request.userName.toRequestBody("text/plain".toMediaTypeOrNull()),
                "${request.callDirection}".toRequestBody("text/plain".toMediaTypeOrNull()),
                request.fileName.toRequestBody("text/plain".toMediaTypeOrNull()),
                "${request.fileSize}".toRequestBody("text/plain".toMediaTypeOrNull()),
                "${request.duration}".toRequestBody("text/plain".toMediaTypeOrNull()),
                request.dateTime.formatIso8601().toRequestBody("text/plain".toMediaTypeOrNull()),
                "${request.favorite.toInt()}".toRequestBody("text/plain".toMediaTypeOrNull()),
                "${request.isHide}".toRequestBody("text/plain".toMediaTypeOrNull()),
                "${request.softDeleted}".toRequestBody("text/plain".toMediaTypeOrNull()),
                request.comment.toRequestBody("text/plain".toMediaTypeOrNull()),
                body
            ),
            callback
        )
    }

    fun createFile(
        async: Boolean,
        accessToken: String,
        request: CreateFileRequest,
        callback: ((CreateFileResponse) -> Unit),
        errorCallback: ((Error) -> Unit)? = null
    ): Response<CreateFileResponse>? {
        // As in createAudioFile, the file is opened only when the request body is written.
        val uploadStream = File(request.pathFile)
        val requestFile: RequestBody =
            uploadStream.asRequestBody("*/*".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData(
            "audioFile", URLEncoder.encode(uploadStream.name, "UTF-8"), requestFile
        )
        val apiInstance: IApi = buildApi()!!
        // The text parts are positional, so their order must match the parameters of
        // IApi.createFile.
        return executeQuery(
            async,
            apiInstance.createFile(
                "Bearer $accessToken",
                request.fileName.toRequestBody("text/plain".toMediaTypeOrNull()),
                request.fileName.toRequestBody("text/plain".toMediaTypeOrNull()),
                "${request.fileSize}".toRequestBody("text/plain".toMediaTypeOrNull()),
                request.dateTime.formatIso8601().toRequestBody("text/plain".toMediaTypeOrNull()),
                "${request.favorite.toInt()}".toRequestBody("text/plain".toMediaTypeOrNull()),
                "${request.isHide}".toRequestBody("text/plain".toMediaTypeOrNull()),
                "${request.softDeleted}".toRequestBody("text/plain".toMediaTypeOrNull()),
                request.comment.toRequestBody("text/plain".toMediaTypeOrNull()),
                body
            ),
            callback, errorCallback
        )
    }

    /**
     * Card item create, edit and delete each pass callbackError through to executeQuery.
     */
    fun createCardItem(
        async: Boolean,
        accessToken: String, request: CardItemApi,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.createCardItem("Bearer $accessToken", request),
            callback, callbackError
        )
    }

    fun editCardItem(
        async: Boolean,
        accessToken: String, request: CardItemApi,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.editCardItem("Bearer $accessToken", request),
            callback, callbackError
        )
    }

    fun deleteCardItem(
        async: Boolean,
        accessToken: String, request: String,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.deleteCardItem("Bearer $accessToken", request),
            callback, callbackError
        )
    }

    /**
     * Sends the MigrateMobileNotesRequest as one body. No error callback is passed, so async
     * failures are only logged.
     */
    fun migrateNotes(
        async: Boolean,
        accessToken: String, data: MigrateMobileNotesRequest,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.migrateMobileNotes("Bearer $accessToken", data),
            callback
        )
    }

    /**
     * Registration sends no bearer token. RegisterResponse reaches callback on success, and mapped
     * errors reach callbackError.
     */
    fun register(
        async: Boolean,
        request: RegisterRequest,
        callbackError: ((Error) -> Unit),
        callback: ((RegisterResponse) -> Unit)
    ): Response<RegisterResponse>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.register(request), callback, callbackError
        )
    }

    /**
     * forgotPassword also runs without a token and forwards callbackError.
     */
    fun forgotPassword(
        async: Boolean,
        request: ForgotPasswordRequest,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val apiInstance: IApi = buildApi()!!
        return executeQuery(
            async,
            apiInstance.forgotPassword(request),
            callback, callbackError
        )
    }
    /**
     * Sends the profile as multipart text parts. Each scalar field becomes a TextRequestBody, with
     * null fields replaced by an empty string, and the category ids go into a part map.
     */
    fun updateProfile(
        async: Boolean,
        accessToken: String,
        request: ProfileApi,
        callbackError: ((Error) -> Unit),
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        // Keys use the indexed form "categories[i][id]". Two categories with ids "7" and null
        // produce "categories[0][id]" -> "7" and "categories[1][id]" -> "". A null categories list
        // leaves the map empty.
        val categoriesParam: HashMap<String, RequestBody?> = HashMap()
        // Copied into a local val so that the null check smart-casts it for the loop.
        val c = request.categories
        if (c != null) {
            c.forEachIndexed { index, item ->
                val key = "categories[${index}][id]"
                val value = item.id ?: ""
                categoriesParam[key] = TextRequestBody.from(value)
            }
        }
        val apiInstance: IApi = buildApi()!!
        // Each "?: TextRequestBody.from("")" on the address lines substitutes an empty-string part
        // if from returns null for that field. A null addressDto yields empty strings for all
        // seven address parts.
        return executeQuery(
                async,
                apiInstance.updateProfile(
                    "Bearer $accessToken",
                    TextRequestBody.from(request.id ?: ""),
                    TextRequestBody.from(request.name ?: ""),
                    TextRequestBody.from(request.description ?: ""),
                    TextRequestBody.from(request.phoneNumber ?: ""),
                    TextRequestBody.from(request.eMail ?: ""),
                    categoriesParam,
                    TextRequestBody.from(request.addressDto?.country ?: "") ?: TextRequestBody.from(""),
                    TextRequestBody.from(request.addressDto?.region ?: "") ?: TextRequestBody.from(""),
                    TextRequestBody.from(request.addressDto?.city ?: "") ?: TextRequestBody.from(""),
                    TextRequestBody.from(request.addressDto?.street ?: "") ?: TextRequestBody.from(""),
                    TextRequestBody.from(request.addressDto?.house ?: "") ?: TextRequestBody.from(""),
                    TextRequestBody.from(request.addressDto?.room ?: "") ?: TextRequestBody.from(""),
                    TextRequestBody.from(request.addressDto?.level ?: "") ?: TextRequestBody.from("")
                ),
                callback, callbackError)
    }

    // Enqueues the call and returns null when async, otherwise executes it synchronously.
    private fun <TModel> executeQuery(
        async: Boolean, call: Call<TModel>,
        callback: (TModel) -> Unit, errorCallback: ((Error) -> Unit)? = null
    ): Response<TModel>? {
        // Async branch. enqueue returns at once, and Retrofit later invokes exactly one of
        // onFailure or onResponse, on Android on the main thread by default.
        if (async) {
            call.enqueue(object : retrofit2.Callback<TModel> {
                override fun onFailure(call: Call<TModel>?, t: Throwable?) {
                    // Every transport failure is logged with its throwable before any callback
                    // runs, so failures stay visible even when errorCallback is null.
                    Log.e("executeQuery", "$call", t)

                    // Retrofit passes a throwable to onFailure, so this branch ends the handler.
                    // Timeouts, unknown-host errors and any other throwable all reach
                    // errorCallback here.
                    if (t != null) {
                        // All three branches produce the same FAILED_REQUEST code. Only the
                        // message, taken from t.message or empty when there is none, carries the
                        // details.
                        if (t is SocketTimeoutException) {
                            errorCallback?.invoke(Error(ErrorCode.FAILED_REQUEST, t.message ?: ""))
                        } else if (t is UnknownHostException) {
                            errorCallback?.invoke(Error(ErrorCode.FAILED_REQUEST, t.message ?: ""))
                        } else {
                            errorCallback?.invoke(Error(ErrorCode.FAILED_REQUEST, t.message ?: ""))
                        }
                        return
                    }

                    // Reached only when the throwable is null. An already-executed call then maps
                    // to TASK_IS_EXECUTED and any other call to FAIL, both with empty messages.
                    if (call?.isExecuted as Boolean) {
                        errorCallback?.invoke(Error(ErrorCode.TASK_IS_EXECUTED, ""))
                    } else {
                        errorCallback?.invoke(Error(ErrorCode.FAIL, ""))
                    }
                }

                // onResponse runs for every HTTP status, not only for success. The branches below
                // turn the status code into either a callback call or an Error.
                override fun onResponse(call: Call<TModel>?, response: Response<TModel>?) {
                    // When isExecuted is false, status handling is skipped and a FAIL error
                    // describing the request is sent instead.
                    if (call?.isExecuted as Boolean) {
                        if (response != null) {
                            val statusCode = response.code()

                            // Success covers 200 through 208, plus 226. For example, a 201 with a
                            // parsed body reaches callback, while 209 falls through to the final
                            // FAIL branch.
                            if (statusCode in 200..208 || statusCode == 226) {
                                val model: TModel? = response.body()
                                // A success status with a null body, such as Retrofit's null body
                                // for 204 No Content, calls neither callback nor errorCallback.
                                if (model != null)
                                    callback(model)

                            } else if (statusCode == 400) { //BadRequest
                                // The 400, 5xx and fallback branches read the error body text,
                                // which consumes the stream. The 401 to 408 branches pass the
                                // ResponseBody object's string form, not its content.
                                errorCallback?.invoke(Error(ErrorCode.BAD_REQUEST, response.errorBody()?.string() ?: ""))

                            } else if (statusCode == 401) { //Unauthorized
                                // errorCallback is optional; for methods that pass null, every
                                // branch here does nothing.
                                errorCallback?.invoke(Error(ErrorCode.UNAUTHORIZED, "${response.errorBody()}"))

                            } else if (statusCode == 403) { //Forbidden
                                errorCallback?.invoke(Error(ErrorCode.FORBIDDEN, "${response.errorBody()}"))

                            } else if (statusCode == 404) { //NotFound
                                errorCallback?.invoke(Error(ErrorCode.NOT_FOUND, "${response.errorBody()}"))

                            } else if (statusCode == 405) { //MethodNotAllowed
                                errorCallback?.invoke(Error(ErrorCode.METHOD_NOT_ALLOWED, "${response.errorBody()}"))

                            } else if (statusCode == 408) { //RequestTimeout
                                // A 408 maps to FAILED_REQUEST, the same code onFailure uses for
                                // timeouts, so callers see server-reported and client-side
                                // timeouts alike.
                                errorCallback?.invoke(Error(ErrorCode.FAILED_REQUEST, "${response.errorBody()}"))

                            } else if (statusCode in 500..511) { //InternalServerError
                                // Any status from 500 to 511 yields FAIL, with the error body text
                                // as the message.
                                errorCallback?.invoke(Error(ErrorCode.FAIL, response.errorBody()?.string() ?: ""))

                            } else {
                                // Fallback for statuses not listed above, for example 402, 409 or
                                // 429. These also yield FAIL with the body text.
                                errorCallback?.invoke(Error(ErrorCode.FAIL, response.errorBody()?.string() ?: ""))
                            }
                        }

                    } else {
                        // The message is the request's toString text, which describes the method
                        // and URL, so the log of a failed status check still identifies the
                        // endpoint.
                        errorCallback?.invoke(Error(ErrorCode.FAIL, call?.request()?.toString() ?: ""))
                    }
                }
            })
            // Async callers always get null; results arrive later, and only through the callbacks.
            return null

        } else {
            // Sync branch. execute blocks and returns the Response for any HTTP status, leaving
            // status checks to the caller. callback and errorCallback are ignored, and an
            // IOException propagates. On Android this must run off the main thread, where network
            // calls otherwise throw NetworkOnMainThreadException.
            return call.execute()
        }
    }

    /**
     * Shared by the three create*Comment wrappers; path picks the entity type. For example,
     * createTaskComment passes "api/tasks/comments/create".
     */
    private fun createComment(
        async: Boolean,
        accessToken: String, request: CreateCommentApi, path: String,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val api: IApi = buildApi()!!
        val call = api.createComment("Bearer $accessToken", request, path)
        return executeQuery(async, call, callback, null)
    }

    /**
     * IApi.deleteComment takes the path before the id, whereas createComment and editComment pass
     * the request before the path.
     */
    private fun deleteComment(
        async: Boolean,
        accessToken: String, id: String, path: String,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val api: IApi = buildApi()!!
        val call = api.deleteComment("Bearer $accessToken", path, id)
        return executeQuery(async, call, callback, null)
    }

    /**
     * Edit counterpart of createComment. Errors are never reported, because null is passed to
     * executeQuery.
     */
    private fun editComment(
        async: Boolean,
        accessToken: String, request: CreateCommentApi, path: String,
        callback: ((ResponseBody) -> Unit)
    ): Response<ResponseBody>? {
        val api: IApi = buildApi()!!
        val call = api.editComment("Bearer $accessToken", request, path)
        return executeQuery(async, call, callback, null)
    }
}
