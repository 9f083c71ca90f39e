/*
 * Renders the file-management home screen: on first composition it asks CompressFileViewModel to
 * load storage info, then collects that view model's storageInfo flow and passes used and total
 * bytes to a storage card. Below the card, four tappable images each report a fixed code from 1 to
 * 4 through onNavigateClick, so the caller decides where each one leads. StorageSpaceContent turns
 * the byte counts into rounded gigabytes and a usage percentage for display.
 */
package com.dorvevo.module_manage_tools.mvi.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.components.noRippleClickable
import com.dorvevo.module_manage_tools.mvi.vm.CompressFileViewModel
import kotlin.math.roundToInt

/**
 * The model defaults to viewModel(), so screens sharing the same ViewModelStoreOwner get the same
 * CompressFileViewModel instance unless the caller passes one in.
 */
@Composable
fun FileManageHomeScreen(
    model: CompressFileViewModel = viewModel(),
    onNavigateClick: (Int) -> Unit
) {
    // A Unit key runs this once each time the screen enters composition, not on every
    // recomposition; leaving and re-entering composition triggers another load.
    LaunchedEffect(Unit) {
        model.loadStorageInfo()
    }
    // Collection pauses while the lifecycle is below STARTED, and reading through the delegate
    // makes this composable recompose whenever a new storage value is emitted.
    val storageInfo by model.storageInfo.collectAsStateWithLifecycle()
    Scaffold(
        modifier = Modifier.fillMaxSize()
    ) { innerPadding ->
        Box(
            modifier = Modifier.fillMaxSize()
                .padding(innerPadding)
        ) {
            // Declared before the Column inside the Box, so it is drawn behind all other content;
            // FillBounds stretches it to the screen, ignoring its aspect ratio.
            Image(
                painter = painterResource(R.drawable.manage_tools_m_file_manage_home_img1),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // Padding is applied before verticalScroll, so the 15.dp inset stays fixed around the
            // scrolling area rather than scrolling with it.
            Column(
                modifier = Modifier.fillMaxSize()
                    .padding(15.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(20.dp)
            ) {
                Text(text = "文件管理", style = MaterialTheme.typography.titleLarge)
                StorageSpaceContent(storageInfo.usedSpace, storageInfo.totalSpace)
                Text(text = "类型", fontSize = 18.sp)
                Column(
                    verticalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // Each image takes weight 1f, so the two share the row width equally, and
                    // FillWidth lets each height follow its own aspect ratio.
                    Row(
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(R.drawable.manage_tools_m_file_manage_home_img6),
                            contentDescription = null,
                            modifier = Modifier.weight(1f)
                                .noRippleClickable{
                                    // Codes run left to right, then top to bottom: 1 and 2 in the
                                    // first row, 3 and 4 in the second.
                                    onNavigateClick(1)
                                },
                            contentScale = ContentScale.FillWidth,
                        )
                        Image(
                            painter = painterResource(R.drawable.manage_tools_m_file_manage_home_img5),
                            contentDescription = null,
                            modifier = Modifier.weight(1f)
                                .noRippleClickable{
                                    onNavigateClick(2)
                                },
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(R.drawable.manage_tools_m_file_manage_home_img4),
                            contentDescription = null,
                            modifier = Modifier.weight(1f)
                                .noRippleClickable{
                                    onNavigateClick(3)
                                },
                            contentScale = ContentScale.FillWidth,
                        )
                        Image(
                            painter = painterResource(R.drawable.manage_tools_m_file_manage_home_img3),
                            contentDescription = null,
                            modifier = Modifier.weight(1f)
                                .noRippleClickable{
                                    onNavigateClick(4)
                                },
                            contentScale = ContentScale.FillWidth,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows used and total storage over a card image, with the usage percentage on the right half.
 */
@Composable
private fun StorageSpaceContent(usedSpace: Long, totalSpace: Long) {
    // Bytes to whole gigabytes
    val usedGb = (usedSpace / (1024.0 * 1024.0 * 1024.0)).roundToInt()
    // Division uses doubles before rounding, so 128,000,000,000 bytes gives about 119.2 and rounds
    // to 119 GB.
    val totalGb = (totalSpace / (1024.0 * 1024.0 * 1024.0)).roundToInt()
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center,

        ) {
        Image(
            painter = painterResource(R.drawable.manage_tools_m_file_manage_home_img2),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
        // The percentage comes from the already rounded gigabyte values, not raw bytes, and toInt
        // truncates; 45 GB used of 119 GB gives 37.8, shown as 37. When totalGb is 0, a usedGb of
        // 0 gives NaN, which toInt turns into 0, and any larger usedGb gives Infinity, which toInt
        // clamps to Int.MAX_VALUE.
        val percent = (usedGb.toFloat()/totalGb*100).toInt()
        Row(modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly,
            ) {
            // Left half of the card: the title and the used/total line, stacked and centered
            // vertically with 20.dp between them.
            Column(modifier = Modifier.weight(1f),verticalArrangement = Arrangement.spacedBy(20.dp, Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = "手机存储", fontSize = 25.sp, color = Color.White)
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text(text = "已使用", fontSize = 15.sp, color = Color.White)
                    Text(text = "${usedGb}GB/${totalGb}GB", fontSize = 15.sp, color = Color.White)
                }
            }
            // Right half of the card: the percentage text is centered on top of the image inside
            // this Box.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.manage_tools_m_file_manage_home_img8),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    contentScale = ContentScale.FillBounds
                )
                // Declared after the image, so it is drawn over it.
                Text(text = "$percent%", fontSize = 25.sp, color = Color.White)
            }

        }
    }
}
