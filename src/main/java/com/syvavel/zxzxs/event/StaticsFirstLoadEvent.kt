/*
 * Bundles a mutable isTest flag with an integer status value.
 */
package com.syvavel.zxzxs.event

class StaticsFirstLoadEvent(var isTest: Boolean, var status: Int)
