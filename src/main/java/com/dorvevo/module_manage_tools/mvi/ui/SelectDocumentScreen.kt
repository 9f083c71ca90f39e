/*
 * Shows local documents filtered by tab and lets the user open one, or enter an edit mode to pick
 * files and then zip or delete them. SelectDocumentScreen reads the file list, the selection, the
 * dialog type and the progress from DocumentViewModel flows. It keeps only edit mode, tab index
 * and a delete counter as local state. Tab changes and deletes reload the list through
 * loadLocalDocFiles, and selection toggles go back to the view model. The closing when block draws
 * whichever dialog openDialog names, and zipping is handed to the onZip callback while deletion
 * runs here.
 */
package com.dorvevo.module_manage_tools.mvi.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.coil.LoadAsyncImage
import com.dorvevo.module_manage_tools.components.AlertDialogWithButtons
import com.dorvevo.module_manage_tools.components.CustomScrollableTabRow
import com.dorvevo.module_manage_tools.components.DialogWithButtons
import com.dorvevo.module_manage_tools.components.ProgressIndicatorDialog
import com.dorvevo.module_manage_tools.entity.DialogType
import com.dorvevo.module_manage_tools.entity.FileInfo
import com.dorvevo.module_manage_tools.mvi.vm.DocumentViewModel
import com.dorvevo.module_manage_tools.theme.getTabIndicatorColor
import com.dorvevo.module_manage_tools.theme.tonalButtonColor
import com.dorvevo.module_manage_tools.utlis.FileUtils
import com.dorvevo.module_manage_tools.utlis.ManageUtils
import com.dorvevo.module_manage_tools.utlis.ToastUtils

/**
 * 选择文档Screen
 */
