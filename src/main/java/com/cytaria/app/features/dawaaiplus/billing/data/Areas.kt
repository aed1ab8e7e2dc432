/*
 * Gives a list of AreasItem its own type without adding any members.
 */
package com.cytaria.app.features.dawaaiplus.billing.data

class Areas : ArrayList<AreasItem>()
