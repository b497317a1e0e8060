/*
 * Holds one month's number, name and status, each nullable and defaulting to null.
 */
package com.cyberia.clapapp.model

data class DueMonths(var intMonth: Int? = null,
                     val monthName: String? = null,
                     val monthStatus: String? = null)
