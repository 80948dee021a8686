/*
 * Singleton whose init block prints one line, on first access only.
 */
package com.syvavel.zxzxs

object A {

    init {
        System.out.println("init")
    }

}
