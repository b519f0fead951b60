/*
 * Converts between server DTOs, local database entities and Compose view models for profiles,
 * notes, tasks, folders, labels, sections, custom entities, instances, attributes, templates and
 * money operations. Most functions are extensions that build a new object from their receiver,
 * usually by copying fields and turning nulls into empty strings, zeros or false, so screens get
 * non-null values. The outbound request builders work the other way: they turn blank ids into
 * null, default missing timestamps to the current time and collect linked items into attachment
 * lists. mapCategories and mapTypeProfile keep a profile's category list and its integer profile
 * type in step. The folder, section, label and entity mappers produce MenuItem rows for
 * navigation.
 */
package net.pelrelin.pelrelin_features.client.extensions

import android.content.Context
import java.text.NumberFormat
import java.util.Date
import java.util.UUID
import money.format.CurrencyFormatter
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturerModelCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.ManufacturersModel
import net.pelrelin.pelrelin_features.application.framework.compose.models.Note
import net.pelrelin.pelrelin_features.application.framework.compose.models.PriceViewCompose
import net.pelrelin.pelrelin_features.application.framework.compose.models.Task
import net.pelrelin.pelrelin_features.application.framework.compose.models.base.BaseItem
import net.pelrelin.pelrelin_features.client.AddressApi
import net.pelrelin.pelrelin_features.client.Attachment
import net.pelrelin.pelrelin_features.client.BaseResult
import net.pelrelin.pelrelin_features.client.CardItemApi
import net.pelrelin.pelrelin_features.client.CategoryApi
import net.pelrelin.pelrelin_features.client.CommentApi
import net.pelrelin.pelrelin_features.client.CreateAttributeDto
import net.pelrelin.pelrelin_features.client.CreateCommentApi
import net.pelrelin.pelrelin_features.client.CreateCustomEntityDto
import net.pelrelin.pelrelin_features.client.CreateFolderRequest
import net.pelrelin.pelrelin_features.client.CreateInstanceDto
import net.pelrelin.pelrelin_features.client.CreateInstanceValue
import net.pelrelin.pelrelin_features.client.CreateLabelRequest
import net.pelrelin.pelrelin_features.client.CreateNoteRequest
import net.pelrelin.pelrelin_features.client.CreateProductRequest
import net.pelrelin.pelrelin_features.client.CreateSectionRequest
import net.pelrelin.pelrelin_features.client.EditNoteRequest
import net.pelrelin.pelrelin_features.client.FolderDetailsResponse
import net.pelrelin.pelrelin_features.client.InstanceDto
import net.pelrelin.pelrelin_features.client.LabelDto
import net.pelrelin.pelrelin_features.client.NoteApi
import net.pelrelin.pelrelin_features.client.OperationApi
import net.pelrelin.pelrelin_features.client.PeopleApi
import net.pelrelin.pelrelin_features.client.ProfileApi
import net.pelrelin.pelrelin_features.client.SectionDto
import net.pelrelin.pelrelin_features.client.TaskApi
import net.pelrelin.pelrelin_features.client.TypeAttachment
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.AttributeApi
import net.pelrelin.pelrelin_features.client.models.features.Entity
import net.pelrelin.pelrelin_features.client.models.features.EntityDto
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.labels.Label
import net.pelrelin.pelrelin_features.client.models.navigation.AvailableMobileComposeScreen
import net.pelrelin.pelrelin_features.client.models.navigation.MenuItem
import net.pelrelin.pelrelin_features.client.models.navigation.TargetAction
import net.pelrelin.pelrelin_features.client.models.navigation.TargetType
import net.pelrelin.pelrelin_features.client.models.sections.Section
import net.pelrelin.pelrelin_features.client.models.templates.Template
import net.pelrelin.pelrelin_features.client.models.templates.TemplateApi
import net.pelrelin.pelrelin_features.notes.data.local.entities.FolderDetails
import net.pelrelin.pelrelin_features.notes.data.local.entities.NoteEntity
import net.pelrelin.vp.db.entity.EstimateEntity
import net.pelrelin.vp.db.entity.ProfileModel
import net.pelrelin.vp.model.Profile
import app.purchase.AddressFormatter
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Archive
import androidx.compose.material.icons.rounded.OpenInNew
import androidx.compose.material.icons.rounded.TextSnippet

