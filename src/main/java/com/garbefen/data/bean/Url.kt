/*
 * Holds a single URL string, with data-class equality and copying.
 */
package com.garbefen.data.bean

data class Url(val url: String)
