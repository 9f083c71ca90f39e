/*
 * Feeds RoomUtil.Item records into rows inflated from item_lishi_layout. Whenever BaseQuickAdapter
 * binds a row, each item's getTitle and getFangui2 values are written into the row's two text
 * views.
 */
package com.example.module_lzq_gongjuthree.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.module_lzq_gongjuthree.R;
import com.example.module_lzq_gongjuthree.utils.RoomUtil;

/**
 * 日记列表：标题和正文
 */
public class Adapter_lishi extends BaseQuickAdapter<RoomUtil.Item, BaseViewHolder> {

    public Adapter_lishi() {
        super(R.layout.item_lishi_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RoomUtil.Item item) {
        holder.setText(R.id.tv_item_lishi_title, item.getTitle())
                .setText(R.id.tv_item_lishi_content, item.getFangui2());
    }
}
