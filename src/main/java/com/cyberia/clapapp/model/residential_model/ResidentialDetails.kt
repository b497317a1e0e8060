/*
 * Types a JSON array of ResidentialDetailsItem entries as one named list.
 */
package com.cyberia.clapapp.model.residential_model

import java.util.ArrayList

class ResidentialDetails : ArrayList<ResidentialDetailsItem>()
