/*
 * Mutable holder for a single API token string named apitoken.
 */
package com.garbefen.data.bean

data class ApiToken(
    var apitoken: String = ""
)
