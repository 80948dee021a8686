/*
 * Carries one mutable repeat_day string, kept under its snake_case name.
 */
package com.syvavel.zxzxs.event

class RefreshRepeatDay(var repeat_day: String)
