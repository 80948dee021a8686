/*
 * Caches point layouts per room type. The object initializer builds two ClassesMapElement
 * instances, each tied to a drawable and filled with points, and stores them in classesMap under
 * Config.CLASSES.ROOM keys. Callers fetch a layout through getClassesMapElement.
 */
package com.syvavel.zxzxs.cache

import android.graphics.Point
import com.privetra.microtalk.utils.LogUtils
import com.syvavel.zxzxs.R
import com.syvavel.zxzxs.application.AppApplication
import com.syvavel.zxzxs.model.ClassesMapElement

object ClassesCache {
    var classesMap: HashMap<String, ClassesMapElement>? = HashMap<String, ClassesMapElement>()

    var CLASS_MAP_WIDTH = 1080
    var CLASS_MAP_HEIGHT = 2340

    var CLASS_SEAT_WIDTH = 120
    var CLASS_SEAT_HEIGHT = 108

    /**
     * Runs once, on first access to the object, and needs AppApplication.instance to be set
     * already.
     */
    init {
        LogUtils.d("setRes init111")
        var roomElement32 = ClassesMapElement()
        roomElement32.setRes(AppApplication.instance, R.drawable.primary_normal)
        // Six rows of four x positions give 24 points. For example, i=2 places the row at y 944.
        for (i in 0..5) {
            roomElement32.addPoint(Point(180, 496 + i * 224))
            roomElement32.addPoint(Point(440, 496 + i * 224))
            roomElement32.addPoint(Point(565, 496 + i * 224))
            roomElement32.addPoint(Point(826, 496 + i * 224))
        }

        var roomElement24 = ClassesMapElement()
        roomElement24.setRes(AppApplication.instance, R.drawable.primary_special)
        // Each pass adds two rows of four, at y 484+465i and 642+465i, so i=1 gives rows at y 949
        // and 1107. That makes 24 points in all.
        for (i in 0..2) {
            roomElement24.addPoint(Point(218, 484 + i * 465))
            roomElement24.addPoint(Point(345, 484 + i * 465))
            roomElement24.addPoint(Point(660, 484 + i * 465))
            roomElement24.addPoint(Point(786, 484 + i * 465))

            roomElement24.addPoint(Point(218, 642 + i * 465))
            roomElement24.addPoint(Point(345, 642 + i * 465))
            roomElement24.addPoint(Point(660, 642 + i * 465))
            roomElement24.addPoint(Point(790, 642 + i * 465))
        }

        classesMap?.put(Config.CLASSES.ROOM.PRIMARY_NORMAL, roomElement32)
        classesMap?.put(Config.CLASSES.ROOM.PRIMARY_SPECIAL, roomElement24)

    }

    fun init() {

    }

    /**
     * Any key other than the two stored ones makes !! throw a NullPointerException.
     */
    fun getClassesMapElement(room_type: String): ClassesMapElement {
        return classesMap!![room_type]!!
    }


}
