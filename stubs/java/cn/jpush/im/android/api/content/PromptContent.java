/*
 * Stand-in for cn.jpush.im.android.api.content.PromptContent of the JMessage IM SDK (not served by
 * Maven Central).
 */
package cn.jpush.im.android.api.content;

import cn.jpush.im.android.api.enums.ContentType;

/**
 * Replaces the content of a recalled message.
 */
public class PromptContent extends MessageContent {

    private final String promptText;

    public PromptContent(String promptText) {
        this.promptText = promptText;
    }

    public String getPromptText() {
        return promptText;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.prompt;
    }
}
