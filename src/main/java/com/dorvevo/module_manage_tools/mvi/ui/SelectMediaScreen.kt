/*
 * Shows a list of local media of one kind, with the kind picked by matching the title string, and
 * lets the user select items to compress or delete. SelectMediaScreen collects the list,
 * selection, dialog and progress flows from MediaViewModel and loads the list in a LaunchedEffect.
 * It passes the data down to MediaListContent and MediaItem, and keeps edit mode in a local
 * MutableState that it shares with SelectTopBar. Selection changes go back to the view model
 * through toggleItemSelection, selectAll and clearSelection. The bottom bar only opens a confirm
 * dialog. Confirming that dialog either hands the selected paths to onZip, or deletes them through
 * FileUtils and bumps a counter that reloads the list.
 */
package com.dorvevo.module_manage_tools.mvi.ui

import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.coil.LoadAsyncImage
import com.dorvevo.module_manage_tools.coil.LoadType
import com.dorvevo.module_manage_tools.components.AlertDialogWithButtons
import com.dorvevo.module_manage_tools.components.DialogWithButtons
import com.dorvevo.module_manage_tools.components.ProgressIndicatorDialog
import com.dorvevo.module_manage_tools.components.noRippleClickable
import com.dorvevo.module_manage_tools.entity.DialogType
import com.dorvevo.module_manage_tools.entity.MediaInfo
import com.dorvevo.module_manage_tools.entity.MediaType
import com.dorvevo.module_manage_tools.mvi.vm.MediaViewModel
import com.dorvevo.module_manage_tools.theme.tonalButtonColor
import com.dorvevo.module_manage_tools.utlis.FileUtils
import com.dorvevo.module_manage_tools.utlis.ToastUtils

/**
 * Screen entry point: it needs a title that one of the when branches below accepts. onLook
 * receives the display name, the path and an integer code that MediaItem derives from the same
 * title.
 */
