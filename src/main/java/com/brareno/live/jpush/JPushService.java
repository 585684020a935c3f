package com.brareno.live.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * Subclasses the JPush SDK's JCommonService and adds nothing to it.
 */
public class JPushService extends JCommonService {
}