@Composable
fun SelectDocumentScreen(
    model: DocumentViewModel = viewModel(),
    onBackPress: () -> Unit,
    onOpenFile: (filePath: String) -> Unit,
    onZip: (paths: Set<String>) -> Unit
) {
    //获取上下文
    val context = LocalContext.current
    //同步获取文件数组
    val docFilesData by model.docFilesData.collectAsStateWithLifecycle(listOf())
    //获取选中数组
    val docFilesSelected by model.selectedItems.collectAsStateWithLifecycle()
    // Two selection views from the model: selectedItems holds uids and only drives the checkmarks,
    // while selectedPaths holds file paths and is what zip and delete act on.
    val selectedPaths by model.selectedPaths.collectAsStateWithLifecycle()
    //是否处于编辑模式
    var isOnClickEdit by remember {
        // Edit mode switches each row's trailing icon from "open" to a select toggle and shows the
        // bottom action bar.
        mutableStateOf(false)
    }
    //当前选中的TabPosition
    val selectedTabIndex = remember {
        // Index into tabTitles, 0 to 5, passed as is to loadLocalDocFiles as the filter; 0 is the
        // "所有" tab.
        mutableIntStateOf(0)
    }
    //顶部栏文字数组
    val tabTitles = remember {
        // Order matters: the position of a title is the index sent to the view model, so
        // reordering changes which filter each tab loads.
        mutableListOf("所有", "PDF", "PPT", "DOC", "XLS", "TXT")
    }
    //显示对话框的类型
    val dialogType by model.openDialog.collectAsStateWithLifecycle()
    //进度
    val progress by model.progress.collectAsStateWithLifecycle()
    // The count of deletes is the reload key, so each delete reloads.
    var deleteCount by remember { mutableIntStateOf(0) }
    //切换Tab或删除后加载本地文档
    LaunchedEffect(selectedTabIndex.intValue, deleteCount) {
        // Runs once on first composition and again whenever the tab or deleteCount changes, so the
        // list always reflects the current tab after a delete.
        model.loadLocalDocFiles(context, selectedTabIndex.intValue)
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            //顶部区域
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Back button; the icon reuses the same drawable as the empty-list placeholder.
                IconButton(onClick = { onBackPress() }) {
                    Image(
                        painter = painterResource(R.drawable.manage_tools_file_img),
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize()
                    )
                }
                Spacer(Modifier.weight(1f))
                // Leaving edit mode through "取消" clears the selection first, so re-entering edit
                // mode starts with nothing checked.
                TextButton(onClick = { if (isOnClickEdit) model.clearSelection(); isOnClickEdit = !isOnClickEdit }) {
                    Text(text = if (isOnClickEdit) "取消" else "编辑", color = tonalButtonColor)
                }
            }
        },
        bottomBar = {
            //底部区域
            Row(Modifier.navigationBarsPadding()) {
                // Actions exist only in edit mode; with an empty selectedPaths both buttons just
                // toast, otherwise they set the dialog type and the when block below renders it.
                if (isOnClickEdit) BottomWithActions(
                    onZip = { if (selectedPaths.isEmpty()) ToastUtils.showShortToast(context, "请选择文件") else model.showDialog(DialogType.ALERT) },
                    onDelete = { if (selectedPaths.isEmpty()) ToastUtils.showShortToast(context, "请选择文件") else model.showDialog(DialogType.DELETE) }
                )
            }
        }
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it),
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            //顶部Tabs选项栏
            CustomScrollableTabRow(
                tabs = tabTitles,
                selectedIndex = selectedTabIndex.intValue,
                onTabSelected = { position ->
                    selectedTabIndex.intValue = position
                },
                containerColor = Color.White,
                indicatorColor = getTabIndicatorColor(),
                contentColor = Color.Black
            )
            // docFilesData starts as an empty list, so the placeholder also shows until the first
            // load emits.
            if (docFilesData.isNotEmpty()) {
                DocumentListContent(
                    modifier = Modifier.weight(1f),
                    list = docFilesData,
                    isOnClickEdit = isOnClickEdit,
                    mSelectedItems = docFilesSelected,
                    onOpenFile = onOpenFile,
                    toggleItemSelection = { model.toggleItemSelection(it) }
                )
            } else {
                // Empty-state placeholder; weight(1f) keeps it filling the space the list would
                // take below the tabs.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .align(alignment = Alignment.CenterHorizontally),
                    contentAlignment = Alignment.Center
                ) {
                    Image(
                        painter = painterResource(R.drawable.manage_tools_file_img),
                        contentDescription = null,
                        modifier = Modifier.wrapContentSize()
                    )
                }
            }
        }
    }
    // Dialogs sit outside the Scaffold and are driven only by openDialog, so exactly one of them
    // shows at a time.
    when (dialogType) {
        DialogType.ALERT -> {
            // Confirm leaves edit mode and passes selectedPaths to onZip; unlike the delete branch
            // it calls neither dismissDialog nor clearSelection here.
            DialogWithButtons(
                visible = true,
                text = "确认压缩",
                onConfirm = {
                    isOnClickEdit = false
                    onZip(selectedPaths)
                },
                onDismiss = {
                    model.dismissDialog()
                }
            )
        }

        // No dialog is drawn.
        DialogType.NONE -> {
        }

        // No buttons and no onDismiss are wired here, so this dialog shows until openDialog
        // changes.
        DialogType.PROGRESS -> {
            ProgressIndicatorDialog(
                visible = true,
                progress = progress,
                text = "正在压缩中"
            )
        }

        // Order in onConfirm matters: the files are deleted from selectedPaths before
        // clearSelection empties it, and deleteCount++ re-keys the LaunchedEffect to reload the
        // current tab.
        DialogType.DELETE -> {
            //删除文件警告框
            AlertDialogWithButtons(
                visible = true,
                title = "确认删除",
                text = "警告：该删除操作将从您的手机存储空间中删除选中的文件，请谨慎选择操作！",
                onConfirm = {
                    isOnClickEdit = false
                    //处理删除
                    val isDeleteDone = FileUtils.deleteFiles(selectedPaths.toList())
                    deleteCount++
                    model.clearSelection()
                    model.dismissDialog()
                    if (isDeleteDone) {
                        // The toast reports the Boolean returned by FileUtils.deleteFiles; the
                        // list is reloaded either way.
                        ToastUtils.showShortToast(context, "删除成功")
                    } else {
                        ToastUtils.showShortToast(context, "删除失败")
                    }
                },
                onDismiss = {
                    model.dismissDialog()
                }
            )
        }
    }
}

