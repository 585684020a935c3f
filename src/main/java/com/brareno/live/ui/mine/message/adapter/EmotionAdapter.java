/*
 * Shows a grid of emoticons. Its data is the index of each entry in Emoticon.EMOTICON_DATA, and
 * each row draws the bitmap for that index.
 */
package com.brareno.live.ui.mine.message.adapter;

import com.brareno.live.R;
import com.brareno.live.weight.chat.util.Emoticon;
import com.brareno.mvvm.adapter.BaseQuickAdapter;
import com.brareno.mvvm.adapter.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class EmotionAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

    public EmotionAdapter() {
        super(R.layout.adapter_emotion);
        // The list is built once, here in the constructor, so the adapter never holds an empty
        // state.
        setDiffNewData(initData());
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        holder.setImageBitmap(R.id.emotion_image, Emoticon.emoticonBitmapFromIndex(holder.itemView.getContext(), item));
    }

    List<Integer> initData() {
        List<Integer> list = new ArrayList<>();
        // Produces indices 0 to length minus 1. For three entries the data is [0, 1, 2].
        for (int i = 0; i < Emoticon.EMOTICON_DATA.length; i++) {
            list.add(i);
        }
        return list;
    }
}
