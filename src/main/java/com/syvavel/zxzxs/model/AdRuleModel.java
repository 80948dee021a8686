package com.syvavel.zxzxs.model;

/**
 * 广告规则（DataBuffer 缓存）
 */
public class AdRuleModel {
}
