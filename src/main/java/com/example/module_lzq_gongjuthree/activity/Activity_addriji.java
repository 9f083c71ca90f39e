/*
 * Screen for creating one new record made of a title, a body text and an optional picture, stamped
 * with the "date" string passed in the starting intent. Two text watchers copy the boxes into
 * title and contentte as the user types. The picture button runs a permission check, then a
 * gallery picker, then a JPEG-to-Base64 compression that fills bytesimage. The save button reads
 * those fields and hands them to RoomUtil.insertItem; on success the screen closes, and on failure
 * it stays open. A banner ad is loaded on start and destroyed in onDestroy.
 */
package com.example.module_lzq_gongjuthree.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.example.module_lzq_gongjuthree.R;
import com.example.module_lzq_gongjuthree.databinding.ActivityAddrijiLayoutBinding;
import com.example.module_lzq_gongjuthree.utils.RoomUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.GlideEngine;
import com.torvato.lib_base.utils.JtXXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class Activity_addriji extends BaseMvvmActivity<ActivityAddrijiLayoutBinding, BaseViewModel> {

    /**
     * Holds the "date" intent extra; it is stored with the record as given, and stays null if the
     * caller passed none.
     */
    private String toymd;
    /**
     * Base64 text of the compressed picture, or null when no picture was picked or compression
     * failed; a later pick replaces the earlier one.
     */
    private String bytesimage;
    private String contentte;
    private String title;

    /**
     * Bound to the main looper, so each toast and finish() posted from the database callbacks runs
     * on the UI thread.
     */
    private Handler handler;


    @Override
    public int initLayout() {
        return R.layout.activity_addriji_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        // 加载banner广告
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        toymd = getIntent().getStringExtra("date");
        handler = new Handler(Looper.getMainLooper());

        setData();
        onClick();
    }

    private void onClick() {

        binding.ivAddrijiBack.setOnClickListener(view -> {
            finish();
        });


        binding.ivAddrijiBaocun.setOnClickListener(view -> {

            // Both fields are set to null whenever their box is emptied, so saving needs at least
            // one character in each; a title of only spaces still passes.
            if (title==null | contentte == null) {
                handler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        Toast.makeText(Activity_addriji.this,"内容不能为空哦",Toast.LENGTH_SHORT).show();
                    }
                });
            }else {
                // 使用 RoomUtil 存入数据
                RoomUtil.Item item = new RoomUtil.Item(
                        0, toymd,title,0,0,0,contentte,bytesimage,null,null,null,null
                );
                // The record carries toymd, title, contentte and bytesimage in the constructor
                // positions shown, with the other slots zero or null. On success the toast and
                // finish() are posted together, so the screen closes only after a confirmed
                // insert.
                RoomUtil.insertItem(this, item, new RoomUtil.DatabaseCallback<Void>() {
                    @Override
                    public void onSuccess(Void data) {
                        handler.post(new Runnable() {
                            @Override
                            public void run()
                            {
                                Toast.makeText(Activity_addriji.this,"保存成功",Toast.LENGTH_SHORT).show();
                                finish();
                            }
                        });
                    }
                    // A failed insert leaves the screen open with a message, so the user can press
                    // save again.
                    @Override
                    public void onError(String errorMessage) {
                        handler.post(() -> Toast.makeText(Activity_addriji.this,"保存失败",Toast.LENGTH_SHORT).show());
                    }
                });


            }



        });

        // The gallery permission is requested first, and the picker opens only inside its granted
        // callback, limited to images and with the camera tile hidden.
        binding.ivAddrijiAddimage.setOnClickListener(view -> {

            JtXXPermissions.INSTANCE.requestGallery(this,() -> {

                PictureSelector.create(Activity_addriji.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.Companion.createGlideEngine())
                        .isDisplayCamera(false)
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {

                                // Only the first selected item is used. The preview is decoded at
                                // full size from the file's real path and handed to Glide; if
                                // opening the stream fails, the error is logged and the preview
                                // stays unchanged, but the compression below still runs.
                                Uri uri = Uri.fromFile(new File(result.get(0).getRealPath()));
                                try (InputStream stream = getContentResolver().openInputStream(uri)) {
                                    Bitmap bitmap = BitmapFactory.decodeStream(stream);
                                    Glide.with(Activity_addriji.this).load(bitmap).into(binding.ivAddrijiShowimage);

                                }catch (IOException e) {
                                    e.printStackTrace();
                                }

                                File file = new File(result.get(0).getRealPath());

                                // Quality 10 gives a small JPEG, so the Base64 string kept with
                                // the record stays short; a null result from an unreadable file
                                // leaves the record without a picture.
                                bytesimage = compressImageToBase64(file,10);

                            }
                            @Override
                            public void onCancel() {

                            }
                        });
                return null;
            });
        });
    }

    /**
     * Keeps title and contentte equal to the current text of the two boxes, with empty text stored
     * as null so the save check only has to test for null.
     */
    private void setData() {

        // 标题
        binding.etAddjiriTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing "ab" sets title to "ab"; deleting both letters makes s empty, so
                // title goes back to null.
                title = s.toString();
                if (s.length()<=0){
                    title = null;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // 内容
        binding.etAddjiriContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the title: the content is null whenever its box is empty.
                contentte = s.toString();
                Log.d("diary", "onTextChanged: "+contentte);
                if (s.length()<=0){
                    contentte = null;
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }



    /**
     * 压缩图片并转换为 Base64 编码
     * @param file 图片文件
     * @param quality 压缩质量（0-100，数值越小压缩率越大）
     * @return 返回 Base64 编码，如果压缩失败则返回 null
     */
    private String compressImageToBase64(File file, int quality) {
        // BitmapFactory.decodeFile returns null for a file it cannot decode, and the compress call
        // then throws, which the catch turns into a null result. Base64.DEFAULT adds line breaks
        // to the output, and the Base64.decode call with DEFAULT on the detail screen accepts
        // them.
        try {
            // 读取图片
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());

            // 创建一个输出流来保存压缩后的图片数据
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

            // 压缩图片
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);

            // 将输出流转换为字节数组
            byte[] bytes = outputStream.toByteArray();

            // 将字节数组转换为 Base64 编码
            return android.util.Base64.encodeToString(bytes, android.util.Base64.DEFAULT);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }







    @Override
    public void onDestroy() {
        // The banner is released here, pairing with loadBannerAd in initView.
        super.onDestroy();
        // 销毁banner广告
        AdUtils.INSTANCE.destroyBannerAd();
    }
}
