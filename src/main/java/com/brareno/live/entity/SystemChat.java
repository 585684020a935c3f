/*
 * Wraps a JPush IM Conversation so that conversations can be handled as SystemChat items. The
 * static factories build one wrapper or a whole list of them. The list version returns an empty
 * list for null input and wraps null elements as they are.
 */
package com.brareno.live.entity;

import cn.jpush.im.android.api.model.Conversation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SystemChat implements Serializable {

    /**
     * Package-private, so other classes in this package can read it without the getter.
     */
    Conversation mConversation = null;

    public SystemChat(Conversation conversation) {
        this.mConversation = conversation;
    }


    public Conversation getConversation() {
        return this.mConversation;
    }

    public static SystemChat fromConversation(Conversation conversations) {
        return new SystemChat(conversations);
    }

    public static List<SystemChat> fromConversationList(List<Conversation> conversations) {
        List<SystemChat> list = new ArrayList<>();
        if (conversations != null) {
            for (Conversation conversation : conversations) {
                list.add(new SystemChat(conversation));
            }
        }

        return list;
    }
}
