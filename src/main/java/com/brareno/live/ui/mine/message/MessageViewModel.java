/*
 * Holds the lists shared by the message screens and loads them through MineRepository. messageList
 * gets the server items followed by one SystemChat per JMessage conversation, then raises
 * dataChange; messageOrder pages with the lastId cursor and raises pageChange with each page;
 * messageClear sends a request and ignores the reply.
 */
package com.brareno.live.ui.mine.message;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.brareno.live.data.MineRepository;
import com.brareno.live.data.PageResponse;
import com.brareno.live.entity.MessageOrder;
import com.brareno.live.entity.SystemChat;
import com.brareno.live.ui.mine.MineViewModel;
import com.brareno.mvvm.http.BaseResponse;
import com.brareno.mvvm.utils.RxUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MessageViewModel extends MineViewModel {
    /**
     * Paging cursor for messageOrder; null or empty means start from the first page.
     */
    public ObservableField<String> lastId = new ObservableField<>();
    /**
     * Typed as Object because server items and SystemChat rows share this list.
     */
    public ObservableField<List<Object>> messageList = new ObservableField<>(new ArrayList<>());
    public ObservableField<ArrayList<MessageOrder>> messageOrderList = new ObservableField<>(new ArrayList<>());

    public MessageViewModel(Application application, MineRepository mineRepository) {
        super(application, mineRepository);
    }

    public void messageList() {
        addSubscribe(model.messageList().compose(RxUtils.schedulersTransformer()).subscribe(response -> {
            // A response that isn't ok leaves the list untouched and raises no dataChange.
            if (!response.isOk()) return;
            messageList.get().clear();
            messageList.get().addAll(response.getData());
            // With no conversation list only the server items are shown; a conversation with the
            // user named "admin" is left out.
            if (JMessageClient.getConversationList() != null) {
                for (Conversation conversation : JMessageClient.getConversationList()) {
                    if (!"admin".equals(((UserInfo) conversation.getTargetInfo()).getUserName())) {
                        messageList.get().add(SystemChat.fromConversation(conversation));
                    }
                }
            }
            uc.dataChange.setValue(true);
        }));
    }

    public void messageClear(int type) {
        addSubscribe(model.messageClear(type).compose(RxUtils.schedulersTransformer()).subscribe(response -> {
        }));
    }

    public void messageOrder() {
        if (TextUtils.isEmpty(lastId.get())) {
            messageOrderList.get().clear();
        }
        addSubscribe(model.messageOrder(lastId.get()).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<BaseResponse<PageResponse<MessageOrder>>>() {
            @Override
            public void accept(BaseResponse<PageResponse<MessageOrder>> response) throws Exception {
                if (!response.isOk()) return;
                messageOrderList.get().addAll(response.getData().getResult());
                // With more pages the cursor moves to the last item's id, so the next call
                // continues after it; on the last page it goes back to empty.
                lastId.set(response.getData().hasMore() ? response.getData().lastT().getId() : "");
                uc.pageChange.setValue(response.getData());
            }
        }));
    }
}