/**
 * Builds the category list that is sent for a profile type. Types 0 to 3 each give a one-element
 * list holding the matching category id, so mapCategories(2) gives a list with the workshops id.
 * Any other value gives an empty list. mapTypeProfile below must use the same four ids so that a
 * profile type survives the round trip.
 */
internal fun mapCategories(typeProfile: Int): List<CategoryApi> {
    val result = mutableListOf<CategoryApi>()
    val main = "0d6a5d5d-f210-461b-9b98-9036f1892f23"
    val workshops = "0d6a5d5d-f210-461b-9b98-9036f1892f56"
    val exchange = "0d6a5d5d-f210-461b-9b98-9036f1892f32"
    val developers = "0d6a5d5d-f210-461b-9b98-9036f1892f34"
    when (typeProfile) {
        1 -> result.add(CategoryApi(main))
        3 -> result.add(CategoryApi(exchange))
        2 -> result.add(CategoryApi(workshops))
        0 -> result.add(CategoryApi(developers))
    }
    return result
}


/**
 * Reverses mapCategories for one category. For example, the workshops id gives 2, and
 * mapCategories(2) gives the workshops id back. An unrecognised id also gives 0, so it cannot be
 * told apart from developers.
 */
internal fun CategoryApi.mapTypeProfile(): Int {
    val main = "0d6a5d5d-f210-461b-9b98-9036f1892f23"
    val workshops = "0d6a5d5d-f210-461b-9b98-9036f1892f56"
    val exchange = "0d6a5d5d-f210-461b-9b98-9036f1892f32"
    val developers = "0d6a5d5d-f210-461b-9b98-9036f1892f34"
    return when (this.id) {
        main -> 1
        workshops -> 2
        exchange -> 3
        developers -> 0
        else -> 0
    }
}

/**
 * The cardId argument, not the price itself, links the item to its card. gId becomes productId,
 * and the count is widened to Double for the API.
 */
internal fun PriceViewCompose.toCardItem(cardId: String): CardItemApi {
    return CardItemApi(
        title = this.name,
        description = this.description,
        price = this.value,
        unit = this.unit,
        calculation = this.calculation,
        cardId = cardId,
        productId = this.gId,
        count = this.count.toDouble()
    )
}

/**
 * Every text field and address part is trimmed before sending. A blank uId is replaced by a fixed
 * constant id. The address guid is always empty here, and the integer typeProfile is expanded into
 * the category list by mapCategories.
 */
internal fun Profile.toProfileApi(): ProfileApi {
    return ProfileApi(
        id = uId.takeIf { it.isNotBlank() } ?: "00000000-0000-0000-0000-000000000000",
        name = name.trim(),
        description = comment.trim(),
        categories = mapCategories(typeProfile),
        phoneNumber = number.trim(),
        eMail = mail.trim(),
        addressDto = AddressApi(
            guid = "",
            country = country.trim(),
            region = region.trim(),
            city = city.trim(),
            street = street.trim(),
            house = house.trim(),
            room = room.trim(),
            level = level.trim(),
        )
    )
}

/**
 * Both gId and uId take the server id. Missing text and address fields become empty strings.
 */
