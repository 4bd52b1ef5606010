// Stand-in for the LitePal ORM library (org.litepal): own code, written from the app's calls.
package org.litepal.extension

import org.litepal.FluentQuery

/** Kotlin forms of [FluentQuery.find] and [FluentQuery.findFirst] that take the model type as T. */
inline fun <reified T> FluentQuery.find(): List<T> = find(T::class.java)

inline fun <reified T> FluentQuery.findFirst(): T? = findFirst(T::class.java)
