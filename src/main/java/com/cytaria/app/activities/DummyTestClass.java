/*
 * Declares an empty public class with no fields or methods.
 */
package com.cytaria.app.activities;

public class DummyTestClass {}