@Composable
fun SelectMediaScreen(
    vm: MediaViewModel,
    title: String,
    onBackPress: () -> Unit,
    onLook: (title: String, realPath: String, mediaType: Int) -> Unit,
    onZip: (selectedPaths: Set<String>) -> Unit
) {
    // Collect states
    val mediaInfo by vm.mediaInfo.collectAsStateWithLifecycle(emptyList())
    // selectedItems holds the uids of the chosen rows and drives the checkmarks and the
    // empty-selection checks, while selectedPaths is a separate flow and is what compress and
    // delete actually act on.
    val selectedItems by vm.selectedItems.collectAsStateWithLifecycle()
    val selectedPaths by vm.selectedPaths.collectAsStateWithLifecycle()
    // Edit mode lives only in this composable, not in the view model. It is passed as a
    // MutableState so SelectTopBar can flip it, and remember keeps it across recompositions but
    // not across a configuration change.
    val isEditMode = remember { mutableStateOf(false) }
    // openDialog picks which dialog, if any, the when block at the end of this function shows.
    val openDialog by vm.openDialog.collectAsStateWithLifecycle()
    val progress by vm.progress.collectAsStateWithLifecycle()
    // The count of deletes is the key that triggers a reload below, so each delete reloads.
    val deleteCount = remember { mutableIntStateOf(0) }

    // The context is captured here because the effect, the toasts and the dialog callbacks below
    // all need it.
    val context = LocalContext.current

    // Reload the media of this title after each delete.
    LaunchedEffect(deleteCount.intValue) {
        // The effect runs once on first composition with key 0 and again each time deleteCount
        // changes. A title outside the three branches throws from inside the effect.
        when (title) {
            "视频" -> vm.loadLocalMedia(context, MediaType.VIDEO)
            "音频" -> vm.loadLocalMedia(context, MediaType.AUDIO)
            "图片" -> vm.loadLocalMedia(context, MediaType.IMAGE)
            else -> throw IllegalArgumentException("Unsupported media type")
        }
    }

    // onSelectAll sends the mediaInfo list as it stands at that recomposition, so select all
    // covers exactly the rows currently shown.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            SelectTopBar(
                title = title,
                isEditMode = isEditMode,
                onBackPress = onBackPress,
                onSelectAll = { vm.selectAll(mediaInfo) },
                onClearSelected = { vm.clearSelection() }
            )
        },
        bottomBar = {
            if (isEditMode.value) {
                // The bottom bar exists only in edit mode, and both actions check selectedItems
                // before doing anything.
                BottomWithActions(
                    onZip = {
                        if (selectedItems.isNotEmpty()) {
                            // Compress does not start here; it only opens the ALERT dialog, and
                            // onZip runs only when that dialog is confirmed.
                            vm.showDialog(DialogType.ALERT)
                        } else {
                            // With nothing selected, only a short toast is shown and the dialog
                            // state is left unchanged.
                            ToastUtils.showShortToast(context, "请选择文件")
                        }
                    },
                    onDelete = {
                        if (selectedItems.isNotEmpty()) {
                            // Delete is likewise deferred to the DELETE dialog, so no file is
                            // touched until the user confirms.
                            vm.showDialog(DialogType.DELETE)
                        } else {
                            ToastUtils.showShortToast(context, "请选择文件")
                        }
                    }
                )
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            // Determine whether to display a list or a placeholder image.
            if (mediaInfo.isNotEmpty()) {
                // weight(1f) gives the list all the height the Column has left inside the scaffold
                // padding.
                MediaListContent(
                    modifier = Modifier.weight(1f),
                    list = mediaInfo,
                    title = title,
                    isEditMode = isEditMode.value,
                    selectedItems = selectedItems,
                    onLook = onLook,
                    onToggleSelection = vm::toggleItemSelection,
                )
            } else {
                // The placeholder also shows before the first emission, because the list flow is
                // collected with emptyList() as its initial value.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.manage_tools_file_img),
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize(),
                    )
                }
            }
        }
    }

    // Show the dialog matching the current dialog state.
    when (openDialog) {
        DialogType.NONE -> {}
        // Confirming leaves edit mode and hands selectedPaths to onZip. This callback does not
        // call dismissDialog, so openDialog stays ALERT until something else changes it.
        DialogType.ALERT -> DialogWithButtons(
            visible = true,
            text = "确认压缩",
            onConfirm = { isEditMode.value = false; onZip(selectedPaths) },
            onDismiss = { vm.dismissDialog() }
        )

        // This dialog has no dismiss or confirm callbacks, so it stays up until openDialog
        // changes, and it redraws whenever vm.progress emits.
        DialogType.PROGRESS -> ProgressIndicatorDialog(
            visible = true,
            progress = progress,
            text = "正在压缩中"
        )

        // Order matters in onConfirm: selectedPaths.toList() is read before clearSelection, so the
        // delete receives the chosen paths rather than an empty list. deleteCount goes up whether
        // or not the delete succeeded, for example from 0 to 1, which restarts the LaunchedEffect
        // and reloads the list either way.
        DialogType.DELETE -> AlertDialogWithButtons(
            visible = true,
            title = "确认删除",
            text = "警告：该删除操作将从您的手机存储空间中删除选中的文件，请谨慎选择操作！",
            onDismiss = { vm.dismissDialog() },
            onConfirm = {
                isEditMode.value = false
                val isDeleteDone = FileUtils.deleteFiles(selectedPaths.toList())
                deleteCount.intValue++
                vm.clearSelection()
                vm.dismissDialog()
                if (isDeleteDone) {
                    // The toast reflects the Boolean that FileUtils.deleteFiles returned for the
                    // whole batch.
                    ToastUtils.showShortToast(context, "删除成功")
                } else {
                    ToastUtils.showShortToast(context, "删除失败")
                }
            }
        )
    }
}

/**
 * Lazy vertical list with 25dp padding and 15dp between rows. It forwards every callback unchanged
 * to MediaItem.
 */