/**
 * Renders the file list; it holds no state and forwards open and toggle events unchanged.
 */
@Composable
private fun DocumentListContent(
    modifier: Modifier = Modifier,
    list: List<FileInfo>,
    isOnClickEdit: Boolean,
    mSelectedItems: Set<Long>,
    onOpenFile: (filePath: String) -> Unit,
    toggleItemSelection: (FileInfo) -> Unit
) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(25.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        // Keys are the uids, so they must be unique within the list, as LazyColumn requires
        // distinct keys; stable keys also let rows keep their state when a reload reorders items.
        items(
            count = list.size,
            key = { index -> list[index].uid },
            contentType = { index -> list[index].fileName },
        ) { index: Int ->
            val info = list[index]
            // The whole selected-uid set is passed down, and each row checks its own membership.
            DocumentItem(
                info = info,
                isOnClickEdit = isOnClickEdit,
                mSelectedItems = mSelectedItems,
                onOpenFile = onOpenFile,
                toggleItemSelection = toggleItemSelection
            )
        }
    }
}

/**
 * One file row: icon, name, time and size, plus a trailing button whose action depends on edit
 * mode.
 */
@Composable
private fun DocumentItem(
    info: FileInfo,
    isOnClickEdit: Boolean,
    mSelectedItems: Set<Long>,
    onOpenFile: (filePath: String) -> Unit,
    toggleItemSelection: (FileInfo) -> Unit
) {
    // Selection is matched by uid, so the checkmark follows the file even if its position in the
    // list changes.
    val isSelected = mSelectedItems.contains(info.uid)
    // A row tap opens the file only outside edit mode; in edit mode the tap does nothing and only
    // the trailing icon toggles selection.
    Surface(
        onClick = { if (isOnClickEdit.not()) onOpenFile(info.filePath) },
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
            // The icon resource is chosen from the file path by ManageUtils.getFileIconResId,
            // presumably by file type.
            LoadAsyncImage(
                ManageUtils.getFileIconResId(info.filePath),
                modifier = Modifier.size(45.dp),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 15.dp),
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Long names are cut to one line with an ellipsis so every row keeps the same
                // height.
                Text(
                    text = info.fileName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(35.dp)
                ) {
                    Text(
                        text = info.time,
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                    Text(
                        text = info.fileSize,
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                }
            }
            // Edit mode shows a select toggle, and the selected or unselected image follows
            // isSelected.
            if (isOnClickEdit) {
                IconButton(onClick = {
                    toggleItemSelection(info)
                }) {
                    if (isSelected) {
                        //选中的情况
                        Image(
                            painter = painterResource(id = R.drawable.manage_document_btn_selected),
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier.size(20.dp)
                        )
                    } else {
                        //未选中的情况
                        Image(
                            painter = painterResource(id = R.drawable.manage_document_btn_unselected),
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
            } else {
                // Outside edit mode this button opens the file, the same as tapping the row.
                IconButton(onClick = { onOpenFile(info.filePath) }) {
                    Image(
                        painter = painterResource(id = R.drawable.manage_document_ic_zip_run),
                        contentDescription = null,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
    }
}

/**
 * Preview of one row with sample data.
 */
@Preview(showBackground = true)
@Composable
private fun DocumentItemPreview() {
    val info = FileInfo(
        uid = 0,
        fileName = "第一行代码Android第3版本.pdf",
        filePath = "",
        fileSize = "10.56MB",
        time = "2024-2-20 09:53:07"
    )
    // uid 0 is in the selected set, but with isOnClickEdit false the checkmark is not drawn; the
    // preview shows the open button instead.
    DocumentItem(
        info = info,
        isOnClickEdit = false,
        mSelectedItems = setOf(0L),
        onOpenFile = {},
        toggleItemSelection = {}
    )
}
