/*
 * Draws the small markers under a person's row from the lists it is given. Labels become outlined
 * grey chips laid side by side in one row. Notes, tasks and comments are each reduced to their
 * list size and drawn by one shared private icon-plus-number badge. Nothing here holds state, so
 * each call draws only from the lists passed in.
 */
package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.TaskAlt
import androidx.compose.material.icons.outlined.ChatBubbleOutline
import androidx.compose.material.icons.outlined.Description
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import net.pelrelin.pelrelin_features.client.CommentApi
import net.pelrelin.pelrelin_features.client.LabelDto
import net.pelrelin.pelrelin_features.client.NoteApi
import net.pelrelin.pelrelin_features.client.TaskApi

// What a person's row (app.compose.people.PeopleScreen) shows under its text: its labels by name,
// and how many notes (cards), tasks and comments are attached to it.

@Composable
fun buildLabels(labels: List<LabelDto>, addPadding: Boolean = false) {
    // addPadding only adds a 4dp gap on top, and an empty label list still takes that gap.
    Row(Modifier.padding(top = if (addPadding) 4.dp else 0.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        labels.forEach {
            // A label with a null name becomes an empty bordered chip, and each chip keeps to one
            // line.
            Text(it.name ?: "", Modifier.border(1.dp, Color.Gray, RoundedCornerShape(4.dp)).padding(horizontal = 4.dp),
                fontSize = 12.sp, maxLines = 1)
        }
    }
}

@Composable
private fun countBadge(icon: ImageVector, count: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, null, Modifier.size(16.dp), tint = Color.Gray)
        // The leading space keeps the number off the icon, so a count of 3 is drawn as " 3".
        Text(" $count", fontSize = 12.sp, color = Color.Gray)
    }
}

/**
 * Only the list size is read, so an empty list shows 0.
 */
@Composable
fun buildCards(cards: List<NoteApi>) = countBadge(Icons.Outlined.Description, cards.size)

@Composable
fun buildTasks(tasks: List<TaskApi>) = countBadge(Icons.Outlined.TaskAlt, tasks.size)

@Composable
fun buildComments(comments: List<CommentApi>) = countBadge(Icons.Outlined.ChatBubbleOutline, comments.size)
