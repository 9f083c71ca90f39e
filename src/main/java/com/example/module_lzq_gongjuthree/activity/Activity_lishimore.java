/*
 * Screen listing every stored record. It fetches all items through RoomUtil.getAllItems, pushes
 * them into an Adapter_lishi list, and opens Activity_rijixq with the tapped row's position. The
 * add button goes through AdUtils.checkFunction before opening Activity_addriji. An
 * information-flow ad is loaded on start and destroyed in onDestroy.
 */
package com.example.module_lzq_gongjuthree.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.module_lzq_gongjuthree.R;
import com.example.module_lzq_gongjuthree.adapter.Adapter_lishi;
import com.example.module_lzq_gongjuthree.databinding.ActivityLishimoreLayoutBinding;
import com.example.module_lzq_gongjuthree.utils.RoomUtil;
import com.torvato.lib_base.activity.BaseMvvmActivity;
import com.torvato.lib_base.model.BaseViewModel;
import com.torvato.lib_base.utils.AdUtils;
import com.torvato.lib_base.utils.BaseUtils;

import java.util.List;

public class Activity_lishimore extends BaseMvvmActivity<ActivityLishimoreLayoutBinding, BaseViewModel> {

    private Adapter_lishi adapterLishi;
    private Handler handler;


    @Override
    public int initLayout() {
        return R.layout.activity_lishimore_layout;
    }

    @Override
    public int initBR() {
        return 0;
    }

    @Override
    protected void initView() {
        BaseUtils.INSTANCE.setStatusBarLucency(this);
        // 加载信息流广告
        AdUtils.INSTANCE.loadInformationFlowAd(this, binding.informationFlowContainer);

        handler = new Handler(Looper.getMainLooper());

        // The adapter must exist before onCLick and getdata run, since both use adapterLishi.
        initAdapter();
        onCLick();
        getdata();

    }

    private void getdata() {
        // This listener is set again on every reload; each call replaces the previous one, so a
        // tap still opens one screen.
        binding.ivLishimoreAdd.setOnClickListener(view -> {

            AdUtils.INSTANCE.checkFunction(this, () -> {
                navigateTo(Activity_addriji.class);
                return null;
            });

        });

        // The list is loaded here and again in onRestart, so entries added or deleted on other
        // screens show when the user comes back.
        RoomUtil.getAllItems(this, new RoomUtil.DatabaseCallback<List<RoomUtil.Item>>() {
            @Override
            public void onSuccess(List<RoomUtil.Item> items) {
                // The result is kept in the field and then posted to the main looper, so
                // setNewData changes the RecyclerView on the UI thread.
                Activity_lishimore.this.items = items;
                handler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        adapterLishi.setNewData(items);
                    }
                });
            }
            // On failure the list keeps whatever it showed before.
            @Override
            public void onError(String errorMessage) {
            }
        });
    }

    private void onCLick() {
        binding.ivLishimoreBack.setOnClickListener(view -> {
            finish();
        });

        adapterLishi.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position)
            {
                // Only the row index is passed, and the detail screen looks the record up again by
                // that index, so the order from getAllItems and the order getUserAtIndex uses must
                // agree. Example: tapping the third row sends position 2.
                startActivity(new Intent(Activity_lishimore.this,Activity_rijixq.class).putExtra("position",position));
            }
        });

    }

    private List<RoomUtil.Item> items;

    private void initAdapter() {
        binding.rlcvLishimore.setLayoutManager(new LinearLayoutManager(this));
        adapterLishi = new Adapter_lishi();
        binding.rlcvLishimore.setAdapter(adapterLishi);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getdata();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁信息流广告
        AdUtils.INSTANCE.destroyInformationFlowAd();
    }

}
