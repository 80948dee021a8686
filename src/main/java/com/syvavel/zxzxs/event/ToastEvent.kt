package com.syvavel.zxzxs.event

//吐司
class ToastEvent(var msg: String)