internal fun ProfileApi.toManufacturerModelCompose(context: Context): ManufacturerModelCompose {
    return ManufacturerModelCompose().apply {
        this.gId = this@toManufacturerModelCompose.id ?: ""
        this.uId = this@toManufacturerModelCompose.id ?: ""
        this.name = this@toManufacturerModelCompose.name ?: ""
        this.userId = this@toManufacturerModelCompose.userId
        this.number = this@toManufacturerModelCompose.phoneNumber ?: ""
        this.mail = this@toManufacturerModelCompose.eMail ?: ""
        this.city = this@toManufacturerModelCompose.addressDto?.city ?: ""
        this.street = this@toManufacturerModelCompose.addressDto?.street ?: ""
        this.house = this@toManufacturerModelCompose.addressDto?.house ?: ""
        this.room = this@toManufacturerModelCompose.addressDto?.room ?: ""
        this.storey = this@toManufacturerModelCompose.addressDto?.level ?: ""
        // Inside apply, city, street, house, room and storey resolve to the model's own fields.
        // They must be assigned above this call, or the formatted address would be built from
        // their defaults.
        this.fullAddress = AddressFormatter.instance.format(
            context,
            city,
            street,
            null,
            house,
            room,
            storey,
            true
        )

        this.title = this.name
        this.fullAddress = this.fullAddress
        this.comment = this@toManufacturerModelCompose.description ?: ""
        // comment and description both come from the server description.
        this.description = this@toManufacturerModelCompose.description ?: ""
    }
}

/**
 * Copies the paging counters unchanged and converts each profile with the same context. The
 * converted profiles are appended, in order, to the model's items list.
 */
internal fun BaseResult<ProfileApi>.toUiModel(context: Context): ManufacturersModel {
    return ManufacturersModel().apply {
        this.currentItems = this@toUiModel.currentItems
        this.totalItems = this@toUiModel.totalItems
        this.pageIndex = this@toUiModel.pageIndex
        this.totalPages = this@toUiModel.totalPages
        this@toUiModel.items.forEach {
            this.items.add(it.toManufacturerModelCompose(context))
        }
    }
}

/**
 * Turns a UI note into a create request. A null or blank folderId becomes null, and a missing
 * created or lastUpdated date becomes the current time. The optional driverId is sent as
 * forUserId.
 */
fun Note.toCreateNoteRequest(driverId: String? = null): CreateNoteRequest {
    return CreateNoteRequest(
        noteId = id,
        guid = guid,
        folderId = if (folderId.isNullOrBlank()) null else folderId,
        sectionId = sectionId,
        title = title,
        text = text,
        publicationDate = publicationDate,
        linkPicture = linkPicture,
        createdDate = created ?: Date(),
        updatedDate = lastUpdated ?: Date(),
        startDate = startDate,
        deadlineDate = deadlineDate,
        archived = archived,
        favorite = favorite,
        completed = completed,
        softDeleted = softDeleted,
        budget = budget,
        timePlanned = timePlanned,
        forUserId = driverId,
        labels = labels,
        attributes = attributes,
        customerEmail = customerEmail,
        resourceId = resourceId,
        sku = sku,
        expires = expires,
        isExpired = isExpired,
        expiresInDays = expiresInDays,
        status = status,
        paid = paid,
        provider = provider,
        providerPaymentId = providerPaymentId,
        commentPrivate = commentPrivate,
        commentPublic = commentPublic,
    ).apply {
        // Only contactIds are sent as attachments, each with type Contact. Cards and tasks linked
        // to the note are not included in a create request.
        this.attachments = this@toCreateNoteRequest.contactIds.map {
            Attachment(
                type = TypeAttachment.Contact,
                value = it
            )
        }
    }
}

/**
 * The local id goes to localId and the server guid goes to id. Folder and date handling match
 * toCreateNoteRequest.
 */
