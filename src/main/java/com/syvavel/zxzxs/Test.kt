/*
 * main prints 1 as a float, then references A, which forces A's init block to run.
 */
package com.syvavel.zxzxs

import android.app.Activity

object Test {
    val activities = mutableListOf<Activity>()
}

fun main() {
    println(1.toFloat())
    A

}

fun lambdaFunc(func: (Int) -> String) {

}
