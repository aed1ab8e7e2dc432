/*
 * Public class declaring no fields, methods or constructors.
 */
package com.cytaria.app.activities;

public class DataBindingTriggerClass {
}
