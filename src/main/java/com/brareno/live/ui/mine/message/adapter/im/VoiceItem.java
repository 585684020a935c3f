/*
 * Voice message row: binding shows the duration with a trailing apostrophe and an unread marker,
 * and a tap starts playback of the local file, drives the spectrum bar beside the dot view from
 * playback progress, and marks an incoming clip read.
 */
package com.brareno.live.ui.mine.message.adapter.im;

import android.view.View;

import cn.jpush.im.android.api.content.VoiceContent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.brareno.live.R;
import com.brareno.live.utils.VoiceUtils;
import com.brareno.live.weight.musicbar.MusicSpectrumBar;

import java.lang.ref.WeakReference;

public class VoiceItem extends MessageItem<VoiceContent> {
    /**
     * Reassigned on every bind, so playback callbacks reach whichever row view last bound this
     * item.
     */
    View mDotView=null;
    VoiceItem(Message message) {
        super(message);
    }
    @Override
    protected int getItemLayout() {
        return isSend()?R.layout.adapter_chat_voice_send:R.layout.adapter_chat_voice;
    }
    @Override
    protected void onBind(BaseAdapter adapter, Helper helper, int position) {
        super.onBind(adapter, helper, position);
        mDotView=helper.findViewById(R.id.content_dot);
        helper.setText(R.id.content_time,getContent().getDuration()+"'")
                .setGone(R.id.unread,!isSend()&&getMessage().haveRead());
    }
    @Override
    protected void onClickContent(BaseRecyclerAdapter adapter, View view, int position, int x, int y) {
        super.onClickContent(adapter, view, position, x, y);
        // Posted, so the adapter refresh runs after the current touch event has been handled.
        view.post(()-> adapter.notifyDataSetChanged());
        // Playback callbacks update the bar beside the dot of the latest bind (the read receipt
        // rebinds the row into a new view). They expect R.id.content to be a MusicSpectrumBar.
        VoiceUtils.getInstance().play(getContent().getLocalPath(),  new VoiceUtils.onMediaListener() {
            @Override
            public void onProgress(int max,int progress) {
                if(mDotView!=null){
                    mDotView.setSelected(true);
                }
                MusicSpectrumBar bar = ((View) mDotView.getParent()).findViewById(R.id.content);

                bar.setCurrent(max,progress);
            }

            @Override
            public void onComplete() {
                if(mDotView!=null){
                    mDotView.setSelected(false);
                }
                MusicSpectrumBar bar = ((View) mDotView.getParent()).findViewById(R.id.content);

                bar.reset();
            }
        });
        // Own clips need no read marking.
        if (isSend()) {
            return;
        }
        if(!getMessage().haveRead()){
            getMessage().setHaveRead(new HaveReadCallback(adapter, position));
        }
    }
    /**
     * Static with a weak adapter reference, so the pending callback holds neither the item nor the
     * adapter; it refreshes the tapped row whatever the response code, letting onBind re-check
     * haveRead.
     */
    private static class HaveReadCallback extends BasicCallback {
        private final WeakReference<BaseRecyclerAdapter> mAdapterWeakRef;
        private final int mPosition;

        private HaveReadCallback(BaseRecyclerAdapter adapter, int position) {
            mAdapterWeakRef = new WeakReference<>(adapter);
            this.mPosition = position;
        }

        @Override
        public void gotResult(int responseCode, String responseMessage) {
            BaseRecyclerAdapter adapter = mAdapterWeakRef.get();
            if (adapter != null) {
                adapter.notifyItemChanged(mPosition);
            }
        }
    }
}
