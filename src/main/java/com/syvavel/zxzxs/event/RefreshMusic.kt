package com.syvavel.zxzxs.event

/**
 * index is the chosen row of the music list; row 0 means no music.
 */
class RefreshMusic(var index: Int)
