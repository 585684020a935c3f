/*
 * Stand-in for cn.jpush.im.android.api.content.MessageContent of the JMessage IM SDK (not served
 * by Maven Central).
 */
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/**
 * Body of one message; the subclass fixes the content type.
 */
public abstract class MessageContent {

    public abstract ContentType getContentType();
}
