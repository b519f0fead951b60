// Stands for the Pelrelin CRM server that the hub's REST client (net.pelrelin.pelrelin_features.client.IApi,
// base ConstKt.API_URL) talks to: an in-memory server on this machine (JDK HttpServer on 127.0.0.1), doing the work
// of the endpoints the hub calls: accounts (register, authenticate, details, forgot password) with bearer tokens,
// notes (all, create, edit, delete), sections (index, create, edit, delete) and the navigation scheme built from
// the sections (workspace/appnavigation), tasks (all, create, switch done), notes switched done, kept per account.
// Point the app at it with the system property pelrelin.api.url = url (the tests' argLine sets it; the server takes its port).
package net.pelrelin.crmserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

class CrmServer : AutoCloseable {
    private class Account(val email: String, var password: String, val phoneNumber: String, val source: String) {
        val created = Date()
        val notes = LinkedHashMap<String, JsonObject>()
        val sections = LinkedHashMap<String, JsonObject>()
        val tasks = LinkedHashMap<Int, JsonObject>()
        val labels = LinkedHashMap<String, JsonObject>()
        val people = LinkedHashMap<Long, JsonObject>()
        val templates = LinkedHashMap<String, JsonObject>()
        val modules = LinkedHashMap<String, Int>() // the workspace modules switched on (1) or off (0)
        val actions = ArrayList<JsonObject>() // the main screen's actions the workspace describes (MenuItem)
        val entities = LinkedHashMap<String, JsonObject>() // the account's own (custom) entities
        val orders = LinkedHashMap<String, JsonObject>() // the console orders (OrderApi) by gId
        val folders = LinkedHashMap<String, JsonObject>()
        val profile = JsonObject() // the account's own (dealer) profile (ProfileApi)
        val operations = LinkedHashMap<String, JsonObject>() // the account's finance operations (OperationApi) by id
        val audioFiles = LinkedHashMap<String, JsonObject>() // the call records uploaded (their form parts, the file's as audioFile) by guid
        val files = LinkedHashMap<String, ByteArray>() // the files uploaded (api/files/create), their bytes by fileName
    }

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(),
        System.getProperty("pelrelin.api.url")?.let { java.net.URI(it).port } ?: 0), 0)
    private val accounts = ConcurrentHashMap<String, Account>()
    private val tokens = ConcurrentHashMap<String, Account>()
    private val gson = GsonBuilder().serializeNulls().create()
    // The date form the client's Gson reads (ApiHelper.DateTimeFormatPelreLinServer).
    private fun date(d: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSZZZZZ", Locale.ROOT).format(d)

    val url: String get() = "http://127.0.0.1:${http.address.port}/"

    /** Password-reset requests received, by e-mail. */
    val resetRequests: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    /** The call records uploaded by the account of [email] (as the site lists them). */
    fun audioFiles(email: String): List<JsonObject> = accounts[email]?.let { synchronized(it) { it.audioFiles.values.toList() } }.orEmpty()

    /** The bytes of the file [name] the account of [email] uploaded, null when none. */
    fun file(email: String, name: String): ByteArray? = accounts[email]?.let { synchronized(it) { it.files[name] } }

    fun start(): CrmServer {
        http.executor = Executors.newCachedThreadPool()
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.start()
        return this
    }

    override fun close() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trim('/')
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { '=' in it }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val raw = ex.requestBody.readBytes()
        val body = raw.toString(Charsets.UTF_8)
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty() // a multipart form (the profile edit's) is read as its parts
        val json = if (body.isBlank()) JsonObject() else if (type.startsWith("multipart/form-data")) form(body, type.substringAfter("boundary=").trim('"')) else JsonParser.parseString(body).asJsonObject
        when (path) {
            "api/account/register" -> return register(ex, json)
            "api/account/authenticate" -> return authenticate(ex, json)
            "api/account/forgotpassword" -> {
                if (!accounts.containsKey(json.str("email"))) return reply(ex, 400, message("Unknown e-mail"))
                resetRequests.add(json.str("email")); return reply(ex, 200, JsonObject())
            }
        }
        val account = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { tokens[it] }
            ?: return reply(ex, 401, message("Unauthorized"))
        synchronized(account) {
            when {
                path == "api/account/details" -> reply(ex, 200, details(account))
                path == "api/notes/all" -> {
                    val q = query["q"].orEmpty().lowercase(Locale.ROOT)
                    val folder = query["folderGuid"].orEmpty()
                    val notes = account.notes.values.filter {
                        (q.isEmpty() || it.str("title").lowercase(Locale.ROOT).contains(q) || it.str("body").lowercase(Locale.ROOT).contains(q)) &&
                            (folder.isEmpty() || it.str("folderId") == folder)
                    }
                    reply(ex, 200, JsonObject().apply { addProperty("notesCount", notes.size); add("notes", array(notes)) })
                }
                // Requests come as the client's CreateNoteRequest / EditNoteRequest; notes go out as its NoteApi.
                path == "api/notes/create" -> {
                    val id = json.str("guid").ifEmpty { UUID.randomUUID().toString() }
                    val note = JsonObject().apply {
                        addProperty("id", id); addProperty("localId", json.get("noteId")?.asInt ?: 0)
                        addProperty("title", json.str("title")); addProperty("subTitle", ""); addProperty("body", json.str("text"))
                        addProperty("ownerId", account.email); addProperty("folderName", "")
                        addProperty("created", date(Date())); addProperty("lastUpdated", date(Date()))
                    }
                    copyNoteFields(json, note)
                    account.notes[id] = note
                    reply(ex, 200, JsonObject().apply { addProperty("id", id) })
                }
                path == "api/notes/edit" -> {
                    val id = json.str("id")
                    val note = account.notes[id] ?: return reply(ex, 404, message("No note $id"))
                    note.addProperty("body", json.str("body"))
                    copyNoteFields(json, note)
                    note.addProperty("lastUpdated", date(Date()))
                    reply(ex, 200, JsonObject())
                }
                path.startsWith("api/notes/delete/") ->
                    if (account.notes.remove(path.substringAfterLast('/')) != null) reply(ex, 200, JsonObject())
                    else reply(ex, 404, message("No such note"))
                path == "api/workspace/appnavigation" -> reply(ex, 200, navigation(account))
                path == "api/sections/index" -> reply(ex, 200, page(account.sections.values.toList()))
                path == "api/sections/create" -> {
                    val id = json.str("id").ifEmpty { UUID.randomUUID().toString() }
                    json.addProperty("id", id); account.sections[id] = json
                    reply(ex, 200, JsonObject().apply { addProperty("id", id) })
                }
                path == "api/sections/edit" -> {
                    val section = account.sections[json.str("id")] ?: return reply(ex, 404, message("No such section"))
                    json.entrySet().forEach { (k, v) -> section.add(k, v) }
                    reply(ex, 200, JsonObject())
                }
                path.startsWith("api/sections/delete/") ->
                    if (account.sections.remove(path.substringAfterLast('/')) != null) reply(ex, 200, JsonObject())
                    else reply(ex, 404, message("No such section"))
                path == "api/tasks/all" -> { // the account's tasks (TasksResponse of TaskApi), by text and folder
                    val q = query["q"].orEmpty().lowercase(Locale.ROOT)
                    val folder = query["folderGuid"].orEmpty()
                    val tasks = account.tasks.values.filter {
                        (q.isEmpty() || (it.str("title") + " " + it.str("body")).lowercase(Locale.ROOT).contains(q)) && (folder.isEmpty() || it.str("folderGuid") == folder)
                    }
                    reply(ex, 200, JsonObject().apply { addProperty("itemsCount", tasks.size); add("tasks", array(tasks)) })
                }
                path == "api/tasks/create" -> { // a CreateTaskRequest kept as the account's TaskApi
                    val id = (account.tasks.keys.maxOrNull() ?: 0) + 1
                    json.addProperty("id", id); json.addProperty("guid", json.str("guid").ifEmpty { UUID.randomUUID().toString() })
                    contacts(account, json)?.let { json.add("contacts", it) }
                    json.addProperty("ownerId", account.email); account.tasks[id] = json
                    reply(ex, 200, JsonObject().apply { addProperty("id", id) })
                }
                path == "api/tasks/switchisdone" -> { // SwitchIsDoneRequest (id, isDone)
                    val task = account.tasks[json.get("id")?.asInt] ?: return reply(ex, 404, message("No such task"))
                    task.addProperty("isDone", json.get("isDone")?.asBoolean ?: false)
                    reply(ex, 200, JsonObject())
                }
                path == "api/labels/index" -> reply(ex, 200, page(account.labels.values.toList())) // the account's labels (LabelDto)
                path == "api/labels/create" -> { // a CreateLabelRequest kept as the account's LabelDto
                    val id = UUID.randomUUID().toString()
                    json.addProperty("id", id); account.labels[id] = json
                    reply(ex, 200, JsonObject().apply { addProperty("id", id) })
                }
                path == "api/labels/edit" -> { // its name, key, description and entities renewed
                    val label = account.labels[json.str("id")] ?: return reply(ex, 404, message("No such label"))
                    json.entrySet().forEach { (k, v) -> label.add(k, v) }
                    reply(ex, 200, JsonObject())
                }
                path.startsWith("api/labels/delete/") ->
                    if (account.labels.remove(path.substringAfterLast('/')) != null) reply(ex, 200, JsonObject())
                    else reply(ex, 404, message("No such label"))
                path == "api/tasks/edit" -> { // tasks: a CreateTaskRequest over the account's task of that id (its owner kept)
                    val task = account.tasks[json.get("id")?.asInt] ?: return reply(ex, 404, message("No such task"))
                    json.entrySet().filter { it.key != "ownerId" }.forEach { (k, v) -> task.add(k, v) }
                    contacts(account, json)?.let { task.add("contacts", it) }
                    reply(ex, 200, JsonObject())
                }
                path == "api/people/all" -> { // the account's people (PeopleResponse of PeopleApi), by text
                    val q = query["q"].orEmpty().lowercase(Locale.ROOT)
                    val people = account.people.values.filter { p -> q.isEmpty() || listOf("name", "phoneNumber", "eMail", "comment").any { p.str(it).lowercase(Locale.ROOT).contains(q) } }
                    reply(ex, 200, JsonObject().apply { addProperty("peopleCount", people.size); add("people", array(people)) })
                }
                path == "api/people/create" -> { // a PeopleApi kept under a new id
                    val id = (account.people.keys.maxOrNull() ?: 0L) + 1
                    json.addProperty("id", id); json.addProperty("guid", json.str("guid").ifEmpty { UUID.randomUUID().toString() })
                    listOf("tasks", "comments", "attributes", "contactIds", "cardIds", "taskIds").filterNot { json.has(it) }.forEach { json.add(it, JsonArray()) } // none yet: the client reads these lists (non-null in PeopleApi)
                    json.addProperty("ownerId", account.email); account.people[id] = json
                    reply(ex, 200, JsonObject().apply { addProperty("id", id) })
                }
                path == "api/people/edit" -> { // the sent PeopleApi's fields replace the kept person's
                    val person = account.people[json.str("id").toLongOrNull()] ?: return reply(ex, 404, message("No such person"))
                    json.entrySet().forEach { (k, v) -> person.add(k, v) }
                    reply(ex, 200, JsonObject())
                }
                path.startsWith("api/people/details/") ->
                    account.people[path.substringAfterLast('/').toLongOrNull()]?.let { reply(ex, 200, it.deepCopy()) } ?: reply(ex, 404, message("No such person"))
                path.startsWith("api/people/delete/") ->
                    if (account.people.remove(path.substringAfterLast('/').toLongOrNull()) != null) reply(ex, 200, JsonObject())
                    else reply(ex, 404, message("No such person"))
                path == "api/workspace/modules/changestatus" -> { // ChangeStatusRequest (productGuid, status)
                    if (json.str("productGuid") !in modules) return reply(ex, 404, message("No such module"))
                    account.modules[json.str("productGuid")] = json.get("status")?.asInt ?: 0; reply(ex, 200, JsonObject())
                }
                path == "api/finance/all" -> reply(ex, 200, JsonObject().apply { // FinanceApi; the account's operations, those holding the text q
                    add("bills", JsonArray()); add("categoryApi", array(account.sections.values.toList()))
                    add("operations", array(account.operations.values.filter { o -> listOf("title", "comment").any { o.str(it).contains(query["q"].orEmpty(), true) } }))
                })
                path == "api/templates/index" -> reply(ex, 200, page(account.templates.values.toList())) // TemplateApi pages
                path == "api/templates/create" || path == "api/templates/edit" -> { // a TemplateApi kept (or replaced) by id
                    val id = json.str("id").ifEmpty { UUID.randomUUID().toString() }
                    json.addProperty("id", id); json.addProperty("lastUpdated", date(Date()))
                    json.add("created", account.templates[id]?.get("created") ?: com.google.gson.JsonPrimitive(date(Date()))); account.templates[id] = json
                    reply(ex, 200, JsonObject().apply { addProperty("id", id) })
                }
                path.startsWith("api/templates/delete/") ->
                    if (account.templates.remove(path.substringAfterLast('/')) != null) reply(ex, 200, JsonObject()) else reply(ex, 404, message("No such template"))
                path == "api/workspace/actions/create" -> { account.actions.add(json); reply(ex, 200, JsonObject()) } // a main-screen action (MenuItem), as set up on the site
                path == "api/attributes" -> // the entities (EntitiesResult of EntityDto): the system ones the hub's sections name, then the account's own
                    reply(ex, 200, page(listOf("entity_contact" to "Contacts", "entity_note" to "Notes", "entity_task" to "Tasks").map { (id, title) ->
                        JsonObject().apply { addProperty("id", id); addProperty("title", title); addProperty("isSystem", true) } } + account.entities.values)
                        .apply { add("attributes", JsonArray()); add("fieldTypes", JsonArray()) })
                path == "api/attributes/createentity" -> { // a CreateCustomEntityDto kept as the account's own entity under a new id
                    val id = UUID.randomUUID().toString()
                    account.entities[id] = JsonObject().apply { addProperty("id", id); addProperty("isSystem", false)
                        listOf("title", "description", "parentId").forEach { k -> json.get(k)?.let { add(k, it) } } }
                    reply(ex, 200, JsonObject())
                }
                path == "api/console/orders" -> { // the account's console orders (List<OrderApi>), those holding the text q
                    val found = account.orders.values.filter { o -> o.entrySet().any { it.value.isJsonPrimitive && it.value.asString.contains(query["q"].orEmpty(), true) } }
                    val bytes = gson.toJson(array(found)).toByteArray(Charsets.UTF_8)
                    ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8"); ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.write(bytes)
                }
                path == "api/console/orders/create" || path == "api/console/orders/edit" -> { // an OrderApi kept (a new gId) or replaced by gId
                    val id = json.str("gId").ifEmpty { UUID.randomUUID().toString() }
                    if (path.endsWith("edit") && id !in account.orders) return reply(ex, 404, message("No such order"))
                    json.addProperty("gId", id); json.addProperty("lastUpdated", date(Date()))
                    json.add("created", account.orders[id]?.get("created") ?: com.google.gson.JsonPrimitive(date(Date()))); account.orders[id] = json
                    reply(ex, 200, JsonObject().apply { addProperty("gId", id) })
                }
                path == "api/notes/migratemobilenotes" -> { // MigrateMobileNotesRequest (the notes app's FolderEntity, NoteEntity lists)
                    val folders = json.getAsJsonArray("folders")?.map { it.asJsonObject }.orEmpty().associateBy { it.get("id")?.asLong }
                    val notes = json.getAsJsonArray("notes")?.map { it.asJsonObject }.orEmpty()
                    notes.forEach { n -> // kept under the device's note id, so sending a note again renews it rather than adding a copy
                        val id = n.str("gId").ifEmpty { "mobile-" + n.get("noteId").asLong }
                        account.notes[id] = (account.notes[id] ?: JsonObject()).apply {
                            addProperty("id", id); addProperty("localId", n.get("noteId").asLong); addProperty("title", n.str("title"))
                            addProperty("subTitle", ""); addProperty("body", n.str("text")); addProperty("ownerId", account.email)
                            addProperty("folderName", folders[n.get("folderId")?.asLong]?.str("title") ?: "")
                            listOf("archived", "favorite", "completed").forEach { k -> add(k, n.get(k)) }
                            if (!has("created")) addProperty("created", date(Date())); addProperty("lastUpdated", date(Date()))
                        }
                    }
                    reply(ex, 200, JsonObject().apply { addProperty("notesCount", notes.size) })
                }
                path == "api/folders/index" -> // the account's folders (a page of FolderDetailsResponse), each with the count of its notes and tasks
                    reply(ex, 200, page(account.folders.values.map { f -> f.deepCopy().apply {
                        addProperty("notesCount", account.notes.values.count { it.str("folderId") == f.str("id") })
                        addProperty("tasksCount", account.tasks.values.count { it.str("folderGuid") == f.str("id") }) } }))
                path == "api/folders/create" || path == "api/folders/edit" -> { // a CreateFolderRequest kept (or renamed) under its id
                    val id = json.str("id").ifEmpty { UUID.randomUUID().toString() }
                    account.folders.getOrPut(id) { JsonObject().apply { addProperty("id", id); listOf("completed", "archived", "favorite").forEach { addProperty(it, false) } } }
                        .addProperty("title", json.str("title"))
                    reply(ex, 200, JsonObject())
                }
                path == "api/profiles/edit" -> { // the form's fields (ProfileApi: addressDto.* and categories[i][id] parts) become the account's profile
                    val address = JsonObject(); val categories = JsonArray()
                    json.entrySet().sortedBy { it.key }.forEach { (k, v) -> when {
                        k.startsWith("addressDto.") -> address.add(k.substringAfter('.'), v)
                        k.startsWith("categories[") -> categories.add(JsonObject().apply { add("id", v) })
                        k != "id" -> account.profile.add(k, v) } }
                    if (account.profile.str("id").isEmpty()) account.profile.addProperty("id", json.str("id").takeIf { it.trim('0', '-').isNotEmpty() } ?: UUID.randomUUID().toString())
                    account.profile.add("addressDto", address); account.profile.add("categories", categories); reply(ex, 200, JsonObject())
                }
                path == "api/profiles/my" -> reply(ex, 200, page(listOfNotNull(account.profile.takeIf { it.has("id") }))) // the account's profiles (a page of ProfileApi)
                path == "api/finance/operations/create" -> { // an OperationApi kept under a new id, as entered on the site
                    val id = UUID.randomUUID().toString()
                    json.addProperty("id", id); json.addProperty("created", date(Date())); json.addProperty("lastUpdated", date(Date())); account.operations[id] = json
                    reply(ex, 200, JsonObject().apply { addProperty("id", id) })
                }
                path == "api/notes/switchisdone" -> { // NoteSwitchIsDoneRequest (the note's guid as id, isDone) sets the account's note done or not
                    val note = account.notes[json.str("id")] ?: return reply(ex, 404, message("No such note"))
                    note.addProperty("completed", json.get("isDone")?.asBoolean ?: false); note.addProperty("lastUpdated", date(Date()))
                    reply(ex, 200, JsonObject())
                }
                path == "api/audiofiles/create" -> { // a call record's upload (CreateAudioFileRequest's parts and audioFile) kept under a new guid
                    val id = UUID.randomUUID().toString(); json.addProperty("guid", id); account.audioFiles[id] = json
                    reply(ex, 200, JsonObject().apply { addProperty("guid", id) }) // CreateAudioFileResponse
                }
                path == "api/notes/comments/create" || path == "api/notes/comments/edit" -> { // a CreateCommentApi kept among (or its body renewed in) the comments of the note of its entityGuid
                    val note = account.notes[json.str("entityGuid")] ?: return reply(ex, 404, message("No such note"))
                    val comments = note.getAsJsonArray("comments") ?: JsonArray().also { note.add("comments", it) }
                    comments.map { it.asJsonObject }.firstOrNull { it.str("id") == json.str("id") }?.add("body", json.get("body"))
                        ?: comments.add(json.apply { addProperty("created", date(Date())); addProperty("lastUpdated", date(Date())) })
                    reply(ex, 200, JsonObject())
                }
                path.startsWith("api/notes/comments/delete/") -> // the comment of that id dropped from its note
                    if (account.notes.values.any { n -> n.getAsJsonArray("comments")?.asList()?.removeIf { it.asJsonObject.str("id") == path.substringAfterLast('/') } == true }) reply(ex, 200, JsonObject())
                    else reply(ex, 404, message("No such comment"))
                path == "api/files/create" -> { // a CreateFileRequest's parts; the file (its part audioFile) kept byte for byte (ISO-8859-1 keeps bytes) by its fileName
                    account.files[json.str("fileName")] = form(String(raw, Charsets.ISO_8859_1), type.substringAfter("boundary=").trim('"')).str("audioFile").toByteArray(Charsets.ISO_8859_1)
                    reply(ex, 200, JsonObject().apply { addProperty("guid", UUID.randomUUID().toString()) }) // CreateFileResponse
                }
                path.startsWith("api/files/downloadbyfilename/") -> { // the bytes of the account's file of that fileName
                    val bytes = account.files[path.substringAfterLast('/')] ?: return reply(ex, 404, message("No such file"))
                    ex.responseHeaders.add("Content-Type", "application/octet-stream")
                    ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.write(bytes)
                }
                else -> reply(ex, 404, message("No endpoint $path"))
            }
        }
    }

    private fun register(ex: HttpExchange, json: JsonObject) {
        val email = json.str("email").trim().lowercase(Locale.ROOT)
        val password = json.str("password")
        if (!email.contains('@') || password.length < 6) return reply(ex, 400, message("E-mail or password not valid"))
        val account = Account(email, password, json.str("phoneNumber"), json.str("packageId"))
        if (accounts.putIfAbsent(email, account) != null) return reply(ex, 400, message("E-mail already registered"))
        val user = JsonObject().apply { addProperty("email", email); addProperty("phoneNumber", account.phoneNumber) }
        reply(ex, 200, JsonObject().apply { add("user", user) })
    }

    private fun authenticate(ex: HttpExchange, json: JsonObject) {
        val account = accounts[json.str("email").trim().lowercase(Locale.ROOT)]
        if (account == null || account.password != json.str("password")) return reply(ex, 400, message("Wrong e-mail or password"))
        val token = UUID.randomUUID().toString()
        tokens[token] = account
        reply(ex, 200, JsonObject().apply {
            addProperty("access_token", token)
            addProperty("username", account.email)
            if (json.get("accountDetailsEnable")?.asBoolean != false) add("accountDetails", details(account))
        })
    }

    private fun details(account: Account) = JsonObject().apply {
        addProperty("email", account.email); addProperty("userName", account.email); addProperty("displayName", account.email)
        addProperty("emailConfirmed", false); addProperty("phoneNumber", account.phoneNumber)
        addProperty("phoneNumberConfirmed", false); addProperty("twoFactorEnabled", false)
        addProperty("created", date(account.created)); addProperty("lastUpdated", date(account.created))
        addProperty("registrationSource", account.source)
    }

    private val noteFields = listOf("archived", "favorite", "completed", "deadlineDate", "startDate", "folderId", "sectionId",
        "budget", "timePlanned", "labels", "customerEmail", "resourceId", "sku", "expires", "isExpired", "expiresInDays",
        "status", "paid", "provider", "providerPaymentId", "commentPrivate", "commentPublic")

    // A task's people: the account's people that its request's contact attachments name by guid.
    private fun contacts(account: Account, json: JsonObject) = json.get("attachments")?.takeIf { it.isJsonArray }?.asJsonArray?.let { a ->
        array(account.people.values.filter { p -> a.any { it.asJsonObject.str("type") == "Contact" && it.asJsonObject.str("value") == p.str("guid") } })
    }

    private fun copyNoteFields(from: JsonObject, to: JsonObject) =
        noteFields.forEach { key -> from.get(key)?.let { to.add(key, it.deepCopy()) } }

    // The account's navigation scheme: its main screen lists the account's sections, each opening the notes of that section.
    private fun navigation(account: Account) = JsonObject().apply {
        val menu = JsonArray()
        account.sections.values.forEachIndexed { i, section ->
            menu.add(JsonObject().apply {
                addProperty("id", i + 1); addProperty("guid", section.str("id")); addProperty("title", section.str("title"))
                addProperty("enabledMobileUi", true) // on for the app (the hub lists only rows whose enabledMobileUi is true)
                add("mobileTargetAction", JsonObject().apply {
                    addProperty("type", 6) // TargetType.OPEN_MOBILE_COMPOSE_SCREEN
                    addProperty("pathToAction", if (section.str("entityId") == "entity_contact") "people_compose_screen" else "notes_compose_screen") // a contacts section opens the people
                    addProperty("gId", section.str("id"))
                })
                add("args", JsonObject().apply { addProperty("sectionId", section.str("id")) })
            })
        }
        // then the modules the account switched on, each opening its screen; the search module's screen searches
        // what the account keeps here (notes, tasks)
        modules.filterKeys { account.modules[it] == 1 }.forEach { (id, module) -> menu.add(item(menu.size() + 1, id, module.first, module.second)) }
        val screen = JsonObject().apply { addProperty("gId", "main_screen"); addProperty("id", 1); add("menu", menu) }
        screen.add("actions", array(account.actions))
        val search = JsonObject().apply { addProperty("gId", "search_screen"); addProperty("id", 2)
            add("menu", JsonArray().apply { add(item(1, "notes", "Notes", "search_notes_view")); add(item(2, "tasks", "Tasks", "search_tasks_view")) }) }
        add("activeNavigationScheme", JsonObject().apply {
            addProperty("gId", account.email); addProperty("id", 1)
            add("screens", JsonArray().apply { add(screen); if (account.modules["search"] == 1) add(search) })
        })
        // the notes screen's actions (a note's long-press menu, NotesScreen): run on the note its menu is for (args id = guid)
        getAsJsonObject("activeNavigationScheme").getAsJsonArray("screens").add(JsonObject().apply { addProperty("gId", "notes_screen"); addProperty("id", 3); add("menu", JsonArray())
            add("actions", JsonArray().apply { add(action(1, "Done", "action_note_complete")); add(action(2, "Delete", "action_note_delete")) }) })
    }

    // the workspace's modules (id to title and the app screen it opens) and a menu row opening a screen
    private val modules = linkedMapOf("dashboard" to ("Dashboard" to "dashboard_compose_screen"), "search" to ("Search" to "search_compose_screen"),
        "finance" to ("Finance" to "finance_compose_screen"), "more" to ("More" to "more_compose_screen"),
        "templates" to ("Templates" to "templates_compose_screen"), "calendar" to ("Calendar" to "calendar_compose_screen"),
        "conversations" to ("Conversations" to "conversations_compose_screen"), // the calls module (the device's call history)
        "orders" to ("Orders" to "orders_compose_screen"), // the console orders module (OrdersScreen)
        "trends" to ("Trends" to "trends_compose_screen"), // the trends module (TrendsScreen)
        "notes" to ("Notes" to "main_notes_screen")) // the offline notes app (a mobile screen: an activity)

    private fun item(id: Int, guid: String, title: String, screen: String) = JsonObject().apply {
        addProperty("id", id); addProperty("guid", guid); addProperty("title", title); addProperty("enabledMobileUi", true)
        add("mobileTargetAction", JsonObject().apply { addProperty("type", if (screen.endsWith("_compose_screen") || screen.endsWith("_view")) 6 else 4) // 4 opens a mobile screen
            addProperty("pathToAction", screen); addProperty("gId", guid) })
    }

    // a menu row running an app action (TargetType.RUN_ACTION, 8) by its name
    private fun action(id: Int, title: String, name: String) = JsonObject().apply {
        addProperty("id", id); addProperty("guid", name); addProperty("title", title); addProperty("enabledMobileUi", true)
        add("mobileTargetAction", JsonObject().apply { addProperty("type", 8); addProperty("pathToAction", name) })
    }

    // a multipart/form-data body's parts, by name, to their text
    private fun form(body: String, boundary: String) = JsonObject().apply {
        body.split("--$boundary").forEach { part ->
            val name = Regex("name=\"([^\"]*)\"").find(part.substringBefore("\r\n\r\n"))?.groupValues?.get(1) ?: return@forEach
            addProperty(name, part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }
    }

    private fun page(items: List<JsonObject>) = JsonObject().apply {
        add("items", array(items)); addProperty("currentItems", items.size); addProperty("totalItems", items.size)
        addProperty("pageIndex", 1); addProperty("totalPages", 1)
    }

    private fun array(items: List<JsonObject>) = JsonArray().apply { items.forEach { add(it.deepCopy()) } }
    private fun message(text: String) = JsonObject().apply { addProperty("message", text) }
    private fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString ?: ""

    private fun reply(ex: HttpExchange, code: Int, json: JsonObject) {
        val bytes = gson.toJson(json).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }
}
