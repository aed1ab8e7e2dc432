/*
 * Gives a list of HealthRecordsItem entries its own named type, HealthRecords.
 */
package com.cytaria.app.models.healthrecords

import java.util.ArrayList

class HealthRecords : ArrayList<HealthRecordsItem>()
