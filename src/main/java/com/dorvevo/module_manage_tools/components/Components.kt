/*
 * Small shared compose pieces: a click modifier without ripple, a centred top bar, and a
 * scrollable tab row. The tab row's selection is held by the caller rather than by the row.
 */
package com.dorvevo.module_manage_tools.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Clickable without the ripple.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // composed lets remember run once per use site, so each modifier keeps one interaction source
    // across recompositions. Setting indication to null is what removes the ripple.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick
    )
}

/**
 * A centred title with a back arrow that runs onBack.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StandardTopAppBar(title: String, onBack: () -> Unit) {
    // The title is cut to one line with an ellipsis. The arrow only calls onBack and does not
    // finish anything by itself.
    CenterAlignedTopAppBar(
        title = { Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回")
            }
        }
    )
}

/**
 * Scrollable text tabs with an indicator under the selected one.
 */
@Composable
fun CustomScrollableTabRow(
    tabs: List<String>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    containerColor: Color,
    indicatorColor: Color,
    contentColor: Color
) {
    // The row keeps no selection of its own. The indicator sits under positions[selectedIndex], so
    // selectedIndex must be a valid index into tabs. edgePadding 0 lets the first tab start at the
    // edge.
    ScrollableTabRow(
        selectedTabIndex = selectedIndex,
        containerColor = containerColor,
        contentColor = contentColor,
        edgePadding = 0.dp,
        indicator = { positions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.tabIndicatorOffset(positions[selectedIndex]),
                color = indicatorColor
            )
        }
    ) {
        // A click only reports its index. The highlight moves only when the caller recomposes with
        // that index as selectedIndex.
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = index == selectedIndex,
                onClick = { onTabSelected(index) },
                text = { Text(text = title) }
            )
        }
    }
}
