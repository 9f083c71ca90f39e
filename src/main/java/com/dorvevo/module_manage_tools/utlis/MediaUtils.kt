/*
 * Reads image, video and document entries from MediaStore through the ContentResolver into
 * PictureBean, VideoBean and DocumentBean objects, newest modified first. Readers return either a
 * flat list or a map grouped by parent directory, and the image and video readers can stop after a
 * given number of rows. The private query objects hold the projection, selection and selection
 * arguments that the readers pass to query. Every query method wraps its work in runCatching, so a
 * failing provider call or a throw mid-scan gives an empty or partial result instead of an
 * exception. The rest deletes MediaStore rows, formats millisecond durations and timestamps,
 * copies files, lists directory contents, resolves Uris to Files and builds pick intents.
 */
package com.dorvevo.module_manage_tools.utlis

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.dorvevo.module_manage_tools.entity.DocumentBean
import com.dorvevo.module_manage_tools.entity.PictureBean
import com.dorvevo.module_manage_tools.entity.VideoBean
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Stateless singleton: each method works only from its parameters and the constant query
 * definitions, so calls can be made in any order.
 */
object MediaUtils {

    private object PhotoQuery {
        /**
         * Columns requested for image rows; every column the image readers look up by name is
         * listed here, so a missing index only happens if the provider drops a column.
         */
        @JvmField
        val PROJECTION = arrayOf("_id", "_data", "_size", "_display_name", "title", "orientation")
        /**
         * Each "mime_type=?" placeholder is bound, in order, to one entry of ARRAY, so adding or
         * removing a MIME type means changing both together to keep the counts equal.
         */
        const val SELECTION = "mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? "
        @JvmField
        val ARRAY = arrayOf("image/jpg", "image/jpeg", "image/gif", "image/png", "image/bmp", "image/webp")
    }

    private object VideoQuery {
        @JvmField
        val PROJECTION = arrayOf("_id", "_data", "_size", "_display_name", "title", "datetaken", "duration")
        const val SELECTION = "mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? "
        @JvmField
        val ARRAY = arrayOf(
            "video/mp4",
            "video/3gp",
            "video/avi",
            "video/mpeg",
            "video/navi",
            "video/mov",
            "video/wmv",
            "video/rm",
            "video/rmvb",
            "video/flv",
            "video/f4v",
            "video/asf"
        )
    }

    private object DocumentQuery {
        /**
         * There is no _id column here, so document rows cannot be deleted or matched back by id
         * through this query.
         */
        @JvmField
        val PROJECTION = arrayOf("_data", "title", "date_added", "date_modified", "_size")
        const val SELECTION = "mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? or mime_type=? "
        @JvmField
        val ARRAY = arrayOf(
            "text/plain",
            "text/html",
            "text/php",
            "text/csv",
            "text/xml",
            "application/java-archive",
            "application/zip",
            "application/x-rar-compressed",
            "application/gzip",
            "application/x-gtar",
            "application/x-tar",
            "application/x-compressed",
            "application/vnd.android.package-archive",
            "application/octet-stream",
            "application/vnd.mpohun.certificate",
            "application/vnd.ms-outlook",
            "application/msword",
            "application/x-javascript",
            "application/pdf",
            "application/vnd.ms-powerpoint",
            "application/vnd.ms-works",
            "application/rtf",
            "application/vnd.ms-excel"
        )
    }

