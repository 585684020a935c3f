/*
 * Stand-in for com.umeng.socialize.bean.SHARE_MEDIA of the Umeng share SDK (not served by Maven
 * Central).
 */
package com.umeng.socialize.bean;

/**
 * Share platforms the app offers.
 */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