fun Note.toEditNoteRequest(): EditNoteRequest {
    return EditNoteRequest(
        localId = id,
        id = guid,
        body = text,
        folderId = if (folderId.isNullOrBlank()) null else folderId,
        sectionId = sectionId,
        publicationDate = publicationDate,
        linkPicture = linkPicture,
        createdDate = created ?: Date(),
        updatedDate = lastUpdated ?: Date(),
        startDate = startDate,
        deadlineDate = deadlineDate,
        archived = archived,
        favorite = favorite,
        completed = completed,
        softDeleted = softDeleted,
        budget = budget,
        timePlanned = timePlanned,
        labels = labels,
        attributes = attributes,
        customerEmail = customerEmail,
        resourceId = resourceId,
        sku = sku,
        expires = expires,
        isExpired = isExpired,
        expiresInDays = expiresInDays,
        status = status,
        paid = paid,
        provider = provider,
        providerPaymentId = providerPaymentId,
        commentPrivate = commentPrivate,
        commentPublic = commentPublic,
    ).apply {
        // The attachment list is rebuilt from scratch in a fixed order: contacts, then cards, then
        // tasks. Contact and task guids are read with !!, so a contact or task with a null guid
        // throws a NullPointerException.
        this.attachments = ArrayList()
        this.attachments!!.addAll(this@toEditNoteRequest.contacts.map { contact: PeopleApi ->
            Attachment(TypeAttachment.Contact, contact.guid!!)
        })
        this.attachments!!.addAll(this@toEditNoteRequest.cards.map { card: NoteApi ->
            Attachment(TypeAttachment.Card, card.id)
        })
        this.attachments!!.addAll(this@toEditNoteRequest.tasks.map { task: TaskApi ->
            Attachment(TypeAttachment.Task, task.guid!!)
        })
    }
}

/**
 * Converts a stored note entity for upload. Its local folder id is sent as localFolderId while
 * folderId is left empty. Labels, attributes, attachments and payment fields are not set here.
 */
fun NoteEntity.toCreateNoteRequest(): CreateNoteRequest {
    return CreateNoteRequest(
        noteId = this.noteId,
        guid = this.gId,
        localFolderId = this.folderId,
        folderId = "",
        title = this.title,
        text = this.text,
        publicationDate = this.publicationDate,
        linkPicture = this.linkPicture,
        createdDate = this.createdDate,
        updatedDate = this.updatedDate,
        startDate = this.startDate,
        deadlineDate = this.deadlineDate,
        archived = this.archived,
        favorite = this.favorite,
        completed = this.completed,
        softDeleted = this.softDeleted
    )
}

/**
 * A blank id or key is sent as null rather than as an empty string.
 */
fun Label.toCreateRequest(): CreateLabelRequest {
    return CreateLabelRequest(
        id = this.id.takeIf { it.isNotBlank() },
        key = this.key.takeIf { it.isNotBlank() },
        name = this.name,
        description = this.description,
        usedInEntities = this.usedInEntities
    )
}

fun FolderDetails.toCreateFolderRequest(): CreateFolderRequest {
    return CreateFolderRequest(
        id = this.guid,
        title = this.title
    )
}

/**
 * The response's id is stored in guid, and the local numeric id is always -1L. A null description
 * becomes an empty string.
 */
fun FolderDetailsResponse.toFolderDetails(): FolderDetails {
    return FolderDetails(
        id = -1L,
        guid = this.id,
        title = this.title,
        description = this.description ?: "",
        completed = this.completed,
        archived = this.archived,
        favorite = this.favorite,
        startDate = this.startDate,
        deadlineDate = this.deadlineDate,
        notesCount = this.notesCount,
        notesCompletedCount = this.notesCompletedCount,
        tasksCount = this.tasksCount,
        tasksCompletedCount = this.tasksCompletedCount
    )
}

/**
 * Arguments are positional, so their order must match the CreateSectionRequest constructor.
 */
fun Section.toCreateRequest(): CreateSectionRequest {
    return CreateSectionRequest(id, title, entityId, folderId)
}

/**
 * level is derived from the parent: 0 when parentId is null or blank, otherwise 1. Only two levels
 * are produced, however deep the parent chain goes. A null isSystem becomes false.
 */
