package com.brareno.live.data.source.home;

/**
 * HomeSource 主页 数据仓库
 */

public interface HomeSource {
}
