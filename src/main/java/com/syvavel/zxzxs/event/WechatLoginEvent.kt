/*
 * Carries one mutable code string that is supplied at construction time.
 */
package com.syvavel.zxzxs.event

class WechatLoginEvent(var code: String)