fun EntityDto.toView(): Entity {
    return Entity().apply {
        this.gId = this@toView.id ?: ""
        this.title = this@toView.title ?: ""
        this.description = this@toView.description ?: ""
        this.isSystem = this@toView.isSystem ?: false
        this.attributes = this@toView.attributes
        this.parentId = this@toView.parentId
        this.level = if (this@toView.parentId.isNullOrBlank()) 0 else 1
    }
}

fun SectionDto.toView(): Section {
    return Section().apply {
        this.id = this@toView.id
        this.title = this@toView.title
        this.entityId = this@toView.entityId
        this.folderId = this@toView.folderId
    }
}

fun LabelDto.toView(): Label {
    return Label().apply {
        this.id = this@toView.id ?: ""
        this.name = this@toView.name ?: ""
        this.key = this@toView.key ?: ""
        this.description = this@toView.description ?: ""
        this.usedInEntities = this@toView.usedInEntities
    }
}

/**
 * Every attribute gets the same TextSnippet icon.
 */
fun AttributeApi.toView(): Attribute {
    return Attribute().apply {
        this.gId = this@toView.id
        this.title = this@toView.title
        this.description = this@toView.description
        this.key = this@toView.key
        this.isSystem = this@toView.isSystem
        this.usedInEntities = this@toView.usedInEntities
        this.value = this@toView.value
        this.icon = Icons.Rounded.TextSnippet
        this.parentId = this@toView.parentId
    }
}

/**
 * isSystem, icon and parentId are not copied back to the API object.
 */
fun Attribute.toApi(): AttributeApi {
    return AttributeApi().apply {
        this.id = this@toApi.gId
        this.key = this@toApi.key
        this.title = this@toApi.title
        this.description = this@toApi.description
        this.usedInEntities = this@toApi.usedInEntities
        this.value = this@toApi.value
    }
}

fun List<AttributeApi>.toListView(): List<Attribute> {
    return this.map { it.toView() }.toList()
}

fun List<Attribute>.toApi(): List<AttributeApi> {
    return this.map { it.toApi() }
}

/**
 * The title is the first attribute's value. For example, attributes with values "Acme" and
 * "Berlin" give the title "Acme". If the attribute list is null or empty, or the first value is
 * null, the instance id is used instead.
 */
fun InstanceDto.toView(): Instance {
    return Instance().apply {
        this.gId = this@toView.id
        this.entityId = this@toView.entity.id
        this.created = this@toView.created
        this.lastUpdated = this@toView.lastUpdated
        this.title = if (this@toView.attributes.isNullOrEmpty()) this@toView.id else this@toView.attributes.first().value ?: this@toView.id
        this.parentId = this@toView.parentId
        this.attributes = this@toView.attributes.toListView()
    }
}

/**
 * Arguments are positional and follow the CreateAttributeDto constructor order: id, key, title,
 * description, entities.
 */
fun Attribute.toCreateApi(): CreateAttributeDto {
    return CreateAttributeDto(this.gId, this.key, this.title, this.description, this.usedInEntities)
}

/**
 * Pairs each attribute's gId with its value. A null value is sent as an empty string.
 */
fun List<Attribute>.toDto(): List<CreateInstanceValue> {
    return this.map { CreateInstanceValue(it.gId, it.value ?: "") } as MutableList<CreateInstanceValue>
}

fun Instance.toCreateApi(): CreateInstanceDto {
    return CreateInstanceDto(this.gId, this.entityId, this.parentId, this.attributes.toDto())
}

/**
 * Attributes are not part of the entity create request. Only the id, title, description and parent
 * are sent.
 */
fun Entity.toCreateApi(): CreateCustomEntityDto {
    return CreateCustomEntityDto(this.gId, this.title, this.description, this.parentId)
}

fun CommentApi.toCreateApi(): CreateCommentApi {
    return CreateCommentApi(this.id, this.created, this.body, this.entityId, this.entityGuid)
}

/**
 * Only the id, name, description and price are sent. Unit, calculation and count are left out.
 */
