/*
 * Shows an entity's instances as a list and lets one instance's string attributes be edited and
 * saved. EntityInstancesScreen lists instances through BaseScreen and sends the entity id to
 * onAddClick from either the floating button or the empty view. InstanceEditScreen shows one of
 * three things: an empty view, BuildBody on its own, or section tabs whose first page is
 * BuildBody. BuildBody draws one BuildViewRow per attribute and shares one remembered list of
 * edited attributes with every row. The rows fill that list as text changes, and the save button
 * merges it back into the instance before handing the instance to onSave.
 */
package app.ui.entitydetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextButton
import androidx.compose.material.icons.rounded.TextSnippet
import net.pelrelin.pelrelin_features.client.extensions.toListView
import net.pelrelin.pelrelin_features.client.extensions.toApi
import net.pelrelin.pelrelin_features.client.models.features.Attribute
import net.pelrelin.pelrelin_features.client.models.features.AttributeApi
import net.pelrelin.pelrelin_features.client.models.features.Instance
import net.pelrelin.pelrelin_features.client.models.features.TypeAttribute
import net.pelrelin.pelrelin_features.client.models.sections.Section
import app.R
import app.compose.base.BaseScreen
import app.compose.base.BaseRow
import app.ui.components.BackButtonStyle
import app.ui.components.SpacerView
import app.ui.components.SectionTabs
import app.ui.components.buildEmptyView
import androidx.compose.ui.graphics.Color
import theme.AppColors

/**
 * Builds the editable form for one instance. Each entry of attributes becomes a row that uses the
 * instance's own attribute when one shares its gId, so the stored value is shown, and uses the
 * template entry otherwise. Saving writes the edits into instance.attributes in place before
 * calling onSave, so the caller gets the same object back, changed.
 */
@Composable
fun BuildBody(
        instance: Instance,
        attributes: List<Attribute>,
        onSave: (Instance) -> Unit = {},
        onClickNewAttribute: (Instance) -> Unit = {},
) {
    // A plain mutable list kept across recompositions, not snapshot state, so rows can add to it
    // or change its entries without causing recomposition. It holds one AttributeApi per edited
    // attribute, matched by an id equal to the attribute's gId.
    val attributesChanged = remember { mutableListOf<AttributeApi>() }
    val scrollState = rememberScrollState() // Scroll state

    val firstValue = instance.attributes.firstOrNull()
    // True when the instance has no attributes or its first one has a null or blank value. In that
    // case the first field is focused once the form appears.
    val isEmpty = firstValue?.value.isNullOrBlank()
    val focusRequester = remember { FocusRequester() } // Focus requester for dynamic focus

    Column(
            modifier =
                    Modifier.fillMaxSize()
                            .padding(vertical = 16.dp, horizontal = 0.dp)
                            .verticalScroll(scrollState) // Add vertical scrolling
    ) {
        // Only index 0 receives the focus requester, so it is attached to exactly one field. With
        // an empty attributes list nothing is attached; InstanceEditScreen calls this only with a
        // non-empty list.
        attributes.forEachIndexed { index, item ->
            val selectedAttribute = instance.attributes.firstOrNull { it.gId == item.gId } ?: item
            BuildViewRow(
                    item = selectedAttribute,
                    attributes = attributesChanged,
                    focusRequester = if (index == 0) focusRequester else null
            )
        }
        SpacerView(16.dp)

        // Saving first drops every instance attribute whose gId matches an edited entry's id, then
        // appends the edited entries converted by toListView, so an edited attribute appears once.
        // Example: the instance holds gIds a and b, and only b was edited. a stays, the old b is
        // removed and the new b is added at the end, so the attribute order can change.
        Button(
                onClick = {
                    instance.attributes.removeAll { a -> attributesChanged.find { a.gId == it.id } != null }
                    instance.attributes.addAll(attributesChanged.toListView())
                    onSave(instance)
                },
                modifier = Modifier.padding(start = 16.dp, end = 16.dp).height(45.dp).fillMaxWidth(),
        ) { Text(stringResource(R.string.save)) }

        SpacerView(16.dp)
        TextButton(
                onClick = { onClickNewAttribute(instance) },
                modifier = Modifier.padding(start = 16.dp, end = 16.dp).height(45.dp).fillMaxWidth(),
        ) { Text(stringResource(R.string.new_attribute)) }

        SpacerView(71.dp)
    }

    // Only an instance without a value gets the focus on its first field
    if (isEmpty) {
        // Keyed on Unit, the effect runs once when this branch enters composition. Later
        // recompositions do not request focus again.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus() // Focus the first TextField
        }
    }
}

/**
 * Draws one attribute as a labelled text field and records each edit in the shared attributes
 * list. Only STRING attributes are handled; any other typeAttribute throws while composing.
 */
