/*
 * Maps building id strings to floor counts and floor labels, and reads one slot out of a
 * semicolon-separated seat string. Each method only compares the strings and numbers it is given
 * and keeps no state between calls.
 */
package com.syvavel.zxzxs.utils

import com.syvavel.zxzxs.cache.Config

object ClassesUtils {


    /**
     * Returns 2 for the five listed ids and 3 for any other id, including unknown ones; for
     * example "10003" gives 3.
     */
    fun getFloorsByBuilding(buildingId:String):Int {
        if (buildingId.equals("10000") || buildingId.equals("10001") || buildingId.equals("10002") || buildingId.equals("10004")
            || buildingId.equals("10006")
        ) {
            return 2
        } else {
            return 3
        }
    }

    /**
     * Only buildings 10000, 10003 and 10005 get grade labels for their floors. Other buildings,
     * and floors outside the listed pairs (for example "10000" with floor 2), fall through to the
     * generic floor labels below.
     */
    fun getFloorName(buildingId:String, floor:Int):String {
        if (buildingId.equals("10000") && floor == 0) {
            return "一年级"
        } else if (buildingId.equals("10000") && floor == 1 ) {
            return "二年级"
        } else if (buildingId.equals("10003") && floor == 0) {
            return "初一"
        } else if (buildingId.equals("10003") && floor == 1 ) {
            return "初二"
        }  else if (buildingId.equals("10003") && floor == 2) {
            return "初三"
        } else if (buildingId.equals("10005") && floor == 0) {
            return "高一"
        } else if (buildingId.equals("10005") && floor == 1 ) {
            return "高二"
        }  else if (buildingId.equals("10005") && floor == 2) {
            return "高三"
        } else {
            // Any floor other than 0 or 1, including negative values, gets the third-floor label.
            when {
                floor == 0 -> {
                    return "一楼"
                }
                floor == 1 -> {
                    return "二楼"
                }
                else -> {
                    return "三楼"
                }
            }
        }

    }


    /**
     * Splits seat on ";" and compares the entry at seat_no with Config.CLASSES.SEAT.EMPTY,
     * ignoring case; for example "x;y;z" with seat_no 2 compares "z". An index outside the split
     * range, including a negative one, returns false.
     */
    fun isSeatEmtpy(seat:String, seat_no:Int): Boolean {
        seat.split(Regex(";")).forEachIndexed {index, s ->
            if (index == seat_no) {
                return s.equals(Config.CLASSES.SEAT.EMPTY, true)
            }
        }

        return false
    }
}
