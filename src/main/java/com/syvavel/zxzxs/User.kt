/*
 * Plain mutable holder pairing a name with an age.
 */
package com.syvavel.zxzxs

class User(var name: String, var age: Int)