fun PriceViewCompose.toCreateProductRequest(): CreateProductRequest {
    return CreateProductRequest(
        gId = this.gId,
        name = this.name,
        description = this.description,
        price = this.value
    )
}

internal fun List<Entity>.toMenu(): List<MenuItem> {
    return this.map { it.toMenu() }
}

/**
 * Each entity row opens the instances screen, and the entity's gId is passed under the "id"
 * argument.
 */
internal fun Entity.toMenu(): MenuItem {
    return MenuItem(
        title = this.title,
        mobileTargetAction = TargetAction(
            type = TargetType.OPEN_MOBILE_COMPOSE_SCREEN.value,
            pathToAction = AvailableMobileComposeScreen.INSTANCES_SCREEN.value
        ),
        args = mapOf("id" to gId)
    )
}

/**
 * The caller supplies the row guid, while the section id goes to levelGuid. The row is fixed at
 * level 1 with id -1L, and isPublic controls the tinted text.
 */
internal fun Section.toMenuItem(guid: String, isPublic: Boolean): MenuItem {
    return MenuItem(
        id = -1L,
        guid = guid,
        levelGuid = this.id,
        title = this.title,
        textTintSubColor = isPublic,
        level = 1,
    )
}

/**
 * Nullable text fields become empty strings, and a null budget or timePlanned becomes 0. Linked
 * contacts, cards, tasks, labels and attributes are copied only when present, so the Task defaults
 * stay otherwise. Comments are copied even when null.
 */
internal fun TaskApi.toView(): Task {
    return Task().apply {
        this.id = this@toView.id.toLong()
        this.guid = this@toView.guid ?: ""
        this.name = this@toView.title
        this.completed = this@toView.isDone
        this.comment = this@toView.body ?: ""
        this.priority = this@toView.priority
        this.urgency = this@toView.urgency
        this.archived = this@toView.archived
        this.favorite = this@toView.favorite
        this.softDeleted = this@toView.softDeleted
        this.startDate = this@toView.startDate
        this.deadlineDate = this@toView.deadlineDate
        this.created = this@toView.created
        this.lastUpdated = this@toView.lastUpdated
        this.folderId = this@toView.folderGuid
        this.folderName = this@toView.folderName
        this.sectionId = this@toView.sectionId
        this.budget = this@toView.budget ?: 0.0
        this.timePlanned = this@toView.timePlanned ?: 0
        // The prefixes are added in order, so the urgency prefix is added last. When both priority
        // and urgency are 1, the urgency marker ends up in front of the priority marker, which
        // sits in front of the name.
        if (this.priority == 1) this.name = "\u261D\uFE0F".plus(this.name)
        if (this.urgency == 1) this.name = "\uD83D\uDD25\uFE0F".plus(this.name)
        this@toView.contacts?.let { this.contacts = it }
        this@toView.cards?.let { this.cards = it }
        this@toView.tasks?.let { this.tasks = it }
        this@toView.labels?.let { this.labels = it }
        this@toView.attributes?.let { this.attributes = it }
        this.comments = this@toView.comments
    }
}

internal fun List<TaskApi>.toView(): List<Task> {
    return this.map { it.toView() }
}


/**
 * The title shows the combined note and task count when byAll is true and the count is positive.
 * For example, 3 notes and 2 tasks give "Work 5". With byAll false the title stays plain, but a
 * folder with no notes or tasks is still tinted.
 */
internal fun FolderDetails.toMenuItem(byAll: Boolean = true): MenuItem {
    val title = if (this@toMenuItem.notesCount + this@toMenuItem.tasksCount > 0 && byAll) {
        this.title + " " + (this@toMenuItem.notesCount + this@toMenuItem.tasksCount)
    } else {
        this.title
    }
    val emptyFolder = (this@toMenuItem.notesCount + this@toMenuItem.tasksCount) <= 0

    return MenuItem(
        id = this@toMenuItem.id,
        guid = this@toMenuItem.guid,
        title = title,
        textTintSubColor = emptyFolder,
        mobileIconName = "folder_rounded",
    ).apply {
        // The check uses the row id copied from the folder. Only the 9223372036854775804L id gets
        // the Archive icon. Every other folder keeps the icon named by mobileIconName.
        if (this.id == 9223372036854775806L
            || this.id == 9223372036854775801L
        ) {
            // these folders keep their default icon
        } else if (this.id == 9223372036854775804L) {
            this.mobileIcon = Icons.Outlined.Archive
        }
    }
}