    /**
     * Scans the whole external Files collection for the listed document MIME types with no row
     * limit; rows arrive newest modified first and keep that order in the result.
     */
    fun getDocumentInfo(context: Context): ArrayList<DocumentBean> {
        val list = ArrayList<DocumentBean>()

        runCatching {
            // The query returning null, or any exception inside the loop, leaves the list with
            // whatever rows were added so far.
            context.contentResolver.query(MediaStore.Files.getContentUri("external"), DocumentQuery.PROJECTION, DocumentQuery.SELECTION, DocumentQuery.ARRAY, "date_modified desc")?.use { cursor ->
                while (cursor.moveToNext()) {
                    var index = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    // A missing size column or a size under 1 skips the row.
                    if (-1 == index || cursor.getLong(index) < 1) {
                        // 过滤文件大小小于1的文件
                        continue
                    }

                    // Only path, title and the two dates are filled; the size read above is used
                    // for filtering and is not stored on the bean.
                    val bean = DocumentBean()
                    index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                    if (-1 != index) {
                        bean.path = cursor.getString(index)
                    }

                    index = cursor.getColumnIndex(MediaStore.Files.FileColumns.TITLE)
                    if (-1 != index) {
                        bean.title = cursor.getString(index)
                    }

                    index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_ADDED)
                    if (-1 != index) {
                        bean.dateAdded = cursor.getLong(index)
                    }

                    index = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED)
                    if (-1 != index) {
                        bean.dateModified = cursor.getLong(index)
                    }

                    list.add(bean)
                }
            }
        }

        return list
    }

    @SuppressLint("Range")
    fun getPhotoInfos(context: Context, picNum: Int): HashMap<String, MutableList<PictureBean>> {
        val imageInfosMap = HashMap<String, MutableList<PictureBean>>()

        runCatching {
            context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PhotoQuery.PROJECTION, PhotoQuery.SELECTION, PhotoQuery.ARRAY, MediaStore.Images.Media.DATE_MODIFIED + " desc")?.use { imageCursor ->
                var index: Int
                // Counts accepted rows for the picNum limit; picNum of -1 means no limit, 0 or any
                // other negative value stops before the first row is read.
                var totalCount = 0

                // 遍历图片
                while (imageCursor.moveToNext() && (-1 == picNum || totalCount < picNum)) {
                    // The loop condition calls moveToNext before testing the limit. With picNum 3
                    // and sizes 0, 10, 20, 30, the zero-size row is skipped and the loop ends
                    // after the rows sized 10, 20 and 30.
                    index = imageCursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                    if (-1 == index) {
                        continue
                    }

                    //图片大小
                    val imageSize = imageCursor.getLong(index)
                    if (imageSize < 1) {
                        // 过滤文件大小小于1的文件
                        continue
                    }

                    // The count is raised before the _ID check, so a row that then lacks an _ID
                    // still uses up one place of the limit.
                    totalCount++

                    index = imageCursor.getColumnIndex(MediaStore.Images.Media._ID)
                    if (-1 == index) {
                        continue
                    }

                    val imageInfo = PictureBean()
                    // The bean holds the value formatted by CacheUtil.formatFileSize, not the raw
                    // byte count.
                    imageInfo.size = CacheUtil.formatFileSize(imageSize)
                    imageInfo.id = imageCursor.getString(index)

                    index = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    if (-1 != index) {
                        imageInfo.path = imageCursor.getString(index)
                    }

                    index = imageCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                    if (-1 != index) {
                        imageInfo.displayName = imageCursor.getString(index)
                    }

                    index = imageCursor.getColumnIndex(MediaStore.Images.Media.TITLE)
                    if (-1 != index) {
                        imageInfo.title = imageCursor.getString(index)
                    }

                    index = imageCursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION)
                    if (-1 != index) {
                        imageInfo.orientation = imageCursor.getInt(index)
                    }

                    // Groups by parent directory: "/sdcard/DCIM/a.jpg" gives key "/sdcard/DCIM". A
                    // null path throws here, which runCatching turns into the end of the scan with
                    // the groups built so far.
                    val key = File(imageInfo.path!!).parentFile?.absolutePath
                    // Within each group, pictures stay in the cursor's newest-first order; the
                    // order of the groups themselves follows HashMap and is not fixed.
                    if (null != key && imageInfosMap.containsKey(key)) {
                        imageInfosMap[key]?.add(imageInfo)
                        continue
                    }

                    val imageInfos = ArrayList<PictureBean>()
                    imageInfos.add(imageInfo)
                    // A path with no parent directory, such as a bare file name, has a null key,
                    // and its picture is dropped.
                    if (null != key) {
                        imageInfosMap[key] = imageInfos
                    }
                }
            }
        }

        return imageInfosMap
    }

    @SuppressLint("Range")
    fun getPhotoInfo(context: Context, picNum: Int): ArrayList<PictureBean> {
        val imageInfosAll = ArrayList<PictureBean>()

        runCatching {
            context.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, PhotoQuery.PROJECTION, PhotoQuery.SELECTION, PhotoQuery.ARRAY, MediaStore.Images.Media.DATE_MODIFIED + " desc")?.use { imageCursor ->
                var index: Int
                var totalCount = 0

                // 遍历图片
                while (imageCursor.moveToNext() && (-1 == picNum || totalCount < picNum)) {
                    index = imageCursor.getColumnIndex(MediaStore.Images.Media.SIZE)
                    if (-1 == index) {
                        continue
                    }

                    //图片大小
                    val imageSize = imageCursor.getLong(index)
                    if (imageSize < 1) {
                        // 过滤文件大小小于1的文件
                        continue
                    }

                    totalCount++

                    val imageInfo = PictureBean()
                    // The bean is built before the _ID check; when that check fails the bean is
                    // discarded, though the row was already counted toward picNum.
                    imageInfo.size = CacheUtil.formatFileSize(imageSize)

                    index = imageCursor.getColumnIndex(MediaStore.Images.Media._ID)
                    if (-1 == index) {
                        continue
                    }

                    imageInfo.id = imageCursor.getString(index)

                    index = imageCursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    if (-1 != index) {
                        imageInfo.path = imageCursor.getString(index)
                    }

                    index = imageCursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                    if (-1 != index) {
                        imageInfo.displayName = imageCursor.getString(index)
                    }

                    index = imageCursor.getColumnIndex(MediaStore.Images.Media.TITLE)
                    if (-1 != index) {
                        imageInfo.title = imageCursor.getString(index)
                    }

                    index = imageCursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION)
                    if (-1 != index) {
                        imageInfo.orientation = imageCursor.getInt(index)
                    }

                    imageInfosAll.add(imageInfo)
                }
            }
        }

        return imageInfosAll
    }

    @SuppressLint("Range")
    fun getVideoInfo(context: Context, videoNum: Int): ArrayList<VideoBean> {
        val videoInfos = ArrayList<VideoBean>()

        runCatching {
            context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VideoQuery.PROJECTION, VideoQuery.SELECTION, VideoQuery.ARRAY, MediaStore.Video.Media.DATE_MODIFIED + " desc")?.use { videoCursor ->
                var index: Int
                var totalCount = 0

                // 遍历视频
                while (videoCursor.moveToNext() && (-1 == videoNum || totalCount < videoNum)) {
                    index = videoCursor.getColumnIndex(MediaStore.Video.Media.SIZE)
                    if (-1 == index) {
                        continue
                    }

                    //文件大小，单位为byte
                    val size = videoCursor.getLong(index)
                    if (size < 1) {
                        // 过滤文件大小小于1的文件
                        continue
                    }

                    // Counted before the _ID check, so a video without an _ID still takes one
                    // place under videoNum.
                    totalCount++

                    val videoInfo = VideoBean()

                    index = videoCursor.getColumnIndex(MediaStore.Video.Media._ID)
                    if (-1 == index) {
                        continue
                    }

                    videoInfo.id = videoCursor.getString(index)

                    index = videoCursor.getColumnIndex(MediaStore.Video.Media.DATA)
                    if (-1 != index) {
                        videoInfo.path = videoCursor.getString(index)
                    }
                    videoInfo.size = CacheUtil.formatFileSize(size)

                    index = videoCursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                    if (-1 != index) {
                        videoInfo.displayName = videoCursor.getString(index)
                    }

                    // The Images TITLE constant resolves to the same "title" column that
                    // VideoQuery.PROJECTION requests.
                    index = videoCursor.getColumnIndex(MediaStore.Images.Media.TITLE)
                    if (-1 != index) {
                        videoInfo.title = videoCursor.getString(index)
                    }

                    index = videoCursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN)
                    //视频的拍摄时间
                    if (-1 != index) {
                        videoInfo.dateTaken = videoCursor.getLong(index)
                    }

                    index = videoCursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                    //视频的时长，单位是毫秒
                    if (-1 != index) {
                        videoInfo.duration = videoCursor.getLong(index)
                    }

                    // dateTaken and duration stay at the bean's defaults when their columns are
                    // absent.
                    videoInfos.add(videoInfo)
                }
            }
        }

        return videoInfos
    }

    @SuppressLint("Range")
    fun getVideoInfos(context: Context, videoNum: Int): HashMap<String, MutableList<VideoBean>> {
        val videoInfosMap = HashMap<String, MutableList<VideoBean>>()

        runCatching {
            context.contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, VideoQuery.PROJECTION, VideoQuery.SELECTION, VideoQuery.ARRAY, MediaStore.Video.Media.DATE_MODIFIED + " desc")?.use { videoCursor ->
                var index: Int
                var totalCount = 0

                // 遍历视频
                while (videoCursor.moveToNext() && (-1 == videoNum || totalCount < videoNum)) {
                    index = videoCursor.getColumnIndex(MediaStore.Video.Media.SIZE)
                    if (-1 == index) {
                        continue
                    }

                    //文件大小，单位为byte
                    val size = videoCursor.getLong(index)
                    if (size < 1) {
                        // 过滤文件大小小于1的文件
                        continue
                    }

                    totalCount++

                    val videoInfo = VideoBean()

                    index = videoCursor.getColumnIndex(MediaStore.Video.Media._ID)
                    if (-1 == index) {
                        continue
                    }

                    videoInfo.id = videoCursor.getString(index)

                    index = videoCursor.getColumnIndex(MediaStore.Video.Media.DATA)
                    if (-1 != index) {
                        videoInfo.path = videoCursor.getString(index)
                    }
                    videoInfo.size = CacheUtil.formatFileSize(size)

                    index = videoCursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                    if (-1 != index) {
                        videoInfo.displayName = videoCursor.getString(index)
                    }

                    index = videoCursor.getColumnIndex(MediaStore.Images.Media.TITLE)
                    if (-1 != index) {
                        videoInfo.title = videoCursor.getString(index)
                    }

                    index = videoCursor.getColumnIndex(MediaStore.Video.Media.DATE_TAKEN)
                    //视频的拍摄时间
                    if (-1 != index) {
                        videoInfo.dateTaken = videoCursor.getLong(index)
                    }

                    index = videoCursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                    //视频的时长，单位是毫秒
                    if (-1 != index) {
                        videoInfo.duration = videoCursor.getLong(index)
                    }

                    // Parses the id to Long for getThumbnails; a non-numeric or null id throws,
                    // and runCatching then ends the whole scan with the groups built so far.
                    getThumbnails(context, videoInfo.id!!.toLong())

                    // A null path throws here and ends the scan the same way; a path without a
                    // parent gives a null key and the video is left out of the map.
                    val key = File(videoInfo.path!!).parentFile?.absolutePath
                    if (null != key && videoInfosMap.containsKey(key)) {
                        videoInfosMap[key]?.add(videoInfo)
                        continue
                    }

                    val videoInfos = ArrayList<VideoBean>()
                    videoInfos.add(videoInfo)
                    if (null != key) {
                        videoInfosMap[key] = videoInfos
                    }
                }
            }
        }

        return videoInfosMap
    }

    /**
     * This annotation applies to getThumbnailsPath below.
     */
    @SuppressLint("Range")

    /**
     * 获取缩略图的地址
     */
    fun getThumbnailsPath(context: Context, id: String): String {
        // Looks up the thumbnail rows whose VIDEO_ID equals the given id.
        val projection = arrayOf(MediaStore.Video.Thumbnails._ID, MediaStore.Video.Thumbnails.DATA)
        var thumbnailsPath = ""

        runCatching {
            // When several thumbnail rows match, each overwrites the previous path, so the last
            // row's DATA wins.
            context.contentResolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.Thumbnails.VIDEO_ID + "=?", arrayOf(id), null)?.use { thumbnailsCursor ->
                while (thumbnailsCursor.moveToNext()) {
                    val index = thumbnailsCursor.getColumnIndex(MediaStore.Video.Thumbnails.DATA)
                    //缩略图的地址
                    if (-1 != index) {
                        thumbnailsPath = thumbnailsCursor.getString(index)
                    }
                }
            }
        }

        // Without a matching row, a readable DATA column, or when the query fails, the initial
        // empty string is returned.
        return thumbnailsPath
    }

    /**
     * 获取缩略图
     */
    fun getThumbnails(context: Context, id: Long): Bitmap? {
        // runCatching is inline, so this return leaves getThumbnails directly with the provider's
        // bitmap, which may itself be null.
        runCatching {
            // Requests the MICRO_KIND size; any exception from the provider falls through to the
            // null below.
            return MediaStore.Video.Thumbnails.getThumbnail(context.contentResolver, id, MediaStore.Video.Thumbnails.MICRO_KIND, null)
        }

        // Reached only when getThumbnail threw.
        return null
    }

    /**
     * Deletes the image row whose _ID equals id and reports true only when at least one row was
     * removed.
     */
    fun deletePicData(context: Context, id: String): Boolean {
        val result: Int = runCatching {
            context.contentResolver.delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media._ID + " = ?", arrayOf(id))
        }.onFailure {
            // This return exits deletePicData at once, so a thrown exception gives false and
            // getOrDefault never supplies its -1.
            return false
        }.getOrDefault(-1)
        // A delete that matches no row returns 0, which also gives false.
        return result > 0
    }

    /**
     * Same contract as deletePicData, applied to the video collection.
     */
    fun deleteVideoData(context: Context, id: String): Boolean {
        val result: Int = runCatching {
            context.contentResolver.delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media._ID + " = ?", arrayOf(id))
        }.onFailure {
            return false
        }.getOrDefault(-1)
        return result > 0
    }

    /**
     * Long类型时间格式化
     */
    fun parseTimeString(time: Long): String {
        // All three parts truncate to whole seconds first, so 1,999 ms counts as 1 second.
        val hour = time / 1000 / 3600
        val minute = time / 1000 % 3600 / 60
        val second = time / 1000 % 3600 % 60
        val timeBuildString = StringBuilder()

        // The hour part is written only when it is between 1 and 24, padded to two digits below
        // 10.
        if (0L != hour && hour < 25) {
            if (hour < 10) {
                timeBuildString.append("0")
            }

            timeBuildString.append(hour)
        }

        // The separator before the minutes is written only when the hour is non-zero, so durations
        // under an hour start directly with the minutes.
        if (0L != minute && minute < 61) {
            if (0L != hour) {
                timeBuildString.append(":")
            }

            if (minute < 10) {
                timeBuildString.append("0")
            }

            timeBuildString.append(minute)
        } else {
            // A zero minute with a non-zero hour still needs the separator, as in 3,600,000 ms,
            // which gives "01:00:00".
            if (0L != hour) {
                timeBuildString.append(":")
            }

            timeBuildString.append("00")
        }

        // The minutes and seconds are always joined by a colon, so the result always ends in
        // two-digit seconds.
        timeBuildString.append(":")
        if (0L != second && second < 61) {
            if (second < 10) {
                timeBuildString.append("0")
            }

            timeBuildString.append(second)
        } else {
            timeBuildString.append("00")
        }

        return timeBuildString.toString()
    }

    /**
     * Long类型时间格式化
     */
    fun parseTimeStr(time: Long): String {
        val hour = time / 1000 / 3600
        val minute = time / 1000 % 3600 / 60
        val second = time / 1000 % 3600 % 60
        val timeBuildString = StringBuilder()

        // Unlike parseTimeString, the hour is always written, as "00" when it is zero or above 24.
        if (0L != hour && hour < 25) {
            if (hour < 10) {
                timeBuildString.append("0")
            }

            timeBuildString.append(hour)
        } else {
            timeBuildString.append("00")
        }

        timeBuildString.append("时")
        if (0L != minute && minute < 61) {
            if (minute < 10) {
                timeBuildString.append("0")
            }

            timeBuildString.append(minute)
        } else {
            timeBuildString.append("00")
        }

        timeBuildString.append("分钟")
        return timeBuildString.toString()
    }

    /**
     * Long类型时间格式化
     */
    fun parseDateString(date: Long): String {
        // DateFormat.format accepts a Number as epoch milliseconds, and Date(date).time equals
        // date, so the input must be in milliseconds and is shown in the default locale's
        // date-time style.
        return SimpleDateFormat.getDateTimeInstance().format(Date(date).time)
    }

    /**
     * 拷贝复制文件到指定目录
     *
     * @param oldPath 指定目录下文件是绝对路径 例如:/sdcard/xxx.jpeg
     * @param newPath 需要拷贝的路径 例如:/sdcard/Android/data/com.xxx/cache/yyy.jpeg
     * @return 是否复制成功
     */
    fun copyFileToNewPath(oldPath: String, newPath: String): Boolean {
        // The target may or may not exist; FileOutputStream creates it or truncates it, but its
        // parent directory must already exist.
        val oldFile = File(oldPath)
        val newFile = File(newPath)
        // Each guard returns false before any stream is opened, so nothing is created at newPath
        // in these cases.
        if (!oldFile.exists()) { //无原始文件，不必拷贝
            return false
        } else if (oldFile.isDirectory) { //原始文件不能为目录
            return false
        } else if (newFile.isDirectory) { //目标文件不能为目录
            return false
        }
        // A failure to open either stream throws to the caller instead of returning false; the
        // source is closed first when the target fails to open.
        val fosFrom = FileInputStream(oldFile)
        val fosTo = try { FileOutputStream(newFile) } catch (e: IOException) { fosFrom.close(); throw e }
        // c holds the byte count of the last read, so only the filled part of the buffer is
        // written.
        val bt = ByteArray(1024)
        var c: Int
        try {
            // Copies in 1024-byte blocks until read returns -1; on an IOException it returns false.
            // Both streams are closed either way.
            while (-1 != fosFrom.read(bt).also { c = it }) {
                fosTo.write(bt, 0, c)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return false
        } finally {
            fosFrom.close()
            // Flushing before close runs on the failure path too, leaving whatever was copied so
            // far in the target file.
            fosTo.flush()
            fosTo.close()
        }
        return true
    }

    /**
     * Builds an ACTION_PICK intent restricted to images; the caller must start it itself,
     * typically for a result.
     */
    fun newGetPicIntent(): Intent {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        return intent
    }

    /**
     * Same as newGetPicIntent, restricted to videos.
     */
    fun newGetVideoIntent(): Intent {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "video/*"
        return intent
    }

    /**
     * Returns only the direct subdirectories of file, without recursion. A regular file, a missing
     * path or an unreadable directory, where listFiles gives null, all give an empty list.
     */
    fun getDirs(file: File): ArrayList<File> {
        val list = ArrayList<File>()
        if (file.isFile) {
            return list
        }

        // The returned order is whatever listFiles gives, which is not sorted.
        val fileList = file.listFiles()
        if (null == fileList || fileList.isEmpty()) {
            return list
        }

        for (fileChild in fileList) {
            if (fileChild.isDirectory) {
                list.add(fileChild)
            }
        }

        return list
    }

    /**
     * Counts only the regular files directly inside file; subdirectories and their contents are
     * not counted.
     */
    fun getDirsFileNum(file: File): Int {
        val list = ArrayList<File>()
        if (file.isFile) {
            return 0
        }

        val fileList = file.listFiles()
        if (null == fileList || fileList.isEmpty()) {
            return 0
        }

        for (fileChild in fileList) {
            if (fileChild.isFile) {
                list.add(fileChild)
            }
        }

        // The list is used only to count, so its size is the result.
        return list.size
    }

    /**
     * Content Uris are resolved through the _data column; file Uris map to their path; any other
     * scheme yields a File with an empty path.
     */
    fun getFileFromUri(uri: Uri, context: Context): File {
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                getFileFromContentUri(uri, context)
            }
            ContentResolver.SCHEME_FILE -> {
                // A file Uri without a path throws here; this branch is not wrapped in
                // runCatching.
                File(uri.path!!)
            }
            else -> {
                // Callers can tell this case apart only by the empty path; the File is never
                // checked for existence.
                File("")
            }
        }
    }

    /**
     * 根据uri获取文件
     *
     * @param context 上下文对象
     * @param contentUri 文件对应的Uri对象
     * @return 对应的文件
     */
    private fun getFileFromContentUri(contentUri: Uri, context: Context): File {
        // The _data column is queried for any content Uri, not only videos, since the Video
        // constant names the generic "_data" column.
        val projection = arrayOf(MediaStore.Video.Media.DATA)
        var filePath = ""

        runCatching {
            // An empty cursor makes getString throw after moveToFirst, and runCatching then leaves
            // filePath empty.
            context.contentResolver?.query(contentUri, projection, null, null, null)?.use { cursor ->
                cursor.moveToFirst()
                val columnIndex = cursor.getColumnIndex(projection[0])
                if (-1 != columnIndex) {
                    filePath = cursor.getString(columnIndex)
                }
            }
        }

        // The file is returned whether or not it exists on disk.
        return File(filePath)
    }

    /**
     * Public string constants for other code; none of the methods in this object read them.
     */
    const val KEY_VIDEO = "videobackup"
    const val KEY_DOCUMENT = "documentbackup"
    const val KEY_BACKUP_PATH = "com.gs.handphonecleaner"
    const val KEY_PRIVATE_SPACE = "private_space"
    const val KEY_PRIVATE_SPACE_PIC = "PICTURE"
    const val KEY_PRIVATE_SPACE_VIDEO = "VIDEO"
    const val OPEN_KEY_PRIVATE_SPACE = "private_open"
    const val OPEN_KEY_PRIVATE_SPACE_PIC = "PICTURE_OPEN"
    const val OPEN_KEY_PRIVATE_SPACE_VIDEO = "VIDEO_OPEN"
}
