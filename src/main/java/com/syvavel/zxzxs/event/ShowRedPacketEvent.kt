/*
 * Holds a read-only bshow flag that is fixed once the instance is built.
 */
package com.syvavel.zxzxs.event

class ShowRedPacketEvent(val bshow: Boolean)
