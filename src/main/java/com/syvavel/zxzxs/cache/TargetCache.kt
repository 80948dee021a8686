/*
 * Provides default target names and their drawable ids as two mutable lists that line up by index,
 * with twenty entries each, from homework and school subjects to a closing 其他; adding to or
 * reordering one list alone breaks that pairing.
 */
package com.syvavel.zxzxs.cache

import com.syvavel.zxzxs.R

/**
 * 目标
 */
object TargetCache {

    var defaultTargetName = mutableListOf("家庭作业","语文","数学","英语",
        "物理", "化学","生物","政治","历史",
    "地理","音乐","画画","编程","设计","几何","书法",
    "建筑","司法","国考","其他")
    var defaultTargetRes = mutableListOf(R.drawable.zuoye,
        R.drawable.yuwen,R.drawable.shuxue,R.drawable.yingyu,
        R.drawable.wuli, R.drawable.huaxue,R.drawable.shengwu,
        R.drawable.zhegnzhi,R.drawable.lishi,R.drawable.dili,
            R.drawable.yinyue,R.drawable.huahua,R.drawable.bianchegn,
            R.drawable.sheji,R.drawable.jihe,R.drawable.shufa,
            R.drawable.jianzhu,R.drawable.sifa,R.drawable.guokao,
            R.drawable.qita
        )

}