@Composable
private fun MediaListContent(
    modifier: Modifier = Modifier,
    list: List<MediaInfo>,
    title: String,
    isEditMode: Boolean,
    selectedItems: Set<Long>,
    onLook: (title: String, path: String, mediaType: Int) -> Unit,
    onToggleSelection: (item: MediaInfo) -> Unit,
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(25.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // Rows are keyed by uid, and Compose lazy lists require unique keys, so two entries with
        // the same uid would throw. The keys also keep each row tied to its uid when the list
        // reloads after a delete.
        items(
            count = list.size,
            key = { list[it].uid },
            contentType = { list[it].path }
        ) { index ->
            val info = list[index]
            MediaItem(
                info = info,
                title = title,
                isEditMode = isEditMode,
                selectedItems = selectedItems,
                onLook = onLook,
                onToggleSelection = onToggleSelection
            )
        }
    }
}

/**
 * One row: a thumbnail chosen by title, then the name, date and size, then a trailing icon whose
 * meaning depends on edit mode.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
private fun MediaItem(
    info: MediaInfo,
    title: String,
    isEditMode: Boolean,
    selectedItems: Set<Long>,
    onLook: (title: String, path: String, mediaType: Int) -> Unit,
    onToggleSelection: (item: MediaInfo) -> Unit,
) {
    // Selection is matched by uid, so a row stays checked across a reload as long as its uid does
    // not change.
    val isSelected = selectedItems.contains(info.uid)
    // The title is mapped to the code passed as onLook's third argument: video gives 2, audio 3,
    // image 1, and any other title 0.
    val mediaType = when (title) {
        "视频" -> 2
        "音频" -> 3
        "图片" -> 1
        else -> {
            0
        }
    }

    // Tapping the row opens the item only outside edit mode. In edit mode the row tap does
    // nothing, and only the check icon toggles selection.
    Surface(
        onClick = {
            if (!isEditMode) {
                onLook(
                    info.displayName,
                    info.path,
                    mediaType
                )
            }
        },
        shape = RoundedCornerShape(5.dp),
        color = Color.Transparent
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Audio rows show a fixed drawable, while video and image rows load from the item path
            // parsed as a Uri. Any other title draws no thumbnail, and the text column then starts
            // at the row edge.
            when (title) {
                "音频" -> {
                    LoadAsyncImage(
                        model = R.drawable.manage_tools_m_file_manage_ic5,
                        modifier = Modifier
                            .size(50.dp)
                            .clip(RoundedCornerShape(5.dp)),
                        contentScale = ContentScale.Crop
                    )
                }

                "视频" -> {
                    // In the 50dp Box the loaded video frame fills the parent. The drawable is
                    // drawn after it, so it sits centred on top of the frame.
                    Box(
                        modifier = Modifier
                            .size(50.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // LoadType.VIDEO is passed only here; the image and audio calls rely on
                        // LoadAsyncImage's default type.
                        LoadAsyncImage(
                            model = Uri.parse(info.path),
                            type = LoadType.VIDEO,
                            modifier = Modifier
                                .matchParentSize()
                                .clip(RoundedCornerShape(5.dp)),
                            contentScale = ContentScale.Crop
                        )
                        Image(
                            painter = painterResource(R.drawable.manage_tools_m_file_manage_ic4),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier.wrapContentSize(),
                        )
                    }
                }

                "图片" -> {
                    LoadAsyncImage(
                        model = Uri.parse(info.path),
                        modifier = Modifier
                            .size(50.dp)
                            .clip(RoundedCornerShape(5.dp)),
                        contentScale = ContentScale.Crop
                    )
                }
            }

            // weight(1f) lets the text take the space between the thumbnail and the trailing icon,
            // and the name is cut to one line with an ellipsis.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 15.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                Text(
                    text = info.displayName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(35.dp)
                ) {
                    // dateAdded and size are shown exactly as stored in MediaInfo; this composable
                    // does no formatting.
                    Text(
                        text = info.dateAdded,
                        color = Color.Gray,
                        fontSize = 12.sp,
                    )
                    Text(
                        text = info.size,
                        color = Color.Gray,
                        fontSize = 12.sp,
                    )
                }
            }

            // The check icon uses tonalButtonColor when the uid is in selectedItems and light gray
            // otherwise. Tapping it passes the whole MediaInfo to onToggleSelection.
            if (isEditMode) {
                IconButton(
                    onClick = { onToggleSelection(info) },
                    content = {
                        Icon(
                            imageVector = Icons.Filled.CheckCircle,
                            contentDescription = null,
                            tint = if (isSelected) tonalButtonColor else Color.LightGray,
                        )
                    }
                )
            } else {
                // Outside edit mode the arrow opens the item with the same arguments as a row tap.
                IconButton(
                    onClick = {
                        onLook(
                            info.displayName,
                            info.path,
                            mediaType
                        )
                    },
                    content = {
                        Icon(
                            imageVector = Icons.AutoMirrored.Default.ArrowForward,
                            contentDescription = null,
                            tint = Color.Gray,
                            modifier = Modifier.size(35.dp),
                        )
                    }
                )
            }
        }
    }
}

/**
 * Fixed 85dp white bar with two icon-and-label actions that use noRippleClickable. It does not
 * check the selection itself; its caller does.
 */
