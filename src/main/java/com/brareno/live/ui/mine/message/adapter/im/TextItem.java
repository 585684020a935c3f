/*
 * Text message row: the layout depends on direction, sent rows show a receipt label, received rows
 * are marked read as soon as they bind, and the text is rendered with emoticon spans.
 */
package com.brareno.live.ui.mine.message.adapter.im;

import android.text.Editable;
import android.widget.TextView;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.MessageStatus;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.brareno.live.R;
import com.brareno.live.weight.chat.util.Emoticon;

public class TextItem extends MessageItem<TextContent> {
    TextItem(Message message) {
        super(message);
    }
    @Override
    protected int getItemLayout() {
        return isSend()?R.layout.adapter_chat_text_send:R.layout.adapter_chat_text;
    }
    @Override
    protected void onBind(BaseAdapter adapter, Helper helper, int position) {
        super.onBind(adapter, helper, position);
        if (isSend()) {
            TextView receipt = helper.findViewById(R.id.receipt);
            if (receipt != null) {
                // The receipt label reads as received only when the message was delivered and its
                // unreceipt count is 0; any other status or a positive count gives the other
                // label.
                receipt.setText(getMessage().getStatus() == MessageStatus.send_success ? (getMessage().getUnreceiptCnt() == 0 ? R.string.chat_receipt : R.string.chat_no_receipt) : R.string.chat_no_receipt);
            }
        } else {
            // Binding counts as reading; the callback ignores the result, so a failed mark is only
            // tried again on the next bind.
            if(!getMessage().haveRead()){
                getMessage().setHaveRead(new BasicCallback() {
                    @Override
                    public void gotResult(int i, String s) {

                    }
                });
            }
        }
        TextView content=helper.findViewById(R.id.content);

        Editable spannableString = Emoticon.editableFromString(content,getContent().getText());
        content.setText(spannableString);
    }
}
