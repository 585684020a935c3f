/*
 * Extends JPush's JCommonService with no added members, inheriting all behavior.
 */
package com.brareno.live.weight.chat.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {}
