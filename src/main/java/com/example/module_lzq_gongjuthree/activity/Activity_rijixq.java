/*
 * Detail screen for one record, chosen by the "position" index from the intent. initView asks
 * RoomUtil.getUserAtIndex for that index and, on the main looper, fills in the title, the
 * getFangui2 text and, when present, a picture decoded from the getName1 Base64 string. The delete
 * button removes the record at the same index with RoomUtil.deleteUserAtIndex and closes the
 * screen. A banner ad is loaded on start and destroyed in onDestroy.
 */
package com.example.module_lzq_gongjuthree.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.module_lzq_gongjuthree.R;
import com.example.module_lzq_gongjuthree.databinding.ActivityRijixqLayoutBinding;
import com.example.module_lzq_gongjuthree.utils.RoomUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;

public class Activity_rijixq extends BaseMvvmActivity<ActivityRijixqLayoutBinding, BaseViewModel> {

    /**
     * Index into RoomUtil's stored order; it is read once and reused for both the lookup and the
     * delete.
     */
    private int position;
    private Handler handler;

    @Override
    public int initLayout() {
        return R.layout.activity_rijixq_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // 加载banner广告
        AdUtils.INSTANCE.loadBannerAd(this, binding.bannerContainer);
        handler = new Handler(Looper.getMainLooper());
        // Without the extra, position defaults to 0, the first record.
        position = getIntent().getIntExtra("position",0);

        RoomUtil.getUserAtIndex(this, position, new RoomUtil.DatabaseCallback<RoomUtil.Item>() {
            @Override
            public void onSuccess(RoomUtil.Item data) {
                handler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        binding.tvRijixqTitle
                                .setText(data.getTitle());
                        binding.tvRijixqContent
                                .setText(data.getFangui2());

                        // The picture is skipped when no Base64 string was stored; base64ToBitmap
                        // can still return null for bad data, and Glide receives that null as is.
                        if (data.getName1()!=null){
                            Bitmap bitmap = base64ToBitmap(data.getName1());

                            // RoundedCorners(30) rounds the image corners with a radius of 30
                            // pixels.
                            Glide.with(Activity_rijixq.this).load(bitmap)
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                                    .into(binding.ivRijixqIcon);

                        }
                    }
                });
            }
            // If the lookup fails, the views keep their layout defaults.
            @Override
            public void onError(String errorMessage) {
            }
        });

        onclick();

    }
    
    private void onclick() {
        binding.ivRijixqBack.setOnClickListener(view -> {
            finish();
        });
        
        binding.tvBijixqdelete.setOnClickListener(view -> {



            // Deletes by the same index used for display, so it removes the record shown only
            // while the stored order is unchanged since the lookup.
            RoomUtil.deleteUserAtIndex(this, position, new RoomUtil.DatabaseCallback<Void>() {
                @Override
                public void onSuccess(Void data) {
                    handler.post(new Runnable() {
                        @Override
                        public void run()
                        {
                            Toast.makeText(Activity_rijixq.this,"删除成功",Toast.LENGTH_SHORT).show();
                        }
                    });
                    // The screen closes right after the toast is posted; returning to the list
                    // screen triggers its onRestart reload, so the deleted record drops out of the
                    // list.
                    finish();
                }
                @Override
                public void onError(String errorMessage) {
                    handler.post(() -> Toast.makeText(Activity_rijixq.this,"删除失败",Toast.LENGTH_SHORT).show());
                }
            });
        });
        
    }




    /**
     * Turns the Base64 text written by the add screen back into bytes and then into a Bitmap.
     * Malformed Base64 throws and yields null, and bytes that are not an image make
     * decodeByteArray return null.
     */
    private Bitmap base64ToBitmap(String base64String) {
        try {
            byte[] decodedString = Base64.decode(base64String, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁banner广告
        AdUtils.INSTANCE.destroyBannerAd();
    }

}
