/*
 * Row for prompt and event-notification messages, using one layout for both directions: a prompt
 * shows a retraction notice, an event notification hides its text.
 */
package com.brareno.live.ui.mine.message.adapter.im;

import android.view.View;
import android.widget.TextView;

import cn.jpush.im.android.api.content.PromptContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.brareno.live.R;
import com.brareno.mvvm.utils.CommonUtils;
import com.brareno.mvvm.utils.Utils;

public class PromptItem extends MessageItem<PromptContent> {
    PromptItem(Message message) {
        super(message);
    }
    @Override
    protected int getItemLayout() {
        return R.layout.adapter_chat_promp;
    }
    @Override
    protected void onBind(BaseAdapter adapter, Helper helper, int position) {
        super.onBind(adapter, helper, position);
        TextView tv=(TextView)helper.findViewById(R.id.content);
        // Event notifications reach this class through fromMessage but show nothing here.
        if(getMessage().getContentType()!=ContentType.prompt){
            tv.setVisibility(View.GONE);
        }else{

            // Own retractions use a fixed string; others format the sender's "name" extra, with
            // nonNullString covering a missing name.
            if(getMessage().getDirect()== MessageDirect.send){
                tv.setText(R.string.me_retract_message);
            }else {
                UserInfo fromUser = getMessage().getFromUser();
                tv.setText(Utils.getContext().getString(R.string.fmt_retract_message, CommonUtils.nonNullString(fromUser.getExtra("name"))));
            }
        }
    }
}
