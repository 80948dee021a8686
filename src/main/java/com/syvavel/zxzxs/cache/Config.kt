/*
 * Holds the app's shared settings as nested singleton objects: login flags, sound keys, server
 * URLs, paging, response codes, class and room codes, shared-preference keys and task ids. Each
 * nested object is set up on its first use, so NETWORK reads the zxzxs.server property the first
 * time any of its URLs, or PATH.SHARE_URL, is read. Members with a private setter change only
 * inside their own object; other vars can be reassigned by any caller, and const vals are inlined
 * where used.
 */
package com.syvavel.zxzxs.cache

/**
 * App-wide configuration constants.
 */
object Config {

    var showProduct = false
    object LOGIN {
        var WECHAT = 1
        var QQ = 1
    }


    object MUSIC {
        var BUTTON_CLICK = "button_click"
        var MAIN_BG_MUSIC = "main_bg_music"

        object STATE {
            var PLAY = "play"
            var PAUSE = "pause"
        }
    }

    object TENCENT {
        var APP_ID = "TENCENT_APP_ID_PLACEHOLDER"
        var SIGN_VEDIO = "TENCENT_SIGN_VEDIO_PLACEHOLDER"
    }

    //网络相关配置信息
    object NETWORK {
        var BASE_URL = "http://www.app-server.example/zxzxs/"
            private set
        var CHECK_URL = "http://www.app-server.example/appsystem/"
            private set
        var PAY_BASE_URL = "https://www.app-server.example"
            private set

        // The system property zxzxs.server (e.g. http://127.0.0.1:8080) puts the app's server on
        // that host: read once, before the URLs below are built from PAY_BASE_URL.
        init {
            System.getProperty("zxzxs.server")?.trimEnd('/')?.let {
                BASE_URL = "$it/zxzxs/"
                CHECK_URL = "$it/appsystem/"
                PAY_BASE_URL = it
            }
        }

        /**
         * Kotlin runs object initializers in text order, so these strings are built after the init
         * block; moving them above it would freeze the default host into the payment URLs.
         */
        var GET_ORDER_WX_PARAMS = "$PAY_BASE_URL/payment/wx/getWxPayOrderInfo/"
            private set
        var GET_ORDER_ALIPAY_PARAMS = "$PAY_BASE_URL/payment/alipay/getAliPayOrderInfo/"
            private set
        var CONFRIM_PAY_RESULT = "$PAY_BASE_URL/payment/payInfo/confirmPayStatus/"
            private set

    }

    object PAGE {
        var PAGESIZE = 10
            private set
    }

    /**
     * Only OK is a val; ERROR and NO_MORE are vars that any caller can reassign.
     */
    object RESP {
        val OK = 0
        var ERROR = 1
        var NO_MORE = 2
    }

    //课程相关配置
    object CLASSES {
        object TYPE {
            var WORKING = "working"
            var PRIMARY = "primary"
            var JUNIOR_HIGH = "junior_high"
            var HIGH = "high"
            var UNIVERSITY = "university"

        }


        object GRADE {
            /**
             * Grades are zero-based: first grade is 0, so grade n maps to n - 1, e.g. sixth grade
             * is SIX = 5.
             */
            const val ONE = 0//一年级
            const val TWO = 1
            const val THREE = 2
            const val FOR = 3
            const val FIVE = 4
            const val SIX = 5
        }

