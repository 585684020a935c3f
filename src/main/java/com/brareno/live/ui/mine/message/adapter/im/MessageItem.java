/*
 * Base of the chat-row items built from IM messages: fromMessage picks a subclass by content type,
 * each subclass supplies a layout, and onBind fills the shared avatar, time and delivery-state
 * views before the subclass fills its own content. Touches on the content view go through a
 * gesture listener that turns a long press into onLongClickContent and a single tap into
 * onClickContent, with the position captured at bind time.
 */
package com.brareno.live.ui.mine.message.adapter.im;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.baijiahulian.common.utils.TimeUtils;
import com.brareno.live.R;

import java.lang.ref.WeakReference;

public abstract class MessageItem<T extends MessageContent> extends BaseItem {

    private Message mMessage;

    protected MessageItem(@NonNull Message message) {
        mMessage = message;
    }

    public Message getMessage() {
        return mMessage;
    }

    @Override
    protected void onBind(BaseAdapter adapter, Helper helper, int position) {
        View v = helper.findViewById(R.id.content);
        // Prompt rows get no touch handling, and neither do custom-content rows whose delegate
        // reports clicks disabled; every other row gets a fresh listener bound to this position.
        if (mMessage.getContentType() == ContentType.prompt) {
            v.setOnTouchListener(null);
        } else {
            MessageDelegate delegate = getDelegate(helper.getContext());
            if (mMessage.getContentType()==ContentType.custom&&delegate != null && !delegate.getClickContentEnable()) {
                v.setOnTouchListener(null);
            } else {
                v.setOnTouchListener(new OnTouchListener((BaseRecyclerAdapter) adapter, v, position));
            }
        }
        UserInfo userInfo;
        // Own messages take the logged-in user's avatar and incoming ones the sender's, both from
        // the "iconUrl" extra.
        if (mMessage.getDirect() == MessageDirect.send) {
            userInfo = JMessageClient.getMyInfo();
        } else {
            userInfo = getMessage().getFromUser();

        }
        // The sending spinner shows only while the status is neither success nor failure. Since &&
        // binds tighter than ||, the receipt hides for prompts and for a message that is neither
        // delivered nor in a single chat: an in-flight group message hides it, an in-flight
        // single-chat message shows it.
        helper.setHeadImageRes(R.id.avatar,userInfo.getExtra("iconUrl"))
                .setText(R.id.chat_datetime, TimeUtils.formatTime2(mMessage.getCreateTime()))
                .setGone(R.id.sending, getMessage().getStatus() == MessageStatus.send_success || getMessage().getStatus() == MessageStatus.send_fail || getMessage().getContentType() == ContentType.prompt)
                .setGone(R.id.receipt, getMessage().getStatus() != MessageStatus.send_success && getMessage().getTargetType() != ConversationType.single || getMessage().getContentType() == ContentType.prompt)
                .setGone(R.id.send_fail, getMessage().getStatus() != MessageStatus.send_fail || getMessage().getContentType() == ContentType.prompt);
    }


    /**
     * Returns the context if it implements MessageDelegate, otherwise unwraps ContextWrapper base
     * contexts one step at a time until one does, or until a non-wrapper ends the walk with null.
     */
    protected MessageDelegate getDelegate(Context context) {
        if (context instanceof MessageDelegate) {
            return (MessageDelegate) context;
        }
        if (context instanceof ContextWrapper) {
            do {
                context = ((ContextWrapper) context).getBaseContext();
                if (context instanceof MessageDelegate) {
                    return (MessageDelegate) context;
                } else if (!(context instanceof ContextWrapper)) {
                    return null;
                }
            } while (true);
        }
        return null;
    }

    /**
     * Does nothing when no delegate is found; the adapter and the coordinates are not used here.
     */
    protected void onLongClickContent(BaseRecyclerAdapter adapter, @NonNull View view, int position, int x, int y) {
        MessageDelegate delegate = getDelegate(view.getContext());
        if (delegate != null) {
            delegate.onLongClickMessage(view, mMessage, position);
        }
    }

    protected void onClickContent(BaseRecyclerAdapter adapter, View view, int position, int x, int y) {
    }

    /**
     * Unchecked cast: the content's real class must be T, or the cast fails where the result is
     * used.
     */
    public T getContent(){
        return (T)mMessage.getContent();
    }

    public boolean isSend(){
        return mMessage.getDirect()==MessageDirect.send;
    }

    /**
     * Server-assigned id, or -1 while the message has none.
     */
    public long getId(){
        Long v=mMessage.getServerMessageId();
        return v==null?-1:v;
    }

    /**
     * Prompts and event notifications share PromptItem; any other type, custom content included,
     * falls through to TextItem.
     */
    public static MessageItem fromMessage(Message message) {
        switch (message.getContentType()) {
            case prompt:
            case eventNotification:
                return new PromptItem(message);
            case voice:
                return new VoiceItem(message);
            case image:
                return new ImageItem(message);
            case text:
            default:
                return new TextItem(message);
        }
    }

    /**
     * Holds the view weakly so a pending gesture does not keep the row view alive.
     */
    private class OnTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {
        private final BaseRecyclerAdapter mAdapter;
        private final GestureDetector mDetector;
        private final WeakReference<View> mView;
        private final int mPosition;

        private OnTouchListener(BaseRecyclerAdapter adapter, @NonNull View v, int position) {
            mAdapter=adapter;
            mDetector = new GestureDetector(v.getContext(), this);
            mView = new WeakReference<>(v);
            mPosition=position;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every event feeds the detector, and returning true consumes the whole gesture so the
            // detector also sees the moves and the up event; the pressed state set in onDown is
            // cleared on up or cancel.
            mDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    View view = mView.get();
                    if (view != null) {
                        view.setPressed(false);
                    }
                    break;
            }
            return true;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            View view = mView.get();
            if (view != null) {
                // The ripple hotspot is moved to the touch point only on API 22 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    view.drawableHotspotChanged(e.getX(), e.getY());
                }
                view.setPressed(true);
            }
            return super.onDown(e);
        }

        @Override
        public void onLongPress(MotionEvent event) {
            View view = mView.get();
            if (view != null) {
                MessageItem.this.onLongClickContent(mAdapter, view, mPosition, (int) event.getX(), (int) event.getY());
            }
        }

        @Override
        public boolean onSingleTapUp(MotionEvent event) {
            View view = mView.get();
            if (view != null) {
                MessageItem.this.onClickContent(mAdapter, view, mPosition, (int) event.getX(), (int) event.getY());
            }
            return true;
        }
    }
}