@Composable
fun BuildViewRow(
        item: Attribute,
        attributes: MutableList<AttributeApi>,
        focusRequester: FocusRequester? = null, // Optional focus requester for the field
) {
    // The text starts from item.value, or empty when that is null. Because remember has no key,
    // the field keeps its own text afterwards even if item changes on a later recomposition.
    val itemFiled = remember { mutableStateOf(item.value ?: "") }
    // Without a requester the plain Modifier is used, so only the row handed a requester takes
    // part in BuildBody's focus request.
    val focusModifierLocal = if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier
    when (item.typeAttribute) {
        TypeAttribute.STRING -> {
            SpacerView(height = 8.dp)
            OutlinedTextField(
                    value = itemFiled.value,
                    onValueChange = { text ->
                        itemFiled.value = text
                        val attribute =
                                attributes.firstOrNull { attributeApi ->
                                    attributeApi.id == item.gId
                                }
                        if (attribute == null) {
                            // The first edit of an attribute adds a converted copy carrying the
                            // new text. Later edits find that entry by id and overwrite its value,
                            // so this row never adds a second entry for the same gId.
                            attributes.add(item.toApi().also { it.value = itemFiled.value })
                        } else attribute.value = itemFiled.value
                    },
                    modifier =
                            focusModifierLocal.fillMaxWidth()
                                    .padding(start = 16.dp, end = 16.dp),
                    label = { Text(item.title) },
                    keyboardOptions =
                            KeyboardOptions(
                                    imeAction = ImeAction.Next,
                                    keyboardType = KeyboardType.Text,
                                    capitalization = KeyboardCapitalization.Sentences,
                            ),
            )
        }

        else -> throw Exception("Error for item.typeAttribute")
    }
}
/**
 * Lists an entity's instances with BaseScreen. A row tap goes to onInstanceClick and a long press
 * to onLongClick through BaseRow, while BaseScreen's own onItemClick does nothing. Every add path
 * passes entityId to onAddClick.
 */
@Composable
fun EntityInstancesScreen(
    title: String,
    entityId: String,
    instances: List<Instance>,
    scaffoldState: ScaffoldState,
    style: BackButtonStyle = BackButtonStyle.LargeSimple,
    onInstanceClick: (Instance) -> Unit = {},
    onLongClick: (Instance) -> Unit = {},
    onAddClick: (String) -> Unit = {},
    onBack: () -> Unit = {},
    showAdd: Boolean = true,
) {
    BaseScreen(
            title = title,
            items = instances,
            style = style,
            false,
            scaffoldState = scaffoldState,
            onItemClick = {},
        onBack = onBack,
        actionItem = {
            if (showAdd && instances.size > 0) {
                // The floating add button appears only when showAdd is set and at least one
                // instance exists. For an empty list, emptyContent offers the same
                // onAddClick(entityId) action.
                FloatingActionButton(
                    elevation = FloatingActionButtonDefaults.elevation(
                        defaultElevation = 0.dp,
                        pressedElevation = 6.dp
                    ),
                    backgroundColor = Color(AppColors.getAccentColor().toULong()), // BaseTheme.accentColor: the theme's accent
                    onClick = {
                        onAddClick(
                            entityId
                        )
                    }) { Icon(Icons.Default.Add, contentDescription = null) }
            }
        },
            emptyContent = {
                buildEmptyView(
                    Icons.Rounded.TextSnippet,
                    title = stringResource(R.string.no_instances),
                    summary = stringResource(R.string.add_instance), // hint / onClick: buildEmptyView's summary / onAction
                    onAction = { onAddClick(entityId) },
                )
            },
            elevation = 0.dp,
            detailHandler = { item -> BaseRow(item, onInstanceClick, onLongClick) }, // InstanceItem: the base row
    )
}

/**
 * Screen for editing one instance. The top bar uses the first attribute's value as its title, or
 * empty when there is none, and a back arrow that calls onBack. BuildBody's save callback is
 * onInstanceClick here, so saving hands the changed instance to it.
 */
@Composable
fun InstanceEditScreen(
        instance: Instance,
        attributes: List<Attribute>,
        onBack: () -> Unit = {},
        onInstanceClick: (Instance) -> Unit = {},
        onClickNewAttribute: (Instance) -> Unit,
        sections: MutableList<Section> = ArrayList(),

        extraContent: MutableList<@Composable () -> Unit> = ArrayList(),
) {

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        instance.attributes.firstOrNull()?.value ?: "",
                        fontFamily = FontFamily(Font(R.font.title))
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.Default.ArrowBack, contentDescription = null) }
                },
                actions = {},
                backgroundColor = Color(AppColors.getPrimary().toULong()), // BaseTheme.primaryColor
                elevation = 0.dp,
            )
        }
    ) {
    Box(modifier = Modifier.fillMaxWidth()) {

        // With no attribute templates there is nothing to edit, so the else branch shows the empty
        // view, whose action asks for a new attribute.
        if(attributes.size>0) {
            if(sections.isEmpty()){
                // Without sections the form is shown alone, with no tab row.
                BuildBody(
                    instance,
                    attributes,
                    onInstanceClick,
                    onClickNewAttribute,
                )
            }else {
                // The attributes header and its body page are put ahead of copies of the caller's
                // sections and extraContent, so the caller's lists stay as they were passed.
                val allSections = ArrayList(sections)
                // Inserting at index 0 in both copies keeps the attributes header in line with the
                // form page. Each caller section moves up one place along with the content at the
                // same index of extraContent.
                allSections.add(0, Section(stringResource(R.string.attributes)))
                val allContent = ArrayList(extraContent)
                allContent.add(0) {
                    BuildBody(
                        instance,
                        attributes,
                        onInstanceClick,
                        onClickNewAttribute,
                    )
                }
                // buildAuthView: the section tabs over a pager
                SectionTabs(
                    allSections,
                    allContent,
                    scrollableTabs = false,
                )

            }

        } else {
            // The title fills the no_attributes string with the entity title, trimmed of
            // surrounding whitespace. The action passes the instance to onClickNewAttribute.
            buildEmptyView(Icons.Rounded.TextSnippet, title=stringResource(R.string.no_attributes, instance.entityTitle.trim()), summary = stringResource(R.string.add_attribute) ,onAction = { onClickNewAttribute(instance) })
        }

    }
    }
}