        object ROOM {
            const val PRIMARY_NORMAL = "ROOM_32"
            const val PRIMARY_SPECIAL = "ROOM_24"
            const val JUNIOR_SPECIAL = "JUNIOR_SPECIAL"
            const val HIGH_NORMAL = "HIGH_NORMAL"
            const val HIGH_SPECIAL = "HIGH_SPECIAL"
            const val UNIVERSITY_SPECIAL = "UNIVERSITY_SPECIAL"
            const val WORKING_SPECIAL = "WROKING_SPECIAL"
        }
        object SEAT{
            /**
             * Seat states are strings, so compare them as the text "0" and "1", not as numbers.
             */
            const val EMPTY = "0"
            const val TAKE_IN = "1"
        }
    }
    object STUDYING{
        object STATE{
            const val IDLE = 0
            const val REST = 1
            const val STUDYING = 2
            const val FINISH =3
        }
    }
    object PATH {
        var SHARE_IMG_PATH = "/share/"
            private set
        var SHARE_IMG_NAME = "share.png"
            private set
        /**
         * Copies NETWORK.BASE_URL once, when PATH is first used; reading NETWORK here runs its
         * init block first, so any zxzxs.server override is already in the value.
         */
        var SHARE_URL= "${NETWORK.BASE_URL}"
            private set
    }
    object INTENT {
        var CATEGORY_DATA = "category_data"
            private set
        var TOKEN = "token"
            private set
        var BUILDING_ID = "building_id"
            private set
        var FLOOR_NO = "floor_no"
            private set

    }
    object SHAREDATA{
        /**
         * Only some of these keys have a private setter; IS_ADD_DEFAULT_NOTE, KEY_PUSH_DEV_TOKEN
         * and the keys from LAST_SCROLL_POSITION down can be reassigned by any caller, which
         * changes the key used by later reads.
         */
        var NAME = "zxzxs_sp_name"
            private set
        var OPEN_MAIN_COUNT ="OPEN_MAIN_COUNT"
            private set
        var KEY_REMIND_TIPS = "remind_tipos"
            private set
        var IS_ADD_DEFAULT_NOTE ="IS_ADD_DEFAULT_NOTE"
        var SHOW_USER_INSTRUCTIONS = "SHOW_USER_INSTRUCTIONS"
            private set
        var YINXIAO = "YINXIAO"
            private set
        var IS_GUIDE_DATI = "GUIDE_DATI"
            private set
        var KEY_PUSH_DEV_TOKEN = "PUSH_DEV_TOKEN"

        var LAST_SCROLL_POSITION = "LAST_SCROLL_POSITION"
        var IS_ADD_DEFAULT_TARGET ="IS_ADD_DEFAULT_TARGET"
        var CHOOSE_SEX = "CHOOSE_SEX"
        var MAN_SKIN = "MAN_SKIN"
        var WOMAN_SKIN = "WOMAN_SKIN"
        var NOTE_SKIN = "NOTE_SKIN"
        var MUSIC_INDEX = "MUSIC_INDEX"
    }

    object TTA {
        var TTA_APP_ID = "TTA_APP_ID_PLACEHOLDER"
        var TTA_SPLASH = "TTA_SPLASH_PLACEHOLDER"
        var TTA_DAY_SIGN = "TTA_DAY_SIGN_PLACEHOLDER"
    }

    object Task{
        /**
         * The ids are not contiguous: this one is -1, the main run is 1 to 25, and 99, 101 and 102
         * stand apart, so code can't treat these ids as one range.
         */
        const val TASK_ID_SIGN_DIDE  = -1
        const val TASK_ID_FIRST_LOGIN =1
        const val TASK_ID_BINDING =2
        const val TASK_ID_WATCH_AD = 3
        const val TASK_ID_ANSWER_TOTAL_TARGET = 4
        //答题答对一定数量
        const val TASK_ID_ANSWER_TARGET1 = 5
        const val TASK_ID_ANSWER_TARGET2 = 6
        const val TASK_ID_ANSWER_TARGET3 = 7
        //邀请新用户
        const val TASK_ID_INVITE1 = 8
        const val TASK_ID_INVITE2 = 9
        const val TASK_ID_INVITE3 = 10
        const val TASK_ID_INVITE4 = 11
        const val TASK_ID_INVITE5 = 12

        const val TASK_ID_SHARE_APP = 13

        const val TASK_ID_FIRST_SIGN = 14

        //连续打卡
        const val TASK_ID_CON_SIGN_CONTINUE_1 = 15
        const val TASK_ID_CON_SIGN_CONTINUE_2 = 16

        const val TASK_ID_TOTAL_GOLD_1 = 17
        const val TASK_ID_TOTAL_GOLD_2 = 18
        const val TASK_ID_TOTAL_GOLD_3 = 19

        const val TASK_ID_WRITE_INVITE = 20
        const val TASK_ID_FIRST_GET_CASH = 21
        const val TASK_ID_SLOT = 22

        //天天任务
        const val TASK_ID_ANSWER_DAY_TARGET1 = 23
        const val TASK_ID_ANSWER_DAY_TARGET2 = 24
        const val TASK_ID_ANSWER_DAY_TARGET3 = 25

        const val TASK_ID_GET_RAND_GOLD = 99
        //双倍计划金币
        const val TASK_ID_DOUBLE_SJDT = 101

        const val TASK_ID_NEW_USER_REDPACKET = 102
    }
}