/**
 * Like toMenuItem, but it counts notes only. For example, 4 notes and 7 tasks give "Work 4", and a
 * folder with tasks but no notes is tinted as empty.
 */
internal fun FolderDetails.toMenuItemForNote(): MenuItem {

    val title = if (this@toMenuItemForNote.notesCount > 0) {
        this.title + " " + this@toMenuItemForNote.notesCount
    } else {
        this.title
    }
    val emptyFolder = (this@toMenuItemForNote.notesCount) <= 0

    return MenuItem(
        id = this@toMenuItemForNote.id,
        guid = this@toMenuItemForNote.guid,
        title = title,
        textTintSubColor = emptyFolder,
        mobileIconName = "folder_rounded",
    )
}

/**
 * The task-only counterpart of toMenuItemForNote. The title and the empty tint depend only on
 * tasksCount.
 */
internal fun FolderDetails.toMenuItemForTask(): MenuItem {

    val title = if (this@toMenuItemForTask.tasksCount > 0) {
        this.title + " " + this@toMenuItemForTask.tasksCount
    } else {
        this.title
    }
    val emptyFolder = (this@toMenuItemForTask.tasksCount) <= 0

    return MenuItem(
        id = this@toMenuItemForTask.id,
        guid = this@toMenuItemForTask.guid,
        title = title,
        textTintSubColor = emptyFolder,
        mobileIconName = "folder_rounded",
    )
}

/**
 * The label id becomes the row guid. Label rows are never tinted and use the folder icon name.
 */
internal fun Label.toMenuItem(): MenuItem {
    return MenuItem(
        guid = this@toMenuItem.id,
        title = this@toMenuItem.name,
        textTintSubColor = false,
        mobileIconName = "folder_rounded",
    )
}

/**
 * The item's title is the operation amount, formatted with the formatter's own currency code. A
 * null value gives an empty title. The operation's title is shown as the description instead.
 */
internal fun OperationApi.toBaseItem(currencyFormatter: NumberFormat): BaseItem {
    return BaseItem().apply {
        this.gId = this@toBaseItem.id ?: ""
        this.title = this@toBaseItem.value?.let {
            CurrencyFormatter.formatCurrency(it, currencyFormatter, currencyFormatter.currency.currencyCode)
        }.orEmpty()
        this.description = this@toBaseItem.title ?: ""
        this.icon = Icons.Rounded.OpenInNew
    }
}

/**
 * A blank gId gets a new random UUID on every call. Converting the same unsaved template twice
 * therefore yields two different ids.
 */
internal fun Template.toApi(): TemplateApi {
    return TemplateApi(
        id = this@toApi.gId.takeIf { it.isNotBlank() } ?: UUID.randomUUID().toString(),
        title = this@toApi.title,
        description = this@toApi.description,
        content = this@toApi.content
    )
}

/**
 * Copies the server note into a UI note. title and subTitle are derived from the body text,
 * assuming a new Note starts with both empty. A null body becomes an empty text, and a null budget
 * becomes 0.0.
 */
