/*
 * Gives a list of CitiesItem its own type without adding any members.
 */
package com.cytaria.app.features.dawaaiplus.billing.data

class Cities : ArrayList<CitiesItem>()
