/*
 * Declares an empty class in the ui package, with no members.
 */
package com.cyberia.clapapp.ui

class DistrictAndUlbActivityExternalSyntheticBackport2
