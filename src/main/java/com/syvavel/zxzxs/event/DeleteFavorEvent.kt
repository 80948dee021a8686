/*
 * Holds a single mutable name string and defines no behavior.
 */
package com.syvavel.zxzxs.event

class DeleteFavorEvent(var name: String)
