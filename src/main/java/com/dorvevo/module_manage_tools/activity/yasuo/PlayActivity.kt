/*
 * Plays the audio at the path given by the "audioFileUrl" extra, with a play/pause toggle, a
 * spinning cover image, a seek bar and time labels. initView reads the path, wires the listeners,
 * prepares the MediaPlayer synchronously, then starts a main-thread Handler loop. Every 500 ms
 * that loop copies the playback position into the seek bar and the elapsed-time label. The isPlay
 * flag mirrors the playing state and is flipped by the toggle and by completion; onDestroy
 * releases the player and removes the loop's pending callbacks.
 */
package com.dorvevo.module_manage_tools.activity.yasuo

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import com.torvato.lib_base.activity.BaseMvvmActivity
import com.torvato.lib_base.model.BaseViewModel
import com.torvato.lib_base.utils.AdUtils
import com.torvato.lib_base.utils.BaseUtils
import com.dorvevo.module_manage_tools.R
import com.dorvevo.module_manage_tools.databinding.ManageToolsActivityPlayBinding
import com.dorvevo.module_manage_tools.utlis.FileUtils
import com.dorvevo.module_manage_tools.utlis.Utils
import java.io.File

class PlayActivity : BaseMvvmActivity<ManageToolsActivityPlayBinding?, BaseViewModel?>() {

    /**
     * Set up once in initMediaPlayer and released in onDestroy, so it cannot be reused after that.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * Decides which toggle branch runs, rather than mediaPlayer.isPlaying.
     */
    private var isPlay = false
    private lateinit var mHandler: Handler
    private lateinit var audioFileUrl: String
    override fun initLayout(): Int {
        return R.layout.manage_tools_activity_play
    }

    override fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            BaseUtils.setStatusBar(this, Color.WHITE)
        }
        AdUtils.loadBannerAd(this, binding!!.bannerContainer)
        binding!!.ivBack.setOnClickListener { finish() }
        /**获取当前音频路径 */
        try {
            val bundle = intent.extras
            // Missing extras throw and are swallowed, leaving audioFileUrl unset so the later
            // initMediaPlayer call fails; a missing key yields the text "null", because
            // null.toString() returns it.
            audioFileUrl = bundle!!.getString("audioFileUrl").toString()
            Log.i("音频地址：", audioFileUrl)
        } catch (e: Exception) {
        }
        binding!!.hpYpjjTiQuPlay.setOnClickListener {
            if (isPlay) {
                //暂停播放音频
                if (mediaPlayer.isPlaying) {
                    mediaPlayer.pause()
                }
                //停止图标旋转
                binding!!.hpYpjjTiQuPlayImg.clearAnimation()
                //设置播放按钮
                binding!!.hpYpjjTiQuPlay.setImageResource(R.drawable.manage_tools_img7)
                isPlay = !isPlay
            } else {
                //开始播放音频
                if (!mediaPlayer.isPlaying) {
                    mediaPlayer.start()
                }
                // 加载旋转动画
                val rotateAnimation =
                    AnimationUtils.loadAnimation(mContext, R.anim.manage_tools_music_rotate_anim1);
                // 设置 LinearInterpolator，实现匀速旋转
                val linearInterpolator = LinearInterpolator();
                rotateAnimation.setInterpolator(linearInterpolator);
                // 开启动画
                binding!!.hpYpjjTiQuPlayImg.startAnimation(rotateAnimation);

                //设置播放按钮
                binding!!.hpYpjjTiQuPlay.setImageResource(R.drawable.manage_tools_img12)
                // Only the play branch sets the 45 dp size; the pause branch changes just the
                // image.
                binding!!.hpYpjjTiQuPlay.layoutParams.height = Utils.dpToPx(45)
                binding!!.hpYpjjTiQuPlay.layoutParams.width = Utils.dpToPx(45)
                isPlay = !isPlay
            }
        }

        // 设置播放完成监听器
        mediaPlayer.setOnCompletionListener {
            //停止图标旋转
            binding!!.hpYpjjTiQuPlayImg.clearAnimation()
            //设置播放按钮
            binding!!.hpYpjjTiQuPlay.setImageResource(R.drawable.manage_tools_img7)
            // Playback reached its end, so the next tap takes the start branch, and start() after
            // completion plays from the beginning.
            isPlay = !isPlay
        }

        // 设置SeekBar更新音频播放位置的监听器
        binding!!.hpYpjjTiQuSeekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The 500 ms loop also changes progress, with fromUser false; skipping those calls
                // avoids seeking to the position just read.
                if (fromUser) {
                    mediaPlayer.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        //保存音频
        binding!!.hpYpjjTiQuSave.setOnClickListener {
        }

        // The path must already be set here, so this runs after reading the extras.
        initMediaPlayer(audioFileUrl)
        // Created before startRepeatedTask, which posts to it.
        mHandler = Handler(Looper.getMainLooper())
        startRepeatedTask()

    }

    // 设置定时任务，用于更新音频播放的位置
    private fun startRepeatedTask() {
        // 500毫秒延迟后执行任务
        mHandler.postDelayed(Runnable {
            // The seek bar max is the duration in milliseconds, so the position maps directly: at
            // 90500 ms the bar reads 90500 and the label gets 90 seconds.
            binding!!.hpYpjjTiQuSeekBar.progress = mediaPlayer.currentPosition
            runOnUiThread {
                binding!!.hpYpjjTiQuTime1.setText(
                    FileUtils.formatTime(
                        mediaPlayer.currentPosition / 1000
                    )
                )
            }
            // Reposts itself, so the loop continues until onDestroy removes the callbacks.
            startRepeatedTask()
        }, 500)
    }

    // 初始化音频播放器
    private fun initMediaPlayer(path: String) {
        // Any failure here, such as an unreadable file, is only printed, leaving the player
        // unprepared and the seek bar max and total time unset.
        try {
            // 获取音频的URL
            audioFileUrl = path

            //获取音频名称
            val file = File(path)
            binding!!.hpYpjjTiQuName.setText(file.name)
            // prepare() below blocks until the source is ready, and duration is only valid after
            // it.
            binding!!.hpYpjjTiQuSize.setText("大小： " + FileUtils.getDirOrFileSize(path))

            // 设置音频的播放源
            mediaPlayer.setDataSource(path)

            // 准备音频播放
            mediaPlayer.prepare()

            // 设置SeekBar的最大值为音频的总时长
            binding!!.hpYpjjTiQuSeekBar.max = mediaPlayer.duration

            // 显示音频的总时长
            binding!!.hpYpjjTiQuTime2.setText(
                FileUtils.formatTime(
                    mediaPlayer.duration / 1000
                )
            )
        } catch (e: Exception) {
            // 打印异常信息
            e.printStackTrace()
        }
    }

    /**
     * 状态释放
     */
    override fun onDestroy() {
        super.onDestroy()
        //停止和释放媒体播放器
        mediaPlayer.stop()
        // The player is stopped, reset and released in that order; after release it must not be
        // used again.
        mediaPlayer.reset()
        mediaPlayer.release()
        // 移除所有消息
        mHandler.removeCallbacksAndMessages(null)
        AdUtils.destroyBannerAd()
    }

    override fun initBR(): Int {
        return 0
    }
}
