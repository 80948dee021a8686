/*
 * Holds a mutable list of twelve drawable ids, tx1 to tx6 followed by txn1 to txn6, in that index
 * order; since the property is a var, any caller can replace or change the list.
 */
package com.syvavel.zxzxs.cache

import com.syvavel.zxzxs.R

object SkinCache {
     var womanSkins = mutableListOf( R.drawable.tx1,
                                     R.drawable.tx2,
                                     R.drawable.tx3,
                                     R.drawable.tx4,
                                     R.drawable.tx5,
                                     R.drawable.tx6,
                                     R.drawable.txn1,
                                     R.drawable.txn2,
                                     R.drawable.txn3,
                                     R.drawable.txn4,
                                     R.drawable.txn5,
                                     R.drawable.txn6
                                    )



}
