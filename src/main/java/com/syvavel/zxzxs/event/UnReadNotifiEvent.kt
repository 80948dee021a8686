package com.syvavel.zxzxs.event

/**
 * count is the number of unread notifications.
 */
class UnReadNotifiEvent(var count: Int)
