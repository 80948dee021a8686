package com.syvavel.zxzxs.model;

/**
 * 题库分类（搜索结果）
 */
public class Category {
}
