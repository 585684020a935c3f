/*
 * Stand-in for cn.jpush.im.android.api.enums.ConversationType of the JMessage IM SDK (not served
 * by Maven Central).
 */
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single, group, chatroom
}
