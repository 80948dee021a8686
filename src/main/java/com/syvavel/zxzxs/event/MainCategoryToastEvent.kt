/*
 * Holds one mutable msg string, the same shape as ToastEvent.
 */
package com.syvavel.zxzxs.event

class MainCategoryToastEvent(var msg: String)