internal fun NoteApi.toView(): Note {
    return Note().apply {
        this.id = this@toView.localId.toLong()
        this.guid = this@toView.id
        this.completed = this@toView.completed
        this.archived = this@toView.archived
        this.deadlineDate = this@toView.deadlineDate
        this.created = this@toView.created
        this.lastUpdated = this@toView.lastUpdated
        this.folderName = this@toView.folderName
        this.folderId = this@toView.folderId
        this.sectionId = this@toView.sectionId
        this.text = this@toView.body.orEmpty()
        this.customerEmail = this@toView.customerEmail
        this.resourceId = this@toView.resourceId
        this.sku = this@toView.sku
        this.expires = this@toView.expires
        this.isExpired = this@toView.isExpired
        this.expiresInDays = this@toView.expiresInDays
        this.status = this@toView.status
        this.paid = this@toView.paid
        this.provider = this@toView.provider
        this.providerPaymentId = this@toView.providerPaymentId
        this.commentPrivate = this@toView.commentPrivate
        this.commentPublic = this@toView.commentPublic
        this@toView.operations?.let { this.operations = it }
        this.budget = this@toView.budget ?: 0.0
        // The first non-blank line becomes the title, and the next non-blank line that differs
        // from it becomes the subtitle. For example, "Buy milk\n\nat store" gives the title "Buy
        // milk" and the subtitle "at store". Lines are stored untrimmed, and every line is visited
        // even after both values are set.
        val lines = this.text.lines()
        if (lines.size > 0) lines.onEach {
            if (it.trim().isNotEmpty() && this.title.isEmpty()) this.title = it
            if (it.trim().isNotEmpty() && it != this.title && this.subTitle.isEmpty()) this.subTitle = it
            if (this.title.isNotEmpty() && this.subTitle.isNotEmpty()) {}
        }
        // When the body has no second distinct non-blank line, the server's title is used as the
        // subtitle. An empty body always ends here, because lines() returns one empty line for it.
        if (this.subTitle.isEmpty()) this.subTitle = this@toView.title
        this@toView.comments?.let { this.comments = it }
        this@toView.cardItems?.let { this.cardItems = it }
        this@toView.contacts?.let { this.contacts = it }
        this@toView.cards?.let { this.cards = it }
        this@toView.tasks?.let { this.tasks = it }
        this@toView.labels?.let { this.labels = it }
    }
}

/**
 * The first two constructor values are fixed at -1, and a missing unit, calculation or price
 * becomes 0. The server id is set as gId after construction, and a null count becomes 0.0.
 */
internal fun CardItemApi.toEstimate(): EstimateEntity {
    return EstimateEntity(-1, -1, this@toEstimate.title.orEmpty(), this@toEstimate.unit ?: 0, this@toEstimate.calculation ?: 0, this@toEstimate.price ?: 0.0, 0.0, null).apply {
        this.gId = this@toEstimate.id
        this.count = this@toEstimate.count ?: 0.0
    }
}

/**
 * Missing profile and address fields become empty strings, and null categories become an empty
 * list.
 */
internal fun ProfileApi.toProfileModel(): ProfileModel {
    return ProfileModel().apply {
        this.uId = this@toProfileModel.id ?: ""
        this.name = this@toProfileModel.name ?: ""
        this.number = this@toProfileModel.phoneNumber ?: ""
        this.mail = this@toProfileModel.eMail ?: ""
        this.country = this@toProfileModel.addressDto?.country ?: ""
        this.region = this@toProfileModel.addressDto?.region ?: ""
        this.city = this@toProfileModel.addressDto?.city ?: ""
        this.street = this@toProfileModel.addressDto?.street ?: ""
        this.house = this@toProfileModel.addressDto?.house ?: ""
        this.room = this@toProfileModel.addressDto?.room ?: ""
        this.level = this@toProfileModel.addressDto?.level ?: ""
        this.categories = this@toProfileModel.categories ?: ArrayList()
        // Only the first category decides typeProfile. Null or empty categories give 0, the same
        // result as the developers category.
        this.typeProfile = this@toProfileModel.categories?.firstOrNull()?.mapTypeProfile() ?: 0
        this.comment = this@toProfileModel.description ?: ""
        // comment and adsBody both take the server description.
        this.adsBody = this@toProfileModel.description ?: ""
    }
}
