/*
 * Gives a list of RegionsItem its own type without adding any members.
 */
package com.cytaria.app.features.dawaaiplus.billing.data

class Regions : ArrayList<RegionsItem>()
