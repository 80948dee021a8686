/*
 * Carries one mutable integer htms and defines no other members.
 */
package com.syvavel.zxzxs.event

class SetHtmsEvent(var htms: Int)
