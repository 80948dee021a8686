package com.syvavel.zxzxs.event

/**
 * status is Config.RESP.OK or NO_MORE.
 */
class NotificationFirstLoadedEvent(var status: Int)
