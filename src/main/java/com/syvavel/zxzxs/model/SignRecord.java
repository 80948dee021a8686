package com.syvavel.zxzxs.model;

/**
 * 签到记录
 */
public class SignRecord {
}
