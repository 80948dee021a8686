package com.syvavel.zxzxs.model;

/**
 * 赛季配置
 */
public class ConfigModel {
}
