/*
 * Holds one integer type value, compared by value as a data class.
 */
package com.solsazo.tygsmusic.logic.bean

data class AdUserType(val type: Int)
