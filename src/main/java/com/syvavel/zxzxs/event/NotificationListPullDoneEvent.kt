package com.syvavel.zxzxs.event

/**
 * status is Config.RESP.OK or NO_MORE.
 */
class NotificationListPullDoneEvent(var status: Int)
