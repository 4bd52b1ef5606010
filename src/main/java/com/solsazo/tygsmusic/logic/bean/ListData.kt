package com.solsazo.tygsmusic.logic.bean

/**
 * description: 分页
 */
data class ListData<T>(
    val countId: String?,
    val current: Int,//当前页
    val hitCount: Boolean,
    val maxLimit: Int,//每一页限制条数
    val optimizeCountSql: Boolean,
    val orders: List<Any?>?,
    val pages: Int,//总页数
    val records: List<T>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int,
)
