/*
 * Shows the archive files exposed by CompressFileViewModel as a tappable list, or a placeholder
 * when there are none, and asks for confirmation before unzipping one. Three view-model flows
 * drive the UI: the file list, the current DialogType and the unzip progress. Tapping an item goes
 * through AdUtils.loadCountRewardVideoAd, and only its callback stores the path and opens the
 * ALERT dialog. Confirming passes that stored path to onUnZip, so the caller starts the work.
 * While the dialog type is PROGRESS, the screen shows the view model's progress.
 */
package com.dorvevo.module_manage_tools.mvi.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torvato.lib_base.utils.AdUtils
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.components.DialogWithButtons
import com.dorvevo.module_manage_tools.components.ProgressIndicatorDialog
import com.dorvevo.module_manage_tools.entity.DialogType
import com.dorvevo.module_manage_tools.entity.FileInfo
import com.dorvevo.module_manage_tools.mvi.vm.CompressFileViewModel

@Composable
fun CompressRecordScreen(
    vm: CompressFileViewModel,
    context: FragmentActivity,
    onNavUnzipRecord: () -> Unit,
    onUnZip: (String) -> Unit,
) {
    // compressFiles is collected with an empty initial list, so NoFileContent shows until the
    // flow's first emission arrives, even when files exist.
    val compressFiles by vm.compressFiles.collectAsStateWithLifecycle(initialValue = listOf())
    val dialogType by vm.openDialog.collectAsStateWithLifecycle()
    val progress by vm.progress.collectAsStateWithLifecycle()

    // Holds the archive path between the tap and the confirmation. It stays empty until an item is
    // tapped, and it survives recomposition and configuration changes.
    var selectedZipPath by rememberSaveable { mutableStateOf("") }

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        containerColor = Color.White
    ) { contentPadding ->
        Box(modifier = Modifier
            .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start
            ) {
                // Chooses the list or the placeholder on each recomposition. An emission of an
                // empty list swaps the list out for NoFileContent.
                if (compressFiles.isNotEmpty()) {
                    LocalCompressFileContent(
                        modifier = Modifier.weight(1f),
                        list = compressFiles,
                        onUnZip = { filePath ->
                            AdUtils.loadCountRewardVideoAd(context) {
                                // These two steps run only when loadCountRewardVideoAd invokes
                                // this callback. The path is saved before the dialog opens, so the
                                // ALERT confirm reads the path of this tap and not an earlier one.
                                selectedZipPath = filePath
                                vm.showDialog(DialogType.ALERT)
                            }
                        }
                    )
                } else {
                    NoFileContent(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterHorizontally)
                    )
                }
            }
        }
    }

    // The dialogs are placed after the Scaffold, so the dialog is chosen only by the view model's
    // openDialog value, whatever the list state.
    when (dialogType) {
        DialogType.DELETE -> {

        }

        DialogType.PROGRESS -> {
            ProgressIndicatorDialog(
                visible = true,
                progress = progress,
                text = "正在解压缩中",
            )
        }

        DialogType.ALERT -> {
            // Confirming hands the saved path to onUnZip and does not change the dialog type
            // itself. Only onDismiss returns the view model to a closed state through
            // dismissDialog.
            DialogWithButtons(
                visible = true,
                text = "确认解压缩",
                onConfirm = { onUnZip(selectedZipPath) },
                onDismiss = { vm.dismissDialog() }
            )
        }

        DialogType.NONE -> {}
    }
}

/**
 * Renders the file list lazily with 20dp padding around it and 5dp between rows. It forwards each
 * row's click to onUnZip.
 */
@Composable
private fun LocalCompressFileContent(
    modifier: Modifier = Modifier,
    list: List<FileInfo>,
    onUnZip: (String) -> Unit,
) {
    LazyColumn(
        modifier = modifier
            .fillMaxSize(),
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        // uid is the stable key, so uids in the list must be unique, because LazyColumn throws on
        // duplicate keys. fileName is used as the content type.
        items(
            count = list.size,
            key = { list[it].uid },
            contentType = { list[it].fileName }
        ) {
            LocalCompressFileItem(list[it], onUnZip)
        }
    }
}

/**
 * One row for an archive: an icon, then the name and time stacked, then the size. A click reports
 * the file's path rather than the whole FileInfo.
 */
@Composable
internal fun LocalCompressFileItem(
    fileInfo: FileInfo,
    onClick: (String) -> Unit,
) {
    // The Surface makes the whole 75dp row clickable while its transparent color leaves the
    // screen's white background showing.
    Surface(
        onClick = { onClick(fileInfo.filePath) },
        color = Color.Transparent
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            Image(
                painter = painterResource(id = R.drawable.manage_tools_m_file_manage_home_ic1),
                contentDescription = null,
                modifier = Modifier.wrapContentSize(),
                contentScale = ContentScale.FillBounds,
            )
            // This is the only weighted child in the Row. The icon and size text keep their own
            // widths, and this column takes whatever width remains. A long name is cut to one line
            // with an ellipsis.
            Column(
                modifier = Modifier
                    .weight(2f)
                    .padding(start = 15.dp),
                verticalArrangement = Arrangement.spacedBy(15.dp)
            ) {
                Text(
                    text = fileInfo.fileName,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = fileInfo.time,
                    maxLines = 1,
                )
            }
            // The size is pinned to the row's bottom edge and inset 15dp, rather than being
            // centered like the other children.
            Text(
                text = fileInfo.fileSize,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(end = 15.dp, bottom = 15.dp),
                fontSize = 12.sp,
                color = Color.Black,
            )
        }
    }
}

/**
 * Placeholder for an empty list: an image and a note, centered with 10dp between them.
 */
@Composable
private fun NoFileContent(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically)
    ) {
        Image(
            painter = painterResource(id = R.drawable.manage_tools_file_img),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
        )
        Text(text = "暂时只支持ZIP格式的压缩文件")
    }
}

@Preview
@Composable
private fun LocalCompressFileItemPreview() {
    // Preview-only sample data: the empty filePath and the no-op onClick mean tapping in the
    // preview does nothing.
    val info = FileInfo(
        uid = 0L,
        fileName = "第一行代码Android第3版本.pdf",
        time = "2024-2-20 09:53:07",
        fileSize = "20.56MB",
        filePath = ""
    )
    LocalCompressFileItem(fileInfo = info, onClick = {})
}
