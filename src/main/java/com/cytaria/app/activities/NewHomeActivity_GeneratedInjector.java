/*
 * Declares one method that takes a NewHomeActivity to act upon.
 */
package com.cytaria.app.activities;

public interface NewHomeActivity_GeneratedInjector {
  void injectNewHomeActivity(NewHomeActivity newHomeActivity);
}