@Composable
fun BottomWithActions(
    modifier: Modifier = Modifier,
    onZip: () -> Unit,
    onDelete: () -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(85.dp)
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        Column(
            modifier = Modifier.noRippleClickable { onZip() },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
        ) {
            Image(
                painter = painterResource(R.drawable.manage_tools_m_file_manage_ic3),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
            )
            Text(text = "压缩", color = tonalButtonColor, fontSize = 12.sp)
        }

        Column(
            modifier = Modifier.noRippleClickable { onDelete() },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterVertically),
        ) {
            Image(
                painter = painterResource(R.drawable.manage_tools_m_file_manage_ic2),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
            )
            Text(text = "删除", color = tonalButtonColor, fontSize = 12.sp)
        }
    }
}

/**
 * Top bar whose actions switch on the shared edit-mode state: outside edit mode it offers one
 * button to enter it, and inside edit mode it offers cancel and select all.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun SelectTopBar(
    title: String,
    isEditMode: MutableState<Boolean>,
    onBackPress: () -> Unit,
    onSelectAll: () -> Unit,
    onClearSelected: () -> Unit,
) {
    CenterAlignedTopAppBar(
        title = { Text(text = title, color = Color.Black) },
        navigationIcon = {
            IconButton(onClick = onBackPress) {
                Icon(
                    Icons.AutoMirrored.Default.ArrowBack,
                    null,
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .size(15.dp),
                    tint = Color.Gray
                )
            }
        },
        actions = {
            if (isEditMode.value) {
                // Cancel leaves edit mode and clears the selection, so the next time edit mode is
                // entered nothing is selected.
                TextButton(
                    onClick = { isEditMode.value = false; onClearSelected() },
                    modifier = Modifier.padding(end = 10.dp),
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = tonalButtonColor,
                    ),
                    content = { Text(text = "取消", fontSize = 13.sp) }
                )
                // Select all keeps edit mode on and relies on the caller to supply which items are
                // selected.
                TextButton(
                    onClick = onSelectAll,
                    modifier = Modifier.padding(end = 10.dp),
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = tonalButtonColor,
                    ),
                    content = { Text(text = "全选", fontSize = 13.sp) }
                )
            } else {
                // Entering edit mode only flips the flag. The selection is left as it is, so paths
                // still selected after a confirmed compress show as checked again.
                TextButton(
                    onClick = { isEditMode.value = true },
                    modifier = Modifier.padding(end = 10.dp),
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = tonalButtonColor,
                    ),
                    content = { Text(text = "编辑", fontSize = 13.sp) }
                )
            }
        },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = Color.White
        )
    )
}
